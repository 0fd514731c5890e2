/*
 * Output data for one section of an iva quadro: a title and its variables.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva;

import java.util.ArrayList;
import java.util.List;

public class SezioneIvaOutputBean {

	String titoloSezione;
	/**
	 * Starts empty so callers can add straight to the getter's list; the setter swaps in the
	 * caller's own list.
	 */
	List<VariabileIvaOutputBean> listaVariabili = new ArrayList<VariabileIvaOutputBean>();

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public List<VariabileIvaOutputBean> getListaVariabili() {
		return listaVariabili;
	}

	public void setListaVariabili(List<VariabileIvaOutputBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}
}
