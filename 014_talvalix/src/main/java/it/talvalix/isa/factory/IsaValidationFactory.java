/*
 * Each call builds a new IsaValidationServiceImpl, which has no fields, so callers never share an
 * instance.
 */
package it.talvalix.isa.factory;

import it.talvalix.isa.validazione.IsaValidationService;
import it.talvalix.isa.validazione.impl.IsaValidationServiceImpl;

/**
 * Validazione dei controlli di una posizione.
 */
public class IsaValidationFactory {

	public static IsaValidationService getInstance() {
		return new IsaValidationServiceImpl();
	}
}
