/*
 * Plain holder of a region's code and name, filled and read by Regioni2RegioniBeanConverter.
 */
package it.mef.talvalix.isa.a2025.beans;


/**
 * Regione: codice e nome.
 */
public class RegioniBean {

	private String codice;
	private String nome;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

}
