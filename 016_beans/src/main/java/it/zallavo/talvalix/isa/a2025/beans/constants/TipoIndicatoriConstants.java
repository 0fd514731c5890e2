package it.zallavo.talvalix.isa.a2025.beans.constants;

/**
 * TipoIndicatori constants
 */
public interface TipoIndicatoriConstants {

	/**
	 * Affidabilita' value for tipo indicatore  
	 */
	public static final String AFFIDABILITA = "AFFIDABILITA";

	/**
	 * Anomalia value for tipo indicatore
	 */
	public static final String ANOMALIA = "ANOMALIA";
	
	/**
	 * Indicatori i value for tipo indicatore 
	 */
	public static final String INDICATORI_IMPRESA = "INDICATORI_I";
	
	/**
	 * Indicatori a value for tipo indicatore 
	 */
	public static final String INDICATORI_AUTONOMO = "INDICATORI_A";
	
	/**
	 *  Impresa
	 */
	public static final Integer IMPRESA = 1;
		
	/**
	 *  Autonomo
	 */
	public static final Integer AUTONOMO = 2;
	
	/**
	 * Value for attivita non inerenti indicatore
	 */
	public static final String ATTIVITA_NON_INERENTI = "Attivita' non inerenti";
	
	/**
	 * Value for attivita non inerenti indicatore
	 */
	public static final String ATTIVITA_NON_INERENTI_ACC = "Attività non inerenti";
	
	/**
	 * Start of the prefisso telematico for attivita non inerenti indicatori
	 */
	public static final String INIZIO_PREFISSO_TELEMATICO_ATTIVITA_NON_INERENTI = "III";
	
	/**
	 * String as constant
	 */
	public static final String keyTipoReddito = "tip_rdt".toUpperCase();
	
	/**
	 * String as constant
	 */
	public static final String KEY_SOSE_CONTRIB_ID = "contrib_id".toUpperCase();
	
	/**
	 * String as constant
	 */
	public static final String KEY_SOSE_CODICE_ATTIVITA = "atecofin07_cod".toUpperCase();
	
	/**
	 * String as constant
	 */
	public static final String KEY_SOSE_CODICE_ISA = "studio_settore_cod".toUpperCase();
	
	/**
	 * String as constant
	 */
	public static final String ANNO_DIC = "anno_dic".toUpperCase();
	
	
	
}
