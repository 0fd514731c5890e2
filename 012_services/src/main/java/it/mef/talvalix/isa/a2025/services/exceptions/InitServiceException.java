/*
 * Checked exception raised when a service cannot be set up; every constructor hands its message,
 * cause and flags unchanged to Exception, so it adds no state or behaviour of its own.
 */
package it.mef.talvalix.isa.a2025.services.exceptions;

/**
 * Exceptione per l'inizializzazione di un servizio
 *
 */
public class InitServiceException extends Exception {

	private static final long serialVersionUID = -408905420945511242L;

	/**
	 * Costruttore
	 */
	public InitServiceException() {
		super();
	}

	public InitServiceException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public InitServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public InitServiceException(String message) {
		super(message);
	}

	public InitServiceException(Throwable cause) {
		super(cause);
	}

}
