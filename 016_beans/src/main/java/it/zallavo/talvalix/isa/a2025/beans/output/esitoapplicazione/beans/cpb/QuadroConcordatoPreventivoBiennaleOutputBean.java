/*
 * Mutable holder for a titled group of section beans, with plain get and set access and no other
 * behaviour.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb;

import java.util.ArrayList;
import java.util.List;

public class QuadroConcordatoPreventivoBiennaleOutputBean {
	
	/**
	 * Starts empty, so callers can add to the getter's list straight away; the setter swaps in the
	 * caller's list itself rather than a copy.
	 */
	List<SezioneQuadroConcordatoPreventivoBiennaleOutputBean> elencoSezioni=new ArrayList<SezioneQuadroConcordatoPreventivoBiennaleOutputBean>();
	String titoloQuadro;
	
	public List<SezioneQuadroConcordatoPreventivoBiennaleOutputBean> getElencoSezioni() {
		return elencoSezioni;
	}
	public void setElencoSezioni(
			List<SezioneQuadroConcordatoPreventivoBiennaleOutputBean> elencoSezioni) {
		this.elencoSezioni = elencoSezioni;
	}
	public String getTitoloQuadro() {
		return titoloQuadro;
	}
	public void setTitoloQuadro(String titoloQuadro) {
		this.titoloQuadro = titoloQuadro;
	}

}
