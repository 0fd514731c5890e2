package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

/**
 * Classe che contiene le diverse tipologie di dati
 */
public enum TokenTypes 
{

	/**
	 * Identificatore di token inerenti alle fonti esterne
	 */
	FonteEsterna, 
	/**
	 * Identificatore di token inerenti alle Proprietà
	 */
	Proprieta, 
	/**
	 * Identificatore di token inerenti alle Stringhe
	 */
	Stringa, 
	/**
	 * Identificatore di token inerenti alle Concatenazioni
	 */
	Concatenazione
	;

}
