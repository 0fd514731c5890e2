package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions;

/**
 * Eccezione usata quando un testo condizionale non ha una e una sola condizione vera
 */
public class TestoCondizionaleException extends Exception {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore
	 * @param message
	 */
	public TestoCondizionaleException(final String message) {
		super(message);
	}
}
