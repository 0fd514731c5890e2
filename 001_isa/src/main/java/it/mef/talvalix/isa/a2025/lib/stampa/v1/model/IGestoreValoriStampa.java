/*
 * Extraction rules for print values keyed by field code. In GestoreValoriStampa, getValue trims
 * the stored value, returns "0" for a missing code and strips leading zeros from integer text, so
 * "0042" becomes "42".
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;

/** 
 * regole specializzabili di estrazione dei valori appartenenti ad un modello dc
 */
public interface IGestoreValoriStampa {

	String getValue(String code)throws Exception;

	String getValue(String codice,TagType tag)throws Exception;

	String getValue(String codice,int incrementoCodicePerMultiplo,TagType tag,String anno)throws Exception;
	
	String getUnformattedValue(String codice,int incrementoCodicePerMultiplo,TagType tag,String anno)throws Exception;
	
	String getDescrizioneCombo(String value,ComboboxType tag,String versionedAnno,String codiceStudio)throws Exception;
	
}
