package it.talvalix.isa.calcolo.util;

import java.util.List;

/**
 * Lanciata dalla validazione quando almeno un controllo non e' superato: un errore per controllo.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	private List<ValidationError> listaErrori;

	/**
	 * The list is stored as given, not copied. validate throws this only with at least one error.
	 */
	public ValidationException(List<ValidationError> listaErrori) {
		this.listaErrori = listaErrori;
	}

	public List<ValidationError> getListaErrori() {
		return listaErrori;
	}
}
