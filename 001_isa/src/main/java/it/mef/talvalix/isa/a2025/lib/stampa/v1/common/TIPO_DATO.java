/*
 * Lists display data kinds, each with a fixed integer size read through getSize. Two string
 * lookups map a format name or a style class name to a kind. Both compare ignoring case and call
 * equalsIgnoreCase on the argument, so a null argument throws NullPointerException.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

public enum TIPO_DATO {
	
	assente		(8),
	
	dicitura	(99),
	codiceCampo	(4),
	descrizione (0),
	gap			(4),
	importo		(12),
	percentuale	(8),
	lista		(40),		
	
	unitaDiMisura		(4),
	titoloSezione		(8),
	titoloColonna		(8),		
	decimale			(0),	
	codiceFiscale		(0),	
	provincia			(0);

	/**
	 * Set once per constant by the constructor; several kinds, such as descrizione and decimale,
	 * carry 0.
	 */
	int  size;

	TIPO_DATO(int dimensione){size=dimensione;}
	public int getSize(){return size;}

	
	/**
	 * The text-like formats return null explicitly, and any unknown format also returns null, so a
	 * null result does not tell the two apart. CodiceCatastale and Provincia both give lista
	 * rather than provincia, and Decimale gives importo rather than decimale; for example,
	 * "importosegno" yields importo.
	 */
	public static TIPO_DATO getTIPO_DATOdaFormato(String formato) {		
		
		TIPO_DATO tipoDatoCorrispondente = null;
		if (formato.equalsIgnoreCase("Alfanumerico") ||
				formato.equalsIgnoreCase("AlfanumericoSingolaLinea") ||
				formato.equalsIgnoreCase("CAP") ||
				formato.equalsIgnoreCase("Casella") ||
				formato.equalsIgnoreCase("CodiceAttivita") ||
				formato.equalsIgnoreCase("CodiceStudio") ||						
				formato.equalsIgnoreCase("UpperCaseLettersModel") ) {
			tipoDatoCorrispondente = null;
		}
		else if (formato.equalsIgnoreCase("CodiceCatastale") ||			 										
				formato.equalsIgnoreCase("Lista") ||	
				formato.equalsIgnoreCase("Provincia") ){
			tipoDatoCorrispondente = TIPO_DATO.lista;
		}
		else if (formato.equalsIgnoreCase("CodiceFiscale") ){
			tipoDatoCorrispondente = TIPO_DATO.codiceFiscale;
		}
		else if (formato.equalsIgnoreCase("Percentuale") ) {
			tipoDatoCorrispondente = TIPO_DATO.percentuale;
		}
		else if (formato.equalsIgnoreCase("Decimale") ||
				formato.equalsIgnoreCase("Importo") ||
				formato.equalsIgnoreCase("ImportoSegno") ||
				formato.equalsIgnoreCase("Numerico") 	 ){
			tipoDatoCorrispondente = TIPO_DATO.importo;
		}
		return tipoDatoCorrispondente;
	}
	
	/**
	 * Never returns null: the literal string "null" is treated like "codice", and any unmatched
	 * style, an empty one included, falls through to descrizione.
	 */
	public static TIPO_DATO getTIPO_DATOdaStyleClass(String style) {
		TIPO_DATO out = null;
		if (style.equalsIgnoreCase("codice") || style.equalsIgnoreCase("null") ) 
			out = TIPO_DATO.codiceCampo;
		else
			if (style.equalsIgnoreCase("descrizione") ) 
				out = TIPO_DATO.descrizione;
			else
				if (style.equalsIgnoreCase("unitaDiMisura") ) 
					out = TIPO_DATO.unitaDiMisura;
				else
					if (style.equalsIgnoreCase("dicitura") ) 
						out = TIPO_DATO.dicitura;
					else
						if (style.equalsIgnoreCase("titoloColonna") ) 
							out = TIPO_DATO.titoloColonna;
						else
							if (style.equalsIgnoreCase("titoloSezione") ) 
								out = TIPO_DATO.titoloSezione;
							else 
								out = TIPO_DATO.descrizione;
		return out;
	}	

}
