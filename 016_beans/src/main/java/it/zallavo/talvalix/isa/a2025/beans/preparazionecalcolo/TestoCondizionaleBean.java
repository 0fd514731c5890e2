/*
 * A text whose output depends on conditions: it holds a list of text variables, a single telematic
 * data item and a list of telematic data items. DettaglioIndicatoreBean uses it for its alert,
 * history, suggestion and correction texts, and CondizioneCompensiBean keeps a list of them.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.util.ArrayList;
import java.util.List;

public class TestoCondizionaleBean {

	/**
	 * Starts empty, so callers can append without a null check.
	 */
	List<VariabileTestoBean> variabileTesto = new ArrayList<>();

	DatiTelematicoBean datiTelematico;

	/**
	 * Null until set, unlike variabileTesto; callers must check for null before iterating.
	 */
	List<DatiTelematicoBean> datiTelematicoValore;

	public DatiTelematicoBean getDatiTelematico() {
		return datiTelematico;
	}

	public void setDatiTelematico(DatiTelematicoBean datiTelematico) {
		this.datiTelematico = datiTelematico;
	}

	public List<DatiTelematicoBean> getDatiTelematicoValore() {
		return datiTelematicoValore;
	}

	public void setDatiTelematicoValore(List<DatiTelematicoBean> datiTelematicoValore) {
		this.datiTelematicoValore = datiTelematicoValore;
	}

	public List<VariabileTestoBean> getVariabileTesto() {
		return variabileTesto;
	}

	public void setVariabileTesto(List<VariabileTestoBean> variabileTesto) {
		this.variabileTesto = variabileTesto;
	}

	@Override
	public String toString() {
		return "TestoCondizionaleBean [variabileTesto=" + variabileTesto + ", datiTelematico=" + datiTelematico
				+ ", datiTelematicoValore=" + datiTelematicoValore + "]";
	}
	
}
