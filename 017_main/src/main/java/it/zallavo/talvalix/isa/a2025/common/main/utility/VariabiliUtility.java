package it.zallavo.talvalix.isa.a2025.common.main.utility;

import java.math.BigDecimal;

/**
 * Utility sulle variabili dell'esito.
 */
public class VariabiliUtility {

	/**
	 * Prefisso dei codici telematici delle probabilita' di assegnazione ai MoB
	 */
	public static final String PREFISSO_TELEMATICO_MOB = "IMB";

	/**
	 * Converte un valore letto da file: BigDecimal se e' un numero (anche con la virgola
	 * decimale), altrimenti la stringa stessa.
	 */
	public static Object convertiValorePerCalcolo(String valore) {
		if (valore == null) {
			return null;
		}
		try {
			// The decimal comma becomes a point, so "1,5" gives 1.5. Text that still fails to
			// parse is returned untrimmed.
			return new BigDecimal(valore.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return valore;
		}
	}

	/**
	 * Sostituisce l'apice con l'apostrofo tipografico, cosi' che i testi si possano inserire
	 * nelle stringhe delle pagine e degli script.
	 */
	public static String escape(String testo) {
		// Only the straight apostrophe is replaced; double quotes pass through unchanged.
		return testo == null ? null : testo.replace('\'', '\u2019');
	}

	/**
	 * Vero solo per il valore 1; null e ogni altro numero danno falso.
	 */
	public static boolean integer2boolean(Integer valore) {
		// Negative and larger values are false, the same as null.
		return valore != null && valore.intValue() == 1;
	}
}
