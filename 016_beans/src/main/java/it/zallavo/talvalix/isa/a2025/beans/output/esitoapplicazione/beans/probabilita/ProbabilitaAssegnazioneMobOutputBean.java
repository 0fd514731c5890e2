package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;

/**
 * Probabilita' di assegnazione a un MoB; il progressivo e' il testo "MoB n".
 */
public class ProbabilitaAssegnazioneMobOutputBean extends VariabileOutputBean {

	/**
	 * This is text, not a number, so any numeric ordering must first parse n out of it.
	 */
	String progressivo;
	String descrizione;

	public String getProgressivo() {
		return progressivo;
	}

	public void setProgressivo(String progressivo) {
		this.progressivo = progressivo;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
}
