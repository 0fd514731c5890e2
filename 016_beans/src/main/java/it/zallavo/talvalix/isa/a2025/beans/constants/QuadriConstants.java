package it.zallavo.talvalix.isa.a2025.beans.constants;

/**
 * Quadri constants
 */
public interface QuadriConstants {

	/**
	 * Titolo for prospetto economico quadro
	 */
	public static final String TITOLO_PROSPETTO_ECONOMICO = "Prospetto Economico";
	
	/**
	 * Titolo for probabilita' assegnazione quadro
	 */
	public static final String TITOLO_PROBABILITA_ASSEGNAZIONE = "Probabilita' di assegnazione ai MoB";
	
	/**
	 * Titolo for indice sintetico quadro
	 */
	public static final String TITOLO_INDICE_SINTETICO = "Indicatore sintetico di affidabilita'";
	
	/**
	 * Titolo for indice ricavo valore aggiunto quadro
	 */
	public static final String TITOLO_INDICE_RIC_VALAGG = "Ricavo e valore aggiunto dichiarato";
	
	/**
	 * Titolo for iva quadro
	 */
	public static final String TITOLO_IVA = "IVA";
	
	/**
	 * Titolo for cpb quadro
	 */
	public static final String TITOLO_CPB = "Proposta CPB";
	
	/**
	 * Titolo for sezione indicatori affidabilita quadro
	 */
	public static final String TITOLO_SEZIONE_INDICATORI_AFFIDABILITA = "Indicatori elementari di affidabilita'";
	
	/**
	 * Titolo for sezione indicatori anomalia quadro
	 */
	public static final String TITOLO_SEZIONE_INDICATORI_ANOMALIA = "Indicatori elementari di anomalia";
	
	/**
	 * Titolo Quadro pagella
	 */
	public static final String TITOLO_QUADRO_PAGELLA = "Quadro pagella";
	
	/**
	 * Titolo Quadro indicatori
	 */
	public static final String TITOLO_QUADRO_INDICATORI = "Quadro indicatori";
	
	/**
	 * Progressivo telematico Indicatore
	 */
	public static final String PROGRESSIVO_TELEMATICO_INDICATORE = "01";
	
	/**
	 * Name 
	 */
	public static final String IIISAAFF = "IIISAAFF";
	
	
}
