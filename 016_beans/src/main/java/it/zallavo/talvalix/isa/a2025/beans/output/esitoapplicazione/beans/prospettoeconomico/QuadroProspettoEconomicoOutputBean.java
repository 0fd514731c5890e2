/*
 * Output data for one quadro of the prospetto economico: its title, its income type and its
 * sections in list order.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico;

import java.util.ArrayList;
import java.util.List;

public class QuadroProspettoEconomicoOutputBean {

	String titoloQuadro;
	/**
	 * An Integer, so it stays null when no income type is set.
	 */
	Integer tipoReddito;
	/**
	 * Created empty so the getter gives a usable list from the start; the setter stores the given
	 * list itself, not a copy.
	 */
	List<SezioneProspettoEconomicoOutputBean> elencoSezioni = new ArrayList<SezioneProspettoEconomicoOutputBean>();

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

	public List<SezioneProspettoEconomicoOutputBean> getElencoSezioni() {
		return elencoSezioni;
	}

	public void setElencoSezioni(List<SezioneProspettoEconomicoOutputBean> elencoSezioni) {
		this.elencoSezioni = elencoSezioni;
	}
}
