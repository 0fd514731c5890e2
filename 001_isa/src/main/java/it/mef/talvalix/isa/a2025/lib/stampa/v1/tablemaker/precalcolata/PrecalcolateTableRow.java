/*
 * Carries the five strings of one row of the precalculated-data table (supplied code, description,
 * IDF value, modification text and IDM value); the constructor sets them and this class only reads
 * them back through getters.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.precalcolata;

public class PrecalcolateTableRow {

	String codiceFornito = "";
	String descrizione = "";
	String valoreIDF = "";
	String valoreModifica = "";
	String valoreIDM = "";

	/**
	 * The parameter order differs from the field order: valModifica comes before valIDM.
	 */
	public PrecalcolateTableRow(String codFornito, String descr, String valIDF, String valModifica, String valIDM) {
		super();
		this.codiceFornito = codFornito;
		this.descrizione = descr;
		this.valoreIDF = valIDF;
		this.valoreIDM = valIDM;
		this.valoreModifica = valModifica;
	}

	public String getCodiceFornito() {
		return codiceFornito;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public String getValoreIDF() {
		return valoreIDF;
	}

	public String getValoreIDM() {
		return valoreIDM;
	}

	public String getValoreModifica() {
		return valoreModifica;
	}
}
