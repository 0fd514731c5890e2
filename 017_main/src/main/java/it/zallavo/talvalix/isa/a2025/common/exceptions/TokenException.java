package it.zallavo.talvalix.isa.a2025.common.exceptions;

/**
 * Eccezione usata per notificare errori nell'elaborazione dei token delle formule
 */
public class TokenException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore
	 * @param message
	 */
	public TokenException(final String message) {
		super(message);
	}

	/**
	 * Costruttore
	 * @param message
	 * @param cause
	 */
	public TokenException(final String message, final Throwable cause) {
		// The original error is kept as the cause, so its stack trace is reported along with this
		// one.
		super(message, cause);
	}
}
