/*
 * Holds a province's code, abbreviation and name as strings, plus its list of municipality beans.
 */
package it.mef.talvalix.isa.a2025.beans;

import java.util.List;

/**
 * Provincia: codice numerico, sigla, nome e, nella ricerca completa, i suoi comuni.
 */
public class ProvincieBean {

	private String codice;
	private String sigla;
	private String nome;
	/**
	 * Stays null unless set; the province converter sets it only when the entity's collection is
	 * non-null.
	 */
	private List<ComuniBean> listaComuni;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public List<ComuniBean> getListaComuni() {
		return listaComuni;
	}

	public void setListaComuni(List<ComuniBean> listaComuni) {
		this.listaComuni = listaComuni;
	}

}
