/*
 * Reports the result of calculating a position: a string flag for success, the diagnostic
 * messages, the detailed output bean and a date.
 */
package it.mef.talvalix.isa.a2025.beans.esito;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;

import java.util.Date;
import java.util.List;

/**
 * Esito del calcolo di una posizione: "OK" con l'esito, oppure "KO" con i messaggi diagnostici.
 */
public class EsitoPosizioneBean {

	/**
	 * A string rather than a boolean; the values used come from callers, as nothing here restricts
	 * them.
	 */
	private String posizioneOK;
	private List<String> diagnostici;
	private EsitoOutputBean esito;
	private Date data;

	public String getPosizioneOK() {
		return posizioneOK;
	}

	public void setPosizioneOK(String posizioneOK) {
		this.posizioneOK = posizioneOK;
	}

	public List<String> getDiagnostici() {
		return diagnostici;
	}

	public void setDiagnostici(List<String> diagnostici) {
		this.diagnostici = diagnostici;
	}

	public EsitoOutputBean getEsito() {
		return esito;
	}

	public void setEsito(EsitoOutputBean esito) {
		this.esito = esito;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

}
