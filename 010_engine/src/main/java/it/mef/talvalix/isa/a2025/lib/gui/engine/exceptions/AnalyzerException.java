package it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions;

/**
 * Errore nella generazione dell'html di un elemento del modello.
 */
public class AnalyzerException extends Exception {

	private static final long serialVersionUID = 1L;

	public AnalyzerException(String message) {
		super(message);
	}

	/**
	 * Keeping the cause preserves the original stack trace in the chain.
	 */
	public AnalyzerException(String message, Throwable cause) {
		super(message, cause);
	}

}
