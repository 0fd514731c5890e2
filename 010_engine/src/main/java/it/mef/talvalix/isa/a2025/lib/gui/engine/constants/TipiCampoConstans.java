/*
 * Lists the field type names as String constants. Each value equals its Java name written in mixed
 * case without underscores; for instance, CODICE_ATTIVITA is "CodiceAttivita".
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.constants;

public interface TipiCampoConstans {
	
	public final static String ALFANUMERICO              = "Alfanumerico";
	public final static String CASELLA                   = "Casella";
	public final static String CODICE_ATTIVITA           = "CodiceAttivita";
	public final static String CODICE_CATASTALE          = "CodiceCatastale";
	public final static String CODICE_FISCALE            = "CodiceFiscale";
	public final static String IMPORTO                   = "Importo";
	public final static String LISTA                     = "Lista";
	public final static String NUMERICO                  = "Numerico";
	public final static String PERCENTUALE               = "Percentuale";
	public final static String PROVINCIA                 = "Provincia";
	public final static String REGIONE                   = "Regione";
	public final static String CODICE_MODELLO            = "CodiceModello";
	
	/**
	 * As with the others, a name that differs only in case will not match this value under
	 * String.equals.
	 */
	public final static String IMPORTO_VIRGOLA_MOBILE    = "ImportoVirgolaMobile";


}
