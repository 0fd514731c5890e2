package it.zallavo.talvalix.isa.a2025.exceptions;

/**
 * Eccezione usata per notificare errori nel filtro degli elementi dell'esito
 */
public class FilterException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore
	 * @param message
	 */
	public FilterException(final String message) {
		super(message);
	}

	/**
	 * Costruttore
	 * @param message
	 * @param cause
	 */
	public FilterException(final String message, final Throwable cause) {
		// The original error is kept as the cause, so its stack trace is reported along with this
		// one.
		super(message, cause);
	}
}
