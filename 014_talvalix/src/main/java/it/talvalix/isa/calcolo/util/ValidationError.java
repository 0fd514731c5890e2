package it.talvalix.isa.calcolo.util;

/**
 * Un controllo non superato, con la descrizione del controllo.
 */
public class ValidationError {

	private String desc;

	/**
	 * The check's description as read from the specification; it may be null.
	 */
	public ValidationError(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
