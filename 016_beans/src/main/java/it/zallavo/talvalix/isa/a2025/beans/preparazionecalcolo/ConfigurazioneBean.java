/*
 * Root of the calculation setup: a list of quadri, a list of indicator details and a list of
 * instruction strings. Lookups scan these lists on each call, with no index or cache. An indicator
 * lookup by code returns every match, while a quadro lookup returns the first match or null.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.util.ArrayList;
import java.util.List;

public class ConfigurazioneBean {
	
	List<QuadroBean> listaQuadri = new ArrayList<QuadroBean>();
	
	public List<QuadroBean> getListaQuadri() {
		return listaQuadri;
	}

	public void setListaQuadri(List<QuadroBean> listaQuadri) {
		this.listaQuadri = listaQuadri;
	}

	public List<DettaglioIndicatoreBean> getListaDettaglioIndicatori() {
		return listaDettaglioIndicatori;
	}

	public void setListaDettaglioIndicatori(List<DettaglioIndicatoreBean> listaDettaglioIndicatori) {
		this.listaDettaglioIndicatori = listaDettaglioIndicatori;
	}

	List<DettaglioIndicatoreBean> listaDettaglioIndicatori;
	/**
	 * Positional access: throws IndexOutOfBoundsException when indice is negative or not less than
	 * the list size.
	 */
	public DettaglioIndicatoreBean getDettaglioIndicatore(int indice) {
		return listaDettaglioIndicatori.get(indice);
	}
	
	/**
	 * Trims only the stored code, not the argument. A stored " A1 " therefore matches "A1", but
	 * the argument " A1" matches nothing. A detail whose code is null makes the scan throw
	 * NullPointerException. The result may be empty and is never null.
	 */
	public List<DettaglioIndicatoreBean> getDettaglioIndicatoreByCodice(String codice) {
		List<DettaglioIndicatoreBean> out = new ArrayList<>();
		for (DettaglioIndicatoreBean dettaglioIndicatoreBean : listaDettaglioIndicatori) {
			if (dettaglioIndicatoreBean.getCodiceIndicatore().trim().equals(codice)) {
				out.add(dettaglioIndicatoreBean);
			}
		}
		return out;
	}

	/**
	 * Creates only the detail list; the quadro list is created at its declaration, and the
	 * instruction list stays null.
	 */
	public ConfigurazioneBean() {

		listaDettaglioIndicatori = new ArrayList<>();
	}

	/**
	 * Linear scan that returns the first exact title match, or null if none matches. A null
	 * nomeQuadro throws NullPointerException as soon as the list has at least one quadro.
	 */
	public QuadroBean getQuadroByName(String nomeQuadro) {
		for (QuadroBean quadro : listaQuadri) {
			if (nomeQuadro.equals(quadro.getTitoloQuadro())) {
				return quadro;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "ConfigurazioneBean [listaDettaglioIndicatori=" + listaDettaglioIndicatori + ", listaQuadri="
				+ listaQuadri + "]";
	}

	/**
	 * Null until set, and toString leaves it out.
	 */
	List<String> listaIstruzioniSpecifico;

	public List<String> getListaIstruzioniSpecifico() {
		return listaIstruzioniSpecifico;
	}

	public void setListaIstruzioniSpecifico(List<String> listaIstruzioniSpecifico) {
		this.listaIstruzioniSpecifico = listaIstruzioniSpecifico;
	}
}
