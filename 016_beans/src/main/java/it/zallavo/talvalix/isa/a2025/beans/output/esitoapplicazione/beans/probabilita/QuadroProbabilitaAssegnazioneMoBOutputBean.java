/*
 * Output data for the quadro that lists MoB assignment probabilities: a title and the probability
 * entries.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita;

import java.util.ArrayList;
import java.util.List;

public class QuadroProbabilitaAssegnazioneMoBOutputBean {

	String titoloQuadro;
	/**
	 * The list exists from construction and has no setter, so entries can only be added through
	 * the list the getter returns.
	 */
	List<ProbabilitaAssegnazioneMobOutputBean> probabilitaAssegnazioneMobBean = new ArrayList<ProbabilitaAssegnazioneMobOutputBean>();

	public String getTitoloQuadro() {
		return titoloQuadro;
	}

	public void setTitoloQuadro(String titoloQuadro) {
		this.titoloQuadro = titoloQuadro;
	}

	public List<ProbabilitaAssegnazioneMobOutputBean> getProbabilitaAssegnazioneMobBean() {
		return probabilitaAssegnazioneMobBean;
	}
}
