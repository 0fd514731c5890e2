/*
 * Each call returns a new IsaCalcoloJCCNOSTATICImpl, so callers never share an engine instance.
 */
package it.talvalix.isa.factory;

import it.talvalix.isa.calcolo.IsaCalcolo;
import it.talvalix.isa.calcolo.impl.IsaCalcoloJCCNOSTATICImpl;

/**
 * Motore di calcolo delle istruzioni.
 */
public class IsaCalcoloFactory {

	public static IsaCalcolo getInstance() {
		return new IsaCalcoloJCCNOSTATICImpl();
	}
}
