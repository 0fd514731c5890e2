/*
 * Output data for one quadro of the iva group: its title, its income type and its sections in list
 * order.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva;

import java.util.ArrayList;
import java.util.List;

public class QuadroIvaOutputBean {

	String titoloQuadro;
	Integer tipoReddito;
	/**
	 * Starts as an empty list, so the getter gives a usable list from the start; the setter stores
	 * the given list itself, not a copy.
	 */
	List<SezioneIvaOutputBean> elencoSezioni = new ArrayList<SezioneIvaOutputBean>();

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

	public List<SezioneIvaOutputBean> getElencoSezioni() {
		return elencoSezioni;
	}

	public void setElencoSezioni(List<SezioneIvaOutputBean> elencoSezioni) {
		this.elencoSezioni = elencoSezioni;
	}
}
