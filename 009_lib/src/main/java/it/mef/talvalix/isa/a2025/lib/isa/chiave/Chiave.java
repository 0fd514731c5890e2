package it.mef.talvalix.isa.a2025.lib.isa.chiave;

import java.util.HashMap;
import java.util.Map;

/**
 * Chiave di una posizione: i valori dei campi chiave per codice campo.
 */
public class Chiave {

	/**
	 * Holds one value per field code; setting the same code again replaces the earlier value.
	 */
	private Map<String, String> mValori = new HashMap<String, String>();

	/**
	 * Package-private, so only classes of this package, such as ChiaveIsaSvc, can fill a key.
	 */
	void setValore(String codiceCampo, String valore) {
		mValori.put(codiceCampo, valore);
	}

	/**
	 * @return il valore del campo chiave, null se assente.
	 */
	public String getValore(String codiceCampo) {
		return mValori.get(codiceCampo);
	}
}
