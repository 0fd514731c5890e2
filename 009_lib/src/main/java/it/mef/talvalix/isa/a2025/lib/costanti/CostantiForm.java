/*
 * Display names and identifiers for the form sections. Each quadro has a name and an ID, while the
 * frontispiece uses one string for both, and O and R use a panel title plus a shorter tab label.
 * PREFISSO_QUADRO starts every NOME_QUADRO_* value except NOME_QUADRO_IDF. It also starts every ID
 * except ID_QUADRO_E, ID_FRONTESPIZIO and ID_QUADRO_PRECALCOLATE.
 */
package it.mef.talvalix.isa.a2025.lib.costanti;

public interface CostantiForm {
	public static final String PREFISSO_QUADRO = "QUADRO" ;
	public static final String NOME_FRONTESPIZIO = "Frontespizio" ;
	public static final String ID_FRONTESPIZIO = "Frontespizio" ;
	public static final String NOME_QUADRO_A = "QUADRO A" ;
	public static final String ID_QUADRO_A = "QUADRO_A" ;
	public static final String NOME_QUADRO_B = "QUADRO B" ;
	public static final String ID_QUADRO_B = "QUADRO_B" ;
	public static final String NOME_QUADRO_E = "QUADRO E" ;
	/**
	 * Just "E", without the QUADRO_ form of the other IDs, so a startsWith test on PREFISSO_QUADRO
	 * does not match it.
	 */
	public static final String ID_QUADRO_E = "E" ;
	public static final String NOME_QUADRO_F = "QUADRO F" ;
	public static final String ID_QUADRO_F = "QUADRO_F" ;
	public static final String NOME_QUADRO_H = "QUADRO H" ;
	public static final String ID_QUADRO_H = "QUADRO_H" ;
	public static final String NOME_PANNELLO_O = "Asseverazione dei dati contabili ed extracontabili" ;
	public static final String NOME_TAB_QUADRO_O = "Asseverazione" ;
	public static final String ID_QUADRO_O = "QUADRO_O" ;
	public static final String NOME_QUADRO_P = "QUADRO P" ;
	public static final String ID_QUADRO_P = "QUADRO_P" ;
	public static final String NOME_PANNELLO_R = "Note aggiuntive" ;
	public static final String NOME_TAB_QUADRO_R = "Note" ;
	public static final String ID_QUADRO_R = "QUADRO_R" ;
	public static final String NOME_QUADRO_IDF = "Informazioni presenti in banca dati" ;
	public static final String ID_QUADRO_PRECALCOLATE = "PRECALCOLATI" ;
}
