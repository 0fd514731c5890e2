package it.mef.talvalix.isa.a2025.lib.validation;

/**
 * Gravita' di un esito di validazione.
 */
public enum TipologiaGravitaValidationResult {
	/**
	 * These descriptions are report text, so changing one changes the report output.
	 */
	SCARTO("Scarto"),
	SCARTO_CONFERMABILE("Scarto confermabile"),
	ANOMALIA("Anomalia");

	private String descrizioneTelematica;

	private TipologiaGravitaValidationResult(String descrizioneTelematica) {
		this.descrizioneTelematica = descrizioneTelematica;
	}

	/**
	 * @return la descrizione riportata nel report dell'elaborazione.
	 */
	public String getDescrizioneTelematica() {
		return descrizioneTelematica;
	}
}
