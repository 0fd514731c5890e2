/*
 * Holds one VALORI_AMMISSIBILI record: the list name, ISA code, code and description.
 * TableValoriAmmissibili indexes it by the composite key CODICE_ISA~NOME_LISTA~CODICE.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class RowValoriAmmissibili extends GenericRow {
	String NOME_LISTA;
	String CODICE_ISA;
	String CODICE;
	String DESCRIZIONE;
	
	/**
	 * The constructor takes NOME_LISTA before CODICE_ISA, which is the reverse of their order in
	 * the map key.
	 */
	public RowValoriAmmissibili(String NOME_LISTA, String CODICE_ISA, String CODICE, String DESCRIZIONE) {
		this.NOME_LISTA = NOME_LISTA;
		this.CODICE_ISA = CODICE_ISA;
		this.CODICE = CODICE;
		this.DESCRIZIONE = DESCRIZIONE;
	}

	public String getNOME_LISTA() {
		return NOME_LISTA;
	}

	public String getCODICE_ISA() {
		return CODICE_ISA;
	}

	public String getCODICE() {
		return CODICE;
	}

	public String getDESCRIZIONE() {
		return DESCRIZIONE;
	}

}
