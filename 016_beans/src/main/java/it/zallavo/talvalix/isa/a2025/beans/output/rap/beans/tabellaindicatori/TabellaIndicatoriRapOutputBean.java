/*
 * Top-level container for an output indicator table: a section title, a list of sections, a list
 * of indicators, and a list of integer year values. Sections in turn hold subsections, so the
 * table forms a three-level tree that callers fill through the getters and setters.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.rap.beans.tabellaindicatori;

import java.util.ArrayList;
import java.util.List;

public class TabellaIndicatoriRapOutputBean {
	
	/**
	 * Creates the year list here and the other two lists at their declarations, so all three lists
	 * start empty and only the title starts null.
	 */
	public TabellaIndicatoriRapOutputBean() {
		this.elencoAnnualita = new ArrayList<>();
	}

	public String getTitoloSezione() {
		return titoloSezione;
	}
	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}
	public List<SezioneIndicatoriRapOutputBean> getListaSezioni() {
		return listaSezioni;
	}
	public void setListaSezioni(List<SezioneIndicatoriRapOutputBean> listaSezioni) {
		this.listaSezioni = listaSezioni;
	}
	public List<IndicatoreRapOutputBean> getListaIndicatori() {
		return listaIndicatori;
	}
	public void setListaIndicatori(List<IndicatoreRapOutputBean> listaIndicatori) {
		this.listaIndicatori = listaIndicatori;
	}
	public List<Integer> getElencoAnnualita() {
		return elencoAnnualita;
	}
	public void setElencoAnnualita(List<Integer> elencoAnnualita) {
		this.elencoAnnualita = elencoAnnualita;
	}


	String titoloSezione;
	List<SezioneIndicatoriRapOutputBean> listaSezioni = new ArrayList<>();
	List<IndicatoreRapOutputBean> listaIndicatori = new ArrayList<>();
	/**
	 * Any setter can replace a list with null, after which getters return null.
	 */
	List<Integer> elencoAnnualita;
}
