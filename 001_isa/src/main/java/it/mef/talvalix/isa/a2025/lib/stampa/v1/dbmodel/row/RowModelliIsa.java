/*
 * Holds one MODELLI_ISA record: a description, the DOPPPIO_REDDITO number, and the income type,
 * ISA code and activity code. TableModelliIsa joins the last three into its composite map key.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class RowModelliIsa  extends GenericRow {
	String DESCRIZIONE;
	/**
	 * The name matches the JSON key read by TableModelliIsa. It is a long because json-simple
	 * yields Long for integers.
	 */
	long DOPPPIO_REDDITO;
	String TIPO_REDDITO;
	String CODICE_ISA;
	String CODICE_ATTIVITA;
	
	/**
	 * The constructor takes the description first and the ISA and activity codes last. This
	 * differs from the key order ISA~activity~income-type, so check argument positions when
	 * changing a caller.
	 */
	public RowModelliIsa(String DESCRIZIONE, long DOPPPIO_REDDITO, String TIPO_REDDITO, String CODICE_ISA,
			String CODICE_ATTIVITA) {
		this.DESCRIZIONE = DESCRIZIONE;
		this.DOPPPIO_REDDITO = DOPPPIO_REDDITO;
		this.TIPO_REDDITO = TIPO_REDDITO;
		this.CODICE_ISA = CODICE_ISA;
		this.CODICE_ATTIVITA = CODICE_ATTIVITA;
	}

	public String getDESCRIZIONE() {
		return DESCRIZIONE;
	}

	public long getDOPPPIO_REDDITO() {
		return DOPPPIO_REDDITO;
	}

	public String getTIPO_REDDITO() {
		return TIPO_REDDITO;
	}

	public String getCODICE_ISA() {
		return CODICE_ISA;
	}

	public String getCODICE_ATTIVITA() {
		return CODICE_ATTIVITA;
	}

	
}
