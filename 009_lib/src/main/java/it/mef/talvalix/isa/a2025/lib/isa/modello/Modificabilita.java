package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Valori dell'attributo modificabile di un campo del modello.
 */
public enum Modificabilita {
	FALSE("false"),
	/**
	 * Lower-case text as written in the XML attribute; compare against this text, not the constant
	 * name.
	 */
	NOT_NULL("notnull");

	private String modificabilita;

	private Modificabilita(String modificabilita) {
		this.modificabilita = modificabilita;
	}

	/**
	 * @return il testo dell'attributo nel modello XML.
	 */
	public String getModificabilita() {
		return modificabilita;
	}
}
