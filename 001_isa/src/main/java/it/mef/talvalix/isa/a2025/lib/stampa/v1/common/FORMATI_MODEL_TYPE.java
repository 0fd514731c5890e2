/*
 * Names the field formats; TIPO_DATO.getTIPO_DATOdaFormato matches these same names as
 * case-insensitive strings, so renaming a constant breaks that lookup.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

public enum FORMATI_MODEL_TYPE {
	 
     Alfanumerico,
     AlfanumericoSingolaLinea,
     CAP,
     Casella,
     CodiceAttivita,
     CodiceCatastale,
     CodiceFiscale,
     CodiceStudio,
     Decimale,
     Importo,
     ImportoSegno,
     Lista,
     Numerico,
     Percentuale,
     Provincia,
     UpperCaseLettersModel;

}
