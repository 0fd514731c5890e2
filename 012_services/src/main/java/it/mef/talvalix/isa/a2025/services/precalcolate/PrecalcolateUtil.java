package it.mef.talvalix.isa.a2025.services.precalcolate;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Precalcolate;
import it.mef.talvalix.isa.a2025.services.PosizioniService;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Gestione delle precalcolate (informazioni presenti in banca dati). Ogni rigo IDFrrr ha le
 * colonne 00 (valore assente), 01 (valore fornito), 02 (modificato, 0/1) e 03 (valore modificato).
 */
public class PrecalcolateUtil {

	/**
	 * Predispone le precalcolate per il calcolo e ne salva i valori, che il cambio delle chiavi in
	 * id sovrascriverebbe: il valore di ogni rigo e' quello modificato (03) se il rigo e' modificato,
	 * altrimenti quello fornito (01), e va sotto l'id del valore fornito, al posto dei campi del rigo
	 * che hanno un id.
	 * 
	 * @return i valori delle precalcolate da ripristinare dopo il calcolo
	 */
	public static Map<String, Object> predisponiPrecalcolateConSalvataggio(ModelloIsa modelloIsa, Map<String, Object> dati,
			Map<String, String> mappingCodiceId) {
		// The original values must be captured before the second loop rewrites dati. Only codes
		// present in dati are saved.
		Map<String, Object> salvataggio = new HashMap<String, Object>();
		Precalcolate precalcolate = modelloIsa.getPrecalcolateSpecifiche();
		if (precalcolate == null) {
			return salvataggio;
		}
		for (String codice : precalcolate.getMappaCampi().keySet()) {
			if (dati.containsKey(codice)) {
				salvataggio.put(codice, dati.get(codice));
			}
		}
		for (String codice : precalcolate.getMappaCampi().keySet()) {
			if (!codice.endsWith(Costanti.PRECALCOLATA_PROXY_COLONNA_1)) {
				continue;
			}
			// Strips the two-character column suffix. For example, IDF00101 gives the row IDF001,
			// and its modified value is then read from IDF00103.
			String rigo = codice.substring(0, codice.length() - 2);
			// If the row is flagged as modified but column 03 is missing, the value becomes null.
			Object valore = isModificato(dati.get(rigo + Costanti.PRECALCOLATA_PROXY_COLONNA_2))
					? dati.get(rigo + Costanti.PRECALCOLATA_PROXY_COLONNA_3) : dati.get(codice);
			for (String colonna : new String[] { Costanti.PRECALCOLATA_PROXY_COLONNA_0, Costanti.PRECALCOLATA_PROXY_COLONNA_1,
					Costanti.PRECALCOLATA_PROXY_COLONNA_2, Costanti.PRECALCOLATA_PROXY_COLONNA_3 }) {
				// Only columns that have an id are removed. Columns without one stay under their
				// code.
				if (mappingCodiceId.get(rigo + colonna) != null) {
					dati.remove(rigo + colonna);
				}
			}
			String id = mappingCodiceId.get(codice);
			// The value goes under the id of column 01. If that column has no id, it stays under
			// its own code.
			dati.put(id != null ? id : codice, valore);
		}
		return salvataggio;
	}

	/**
	 * Rimette nei dati i valori salvati da {@link #predisponiPrecalcolateConSalvataggio}.
	 */
	public static void ripristinaSalvataggioPrecalcolate(Map<String, Object> salvataggioPrecalcolate, Map<String, Object> dati) {
		// putAll overwrites the saved codes, but entries added under ids are not removed.
		dati.putAll(salvataggioPrecalcolate);
	}

	/**
	 * Segna assente (colonna 00 a 1) ogni rigo senza valore fornito, e toglie il segno agli altri.
	 */
	public static void aggiornaAssenzaVariabile(ModelloIsa modelloIsa, Map<String, Object> dati) {
		Precalcolate precalcolate = modelloIsa.getPrecalcolateSpecifiche();
		if (precalcolate == null) {
			return;
		}
		for (String codice : precalcolate.getMappaCampi().keySet()) {
			if (codice.endsWith(Costanti.PRECALCOLATA_PROXY_COLONNA_1)) {
				String codiceAssenza = codice.substring(0, codice.length() - 2) + Costanti.PRECALCOLATA_PROXY_COLONNA_0;
				// A missing key and a null value both count as absent.
				if (dati.get(codice) == null) {
					dati.put(codiceAssenza, Costanti.VALORE_BOOLEAN_1);
				} else {
					dati.remove(codiceAssenza);
				}
			}
		}
	}

	/**
	 * @return il JSON della precalcolata importata per la posizione, null se assente
	 */
	public String getPrecalcolo(PosizioniService posizioniService, String codiceFiscale, String tipoReddito, String codiceIsa)
			throws Exception {
		// The key has only these three fields, and no document number is set.
		PosizioniBean chiave = new PosizioniBean();
		chiave.setCodiceFiscale(codiceFiscale);
		chiave.setTipoReddito(tipoReddito);
		chiave.setCodiceIsa(codiceIsa);
		PosizioniBean precalcolo = posizioniService.getPrecalcolo(chiave);
		if (precalcolo == null || precalcolo.getJsonPrecalcolo() == null) {
			return null;
		}
		return new String(precalcolo.getJsonPrecalcolo(), StandardCharsets.UTF_8);
	}

	private static boolean isModificato(Object valore) {
		// compareTo ignores scale, so 1, 1.0 and 1.00 all count as modified.
		if (valore instanceof BigDecimal) {
			return BigDecimal.ONE.compareTo((BigDecimal) valore) == 0;
		}
		return valore != null && Costanti.PRECALCOLATA_VALORE_MODIFICATO.equals(valore.toString().trim());
	}

}
