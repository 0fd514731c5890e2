/*
 * Describes one quadro: a title used as its lookup key, an integer income type, string presence
 * flags and an ordered list of sections. ConfigurazioneBean holds these in a list and finds one by
 * exact title.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.util.ArrayList;
import java.util.List;

public class QuadroBean {
	/**
	 * ConfigurazioneBean.getQuadroByName compares this with equals, so case and surrounding spaces
	 * must match exactly.
	 */
	String titoloQuadro;

	public String getIsPresenteElaborazione() {
		return isPresenteElaborazione;
	}

	public void setIsPresenteElaborazione(String isPresenteElaborazione) {
		this.isPresenteElaborazione = isPresenteElaborazione;
	}

	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String isPresente) {
		this.isPresente = isPresente;
	}

	/**
	 * Integer here, while DettaglioIndicatoreBean holds tipoReddito as a String, so comparing the
	 * two requires a conversion.
	 */
	Integer tipoReddito;
	/**
	 * Starts empty, so sections can be added directly.
	 */
	List<SezioneBean> listaSezioni = new ArrayList<SezioneBean>();
	String isPresente;
	String isPresenteElaborazione;

	public List<SezioneBean> getListaSezioni() {
		return listaSezioni;
	}

	public void setListaSezioni(List<SezioneBean> listaSezioni) {
		this.listaSezioni = listaSezioni;
	}

	public String getTitoloQuadro() {
		return titoloQuadro;
	}

	public void setTitoloQuadro(String titoloQuadro) {
		this.titoloQuadro = titoloQuadro;
	}

	public Integer getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(Integer tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	/**
	 * Leaves out both presence flags.
	 */
	@Override
	public String toString() {
		return "QuadroBean [titoloQuadro=" + titoloQuadro + ", tipoReddito=" + tipoReddito + ", listaSezioni="
				+ listaSezioni + "]";
	}

	
	}
