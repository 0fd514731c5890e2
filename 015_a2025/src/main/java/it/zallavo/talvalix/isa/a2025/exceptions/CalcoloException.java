package it.zallavo.talvalix.isa.a2025.exceptions;

/**
 *
 * Eccezione usata per notificare errori nel calcolo degli esiti
 *
 */
public class CalcoloException extends Exception {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7000115500107583570L;

	/**
	 * Costruttore
	 */
	public CalcoloException() {
		// Checked exception, so every method declaring it forces callers to handle or rethrow
		// calculation failures.
		super();
	}

	/**
	 * Costruttore
	 * @param message
	 */
	public CalcoloException(final String message) {
		super(message);
	}

	/**
	 * Costruttore
	 * @param cause
	 */
	public CalcoloException(final Throwable cause) {
		super(cause);
	}

	/**
	 * Costruttore
	 * @param message
	 * @param cause
	 */
	public CalcoloException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * Costruttore
	 * @param message
	 * @param cause
	 * @param enableSuppression
	 * @param writableStackTrace
	 */
	public CalcoloException(final String message, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		// Full-control constructor: the two flags are passed straight to Exception, so suppressed
		// exceptions and the stack trace can be switched off per instance.
		super(message, cause, enableSuppression, writableStackTrace);
	}


}
