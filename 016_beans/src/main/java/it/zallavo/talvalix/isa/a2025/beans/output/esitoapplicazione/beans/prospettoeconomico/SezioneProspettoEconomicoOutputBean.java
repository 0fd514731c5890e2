/*
 * Output data for one section of a prospetto economico quadro: a title and its variables in list
 * order.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico;

import java.util.ArrayList;
import java.util.List;

public class SezioneProspettoEconomicoOutputBean {

	String titoloSezione;
	/**
	 * Starts empty so callers can add straight to the getter's list; the setter swaps in the
	 * caller's own list.
	 */
	List<VariabileProspettoEconomicoOutputBean> listaVariabili = new ArrayList<VariabileProspettoEconomicoOutputBean>();

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public List<VariabileProspettoEconomicoOutputBean> getListaVariabili() {
		return listaVariabili;
	}

	public void setListaVariabili(List<VariabileProspettoEconomicoOutputBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}
}
