/*
 * Mutable holder for one titled section, grouping an ordered list of variable beans under a title;
 * the group bean above holds a list of these sections.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb;

import java.util.ArrayList;
import java.util.List;

public class SezioneQuadroConcordatoPreventivoBiennaleOutputBean {
	
	/**
	 * Non-null empty list by default; setListaVariabili replaces the reference rather than copying
	 * the entries.
	 */
	List<VariabileQuadroConcordatoPreventivoBiennaleOutputBean> listaVariabili=new ArrayList<VariabileQuadroConcordatoPreventivoBiennaleOutputBean>();
	String titoloSezione;
	
	public List<VariabileQuadroConcordatoPreventivoBiennaleOutputBean> getListaVariabili() {
		return listaVariabili;
	}
	public void setListaVariabili(
			List<VariabileQuadroConcordatoPreventivoBiennaleOutputBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}
	public String getTitoloSezione() {
		return titoloSezione;
	}
	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}
}
