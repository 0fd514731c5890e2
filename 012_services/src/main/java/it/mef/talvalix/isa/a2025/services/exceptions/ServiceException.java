/*
 * Checked exception for service failures; each constructor passes its message, its cause or both
 * straight to Exception.
 */
package it.mef.talvalix.isa.a2025.services.exceptions;

/**
 * Eccezione di un servizio
 *
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 2209478313618062781L;

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(Throwable cause) {
		super(cause);
	}

}
