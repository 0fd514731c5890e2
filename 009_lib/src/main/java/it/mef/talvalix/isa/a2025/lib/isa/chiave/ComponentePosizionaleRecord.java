package it.mef.talvalix.isa.a2025.lib.isa.chiave;

/**
 * Posizione di un campo nel record a lunghezza fissa: inizio incluso, fine esclusa.
 */
public class ComponentePosizionaleRecord {

	private String codice;
	private int inizio;
	private int fine;

	/**
	 * The field length is fine minus inizio, e.g. inizio 10 and fine 26 give 16 characters,
	 * matching substring(inizio, fine).
	 */
	public ComponentePosizionaleRecord(String codice, int inizio, int fine) {
		this.codice = codice;
		this.inizio = inizio;
		this.fine = fine;
	}

	public String getCodice() {
		return codice;
	}

	public int getInizio() {
		return inizio;
	}

	public int getFine() {
		return fine;
	}
}
