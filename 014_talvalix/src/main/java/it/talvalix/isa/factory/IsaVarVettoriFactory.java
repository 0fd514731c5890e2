package it.talvalix.isa.factory;

import it.talvalix.isa.calcolo.IsaVarVettori;
import it.talvalix.isa.calcolo.impl.IsaVarVettoriImpl;

/**
 * Fonte dei nomi delle variabili dei vettori degli algoritmi.
 */
public class IsaVarVettoriFactory {

	public static IsaVarVettori getInstance() {
		// A new instance on every call; nothing is cached or shared.
		return new IsaVarVettoriImpl();
	}
}
