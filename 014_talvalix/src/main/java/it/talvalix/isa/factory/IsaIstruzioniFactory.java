package it.talvalix.isa.factory;

import it.talvalix.isa.calcolo.IsaIstruzioni;
import it.talvalix.isa.calcolo.impl.IsaIstruzioniXmlImplParam;

/**
 * Fonte delle istruzioni: la specifica tecnica XML, con le interrogazioni di isa.properties.
 */
public class IsaIstruzioniFactory {

	public static IsaIstruzioni getInstance() {
		// A new instance on every call; nothing is cached or shared.
		return new IsaIstruzioniXmlImplParam();
	}
}
