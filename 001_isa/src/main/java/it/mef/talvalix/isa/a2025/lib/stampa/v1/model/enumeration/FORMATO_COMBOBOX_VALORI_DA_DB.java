/*
 * Reports whether a combobox format name matches, ignoring case, one of the four constants whose
 * values need converting.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration;

public enum FORMATO_COMBOBOX_VALORI_DA_DB {
	CodiceCatastale,
	Provincia,
	Regione,
	Lista;
	
		public static boolean isFormatoDaConvertire( String formatoCampo  ) {
			 
			for(FORMATO_COMBOBOX_VALORI_DA_DB formatoCombo : values() ) {
				
				if(formatoCampo.equalsIgnoreCase(formatoCombo.name())) {
					return true;
				}
				
			}
			
			return false;
		}
}
