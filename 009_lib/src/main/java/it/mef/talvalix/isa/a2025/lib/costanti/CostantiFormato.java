/*
 * Short codes naming field formats, plus D as the letter for decimals. Several codes are prefixes
 * of others: VAL of VALS and VALC, NU of NUC, PC of PCD, CB of CBN and CA of CAT. Telling them
 * apart therefore needs an exact match rather than startsWith.
 */
package it.mef.talvalix.isa.a2025.lib.costanti;

public interface CostantiFormato {
 
	public static final String LETTERA_DECIMALI = "D" ;
	public static final String FORMATO_NUMERICO_SIGLA = "NU" ;
	/**
	 * NS does not extend NU the way VALS extends VAL, so it has to be checked on its own.
	 */
	public static final String FORMATO_NUMERICO_SEGNO_SIGLA = "NS" ; 
	public static final String FORMATO_NUMERICO_VIRGOLA_MOBILE_SIGLA = "NUC" ;
	public static final String FORMATO_IMPORTO_SIGLA = "VAL" ;
	public static final String FORMATO_IMPORTO_SEGNO_SIGLA = "VALS" ;
	public static final String FORMATO_IMPORTO_VIRGOLA_MOBILE_SIGLA = "VALC" ; 
	public static final String FORMATO_CASELLA_SIGLA = "CB" ; 
	public static final String FORMATO_PERCENTUALE_SIGLA = "PC" ; 
	public static final String FORMATO_PERCENTUALE_DECIMALE_SIGLA = "PCD" ;
	public static final String FORMATO_LISTA_SIGLA = "CBN" ;
	public static final String FORMATO_ALFANUMERICO_SIGLA = "AN" ;
	public static final String FORMATO_CODICE_FISCALE_SIGLA = "CF" ;
	public static final String FORMATO_CODICE_ATTIVITA_SIGLA = "CA" ;
	public static final String FORMATO_CODICE_MODELLO_SIGLA = "CM" ;
	public static final String FORMATO_CODICE_CATASTALE_SIGLA = "CAT" ;
	public static final String FORMATO_PROVINCIA_SIGLA = "PR" ;
	public static final String FORMATO_REGIONE_SIGLA = "REG" ;
}
