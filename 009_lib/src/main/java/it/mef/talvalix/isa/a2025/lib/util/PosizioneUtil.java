package it.mef.talvalix.isa.a2025.lib.util;

import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Utilita' sui dati di una posizione.
 */
public class PosizioneUtil {

	/**
	 * Aggiunge zero per ogni campo numerico del modello assente dai dati; i campi presenti, anche
	 * se null, non vengono toccati.
	 */
	public static void aggiungiValoriDefaultCampiModello(ModelloIsa modelloIsa, Map<String, Object> dati) {
		for (Map.Entry<String, Model> entry : modelloIsa.getMappaTuttiModel().entrySet()) {
			Model model = entry.getValue();
			// containsKey, not get, so a key present with null stays null; only N fields get zero,
			// and AN fields stay absent.
			if (!dati.containsKey(entry.getKey()) && model.getFormato() != null
					&& TipoFormato.N.equals(model.getFormato().getTipoFormato())) {
				dati.put(entry.getKey(), BigDecimal.ZERO);
			}
		}
	}

	/**
	 * @return una copia dei dati con i valori di default dei campi del modello, su cui il calcolo e
	 *         la stampa possono lavorare senza toccare l'originale.
	 */
	public static Map<String, Object> preparaMappaDatiModello(ModelloIsa modelloIsa, Map<String, Object> dati) {
		// A shallow copy: the value objects are shared, and only the map is new.
		Map<String, Object> datiModello = new HashMap<String, Object>(dati);
		aggiungiValoriDefaultCampiModello(modelloIsa, datiModello);
		return datiModello;
	}

	/**
	 * Incrementa la parte riga (caratteri 4-6) del codice campo, es. ("A0100301", 1) da' "A0100401".
	 */
	public static String incrementaParteRigaCodice(String codiceCampo, int incremento) {
		// Needs at least 6 characters with digits at positions 4 to 6, or it throws; e.g.
		// ("A0199901", 1) gives the longer "A01100001".
		int riga = Integer.parseInt(codiceCampo.substring(3, 6)) + incremento;
		return codiceCampo.substring(0, 3) + String.format("%03d", riga) + codiceCampo.substring(6);
	}
}
