/*
 * Holds an activity code and its description as plain strings; the description can only be set in
 * this class.
 */
package it.mef.talvalix.isa.a2025.beans;


/**
 * Codice attivita' con la sua descrizione.
 */
public class AttivitaBean {

	private String codice;
	private String descr;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

}
