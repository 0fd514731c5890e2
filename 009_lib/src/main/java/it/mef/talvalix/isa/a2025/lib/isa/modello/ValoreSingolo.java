package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Singolo valore ammesso, con il suo testo.
 */
public class ValoreSingolo extends Valore {

	/**
	 * The stored value and the text shown for it are set separately.
	 */
	private String valore;
	private String testo;

	public void setValore(String valore) {
		this.valore = valore;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}
}
