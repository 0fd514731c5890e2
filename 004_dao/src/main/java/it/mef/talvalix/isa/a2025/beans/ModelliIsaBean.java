/*
 * Links an ISA code to an activity code and an income type, with a description and a flag for
 * double income.
 */
package it.mef.talvalix.isa.a2025.beans;


/**
 * Modello ISA di un codice attivita' per una tipologia di reddito.
 */
public class ModelliIsaBean {

	private String codiceIsa;
	private String codiceAttivita;
	private String tipoReddito;
	private String descrizione;
	/**
	 * Primitive boolean defaulting to false; its getter uses the get form, getDoppioReddito,
	 * rather than is.
	 */
	private boolean doppioReddito;

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public String getCodiceAttivita() {
		return codiceAttivita;
	}

	public void setCodiceAttivita(String codiceAttivita) {
		this.codiceAttivita = codiceAttivita;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public boolean getDoppioReddito() {
		return doppioReddito;
	}

	public void setDoppioReddito(boolean doppioReddito) {
		this.doppioReddito = doppioReddito;
	}

}
