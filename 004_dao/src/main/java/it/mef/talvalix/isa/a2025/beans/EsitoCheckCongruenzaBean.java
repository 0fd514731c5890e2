/*
 * Carries the outcome of the congruence check as plain fields: an outcome string with its message
 * and a single ISA code. The list of ISA codes and the income-type field code can be set but have
 * no getter in this class.
 */
package it.mef.talvalix.isa.a2025.beans;

import java.util.List;

/**
 * Esito del controllo di congruenza tra modello dichiarazione, codice fiscale e codice attivita'.
 */
public class EsitoCheckCongruenzaBean {

	private String esito;
	private String messaggio;
	private String codiceIsa;
	private List<String> listaCodiciIsa;
	private String codiceCampoTipologiaReddito;

	public String getEsito() {
		return esito;
	}

	public void setEsito(String esito) {
		this.esito = esito;
	}

	public String getMessaggio() {
		return messaggio;
	}

	public void setMessaggio(String messaggio) {
		this.messaggio = messaggio;
	}

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public void setListaCodiciIsa(List<String> listaCodiciIsa) {
		this.listaCodiciIsa = listaCodiciIsa;
	}

	public void setCodiceCampoTipologiaReddito(String codiceCampoTipologiaReddito) {
		this.codiceCampoTipologiaReddito = codiceCampoTipologiaReddito;
	}

}
