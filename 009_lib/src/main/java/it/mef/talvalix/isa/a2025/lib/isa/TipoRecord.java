package it.mef.talvalix.isa.a2025.lib.isa;

/**
 * Tipi di record del file telematico.
 */
public enum TipoRecord {
	/**
	 * Each code is a single character, kept as a String.
	 */
	TIPO_RECORD_P("P"),
	TIPO_RECORD_Q("Q"),
	TIPO_RECORD_R("R");

	private String tipoRecord;

	private TipoRecord(String tipoRecord) {
		this.tipoRecord = tipoRecord;
	}

	/**
	 * @return il carattere del tipo record, es. "P".
	 */
	public String getTipoRecord() {
		return tipoRecord;
	}
}
