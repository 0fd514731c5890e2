package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;

import java.util.Map;

/**
 * GestoreValoriStampa
 * 
 * in cui sono poste le varie regole specializzabili di estrazione elementi appartenenti ad un modello dc
 *
 */
// classe che generalizza il comportamento di estrazione valori da un Map iniziale codice-valore
public abstract class GestoreValoriStampa implements IGestoreValoriStampa {

	/**
	 * Returned for missing codes, so a missing numeric field prints as "0".
	 */
	protected String defaultValue = "0";
	
	protected Map<String, String> map;
	
	/** Ogni istanza legge/estrae i valori da un comune hashmap codice-valore
	 */
	public GestoreValoriStampa(Map<String, String> myMap) {
	    this.map = myMap;
	}

	
	/** alla base della maggior parte dei metodi estrazione: rimuove gli zeri iniziali dai valori numerici
	 */
	@Override
	public String getValue(String code)
	{
		// A key that is present must map to a non-null value.
		String value = map.containsKey(code) ? map.get(code).trim() : defaultValue;
		
		// Only values that parse as an int are normalised, e.g. "00123" becomes "123" and
		// "00000000000" becomes "0". A value beyond int range, or one with a sign such as "-05",
		// keeps its leading zeros.
		if (isNumeric(value) && value.startsWith("0")) {
	        value = Integer.toString(Integer.parseInt(value));
	    }
		return value;
	}
	
	/**
	 * Same lookup and default as getValue, but leading zeros are kept.
	 */
	public String getValueNonTrattato(String code)
	{		
		String value = map.containsKey(code) ? map.get(code).trim() : defaultValue;
		
		return value;
	}

   
    private boolean isNumeric(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // astratta per specializzare l'estrazione della descrizione
    @Override
    public abstract String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceStudio) throws Exception;

}
