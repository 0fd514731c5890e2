package it.mef.talvalix.isa.a2025.lib.isa.chiave;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Costruisce la chiave di una posizione ISA.
 */
public class ChiaveIsaSvc {

	/**
	 * Modello dichiarazione, anno e codice modello vengono dai parametri; codice fiscale e codice
	 * attivita' dalla mappa dei dati.
	 */
	public static Chiave creaChiave(String modelloDichiarazione, String anno, String codiceModello, Map<String, Object> dati) {
		Chiave chiave = new Chiave();
		chiave.setValore(CodiceCampo.CHIMODIC.name(), modelloDichiarazione);
		chiave.setValore(CodiceCampo.CHIANNOM.name(), anno);
		chiave.setValore(CodiceCampo.CHICOMOD.name(), codiceModello);
		// A missing data value is stored as null, not skipped, so getValore returns null for it.
		chiave.setValore(CodiceCampo.CHICFDIC.name(), valore(dati.get(CodiceCampo.CHICFDIC.name())));
		chiave.setValore(CodiceCampo.Y0100101.name(), valore(dati.get(CodiceCampo.Y0100101.name())));
		return chiave;
	}

	private static String valore(Object obj) {
		// toPlainString keeps exponent notation out of the key text, e.g. 1E+3 gives "1000".
		if (obj instanceof BigDecimal) {
			return ((BigDecimal) obj).toPlainString();
		}
		return obj == null ? null : obj.toString();
	}
}
