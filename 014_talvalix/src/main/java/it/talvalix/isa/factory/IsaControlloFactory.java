package it.talvalix.isa.factory;

import it.talvalix.isa.calcolo.IsaControllo;
import it.talvalix.isa.calcolo.impl.IsaControlloXmlImpl;

/**
 * Fonte dei controlli della specifica tecnica.
 */
public class IsaControlloFactory {

	public static IsaControllo getInstance() {
		// A new instance on every call; nothing is cached or shared.
		return new IsaControlloXmlImpl();
	}
}
