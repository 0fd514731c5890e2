package it.talvalix.isa.factory;

import it.talvalix.isa.calcolo.IsaPrecompilata;
import it.talvalix.isa.calcolo.impl.IsaPrecompilataImpl;

/**
 * Fonte dei nomi delle variabili precompilate.
 */
public class IsaVarPrecompilateFactory {

	public static IsaPrecompilata getInstance() {
		// A new instance on every call; nothing is cached or shared.
		return new IsaPrecompilataImpl();
	}
}
