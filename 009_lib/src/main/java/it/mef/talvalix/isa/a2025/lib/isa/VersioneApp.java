package it.mef.talvalix.isa.a2025.lib.isa;

/**
 * Versione dell'applicazione, mostrata nel titolo della finestra e nelle informazioni.
 */
public class VersioneApp {

	/**
	 * These are compile-time constants inlined into callers, so dependent modules must be rebuilt
	 * after a change.
	 */
	public static final String VERSIONE_FORMATTATA = "1.0.0";
	public static final String DATA_VERSIONE_FORMATTATA = "01/04/2025";
}
