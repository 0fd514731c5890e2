/*
 * Pairs each macro-area constant with a one-letter control character, read through
 * getCarattereControllo; Tutte carries an empty string instead.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.isa.model;

public enum Macroaree {
	Commercio("M"),
	Servizi("G"),
	Manifatture("D"),
	Professionisti("K"),
	Tutte("");
	
	private final String carattereControllo;

	public String getCarattereControllo() {
		return carattereControllo;
	}

	private Macroaree(String carattereControllo) {
		this.carattereControllo=carattereControllo;
	}
}
