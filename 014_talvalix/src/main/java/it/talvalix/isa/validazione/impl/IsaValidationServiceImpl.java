/*
 * Runs each check formula in list order, each with a new parser over the same data map. Failures
 * are collected and thrown together only after every check has run.
 */
package it.talvalix.isa.validazione.impl;

import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.calcolo.util.ValidationError;
import it.talvalix.isa.calcolo.util.ValidationException;
import it.talvalix.isa.validazione.IsaValidationService;
import it.talvalix.parser.controllononstatic.ParseException;
import it.talvalix.parser.controllononstatic.SASControllerParser;
import it.talvalix.parser.controllononstatic.TokenMgrError;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Validazione con il parser dei controlli: un controllo non e' superato se un suo CHECK risulta
 * falso o mancante. Una formula che non si legge da' IllegalArgumentException.
 */
public class IsaValidationServiceImpl implements IsaValidationService {

	public void validate(Map<String, Object> dati, List<Controllo> controlli) throws ValidationException {
		List<ValidationError> listaErrori = new ArrayList<ValidationError>();
		for (Controllo controllo : controlli) {
			SASControllerParser parser = new SASControllerParser(new StringReader(controllo.getFormula()));
			// All parsers share dati, so a value assigned by one formula is visible to the checks
			// that run after it.
			parser.setSymtab(dati);
			try {
				if (parser.esegui() > 0) {
					listaErrori.add(new ValidationError(controllo.getDescrizione()));
				}
			} catch (ParseException | TokenMgrError e) {
				// A formula that does not parse stops validation at once, and any failures already
				// collected are dropped.
				throw new IllegalArgumentException("Formula del controllo non valida: " + controllo.getFormula(), e);
			}
		}
		// An empty list of checks, or a run with no failures, returns normally.
		if (!listaErrori.isEmpty()) {
			throw new ValidationException(listaErrori);
		}
	}
}
