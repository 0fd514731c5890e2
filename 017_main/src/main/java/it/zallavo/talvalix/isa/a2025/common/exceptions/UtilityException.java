package it.zallavo.talvalix.isa.a2025.common.exceptions;

/**
 * Eccezione usata per notificare errori nelle utility comuni
 */
public class UtilityException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore
	 * @param message
	 */
	public UtilityException(final String message) {
		// Only a message is kept; this class has no constructor that takes a cause.
		super(message);
	}
}
