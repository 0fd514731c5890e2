/*
 * Holds one admissible value as two separate strings, valore and testo, both null until set.
 */
package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Valore ammesso con il suo testo.
 */
public class ElementoSingoloContainer extends ElementoContainer {

	private String valore;

	private String testo;

	public String getValore() {
		return valore;
	}

	public void setValore(String valore) {
		this.valore = valore;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

}
