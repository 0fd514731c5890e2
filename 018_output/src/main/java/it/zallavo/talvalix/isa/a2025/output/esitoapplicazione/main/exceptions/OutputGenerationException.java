package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions;

/**
 * Eccezione usata per notificare errori nella generazione dell'output dell'esito
 */
public class OutputGenerationException extends Exception {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore
	 * @param message
	 */
	public OutputGenerationException(final String message) {
		super(message);
	}
}
