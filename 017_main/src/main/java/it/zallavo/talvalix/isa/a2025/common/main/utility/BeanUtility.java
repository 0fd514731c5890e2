package it.zallavo.talvalix.isa.a2025.common.main.utility;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Utility sui bean e sulle mappe dei dati.
 */
public class BeanUtility {

	/**
	 * Lunghezza di un codice telematico
	 */
	private static final int LUNGHEZZA_CODICE_TELEMATICO = 8;

	/**
	 * Compone il codice telematico: il prefisso seguito dal codice, completato a sinistra con zeri
	 * fino a 8 caratteri. Ad esempio ("IMB", "3") da' "IMB00003".
	 */
	public static String getCodiceTelematico(String prefisso, String codice) {
		// A null prefix or code fails here or in the loop below, before any padding.
		StringBuilder sb = new StringBuilder(prefisso);
		// Zeros fill only the gap between the combined length and 8: "IMB" with "3" starts at 4
		// and adds four zeros. When the two already reach 8 nothing is added and nothing is cut.
		for (int i = prefisso.length() + codice.length(); i < LUNGHEZZA_CODICE_TELEMATICO; i++) {
			sb.append('0');
		}
		return sb.append(codice).toString();
	}

	/**
	 * Legge dalla mappa il valore della chiave convertito nel tipo richiesto (String, Integer,
	 * Double o Boolean); null se la chiave manca o ha valore null. Un Boolean e' vero per il
	 * valore 1 o per il testo "true".
	 */
	public static Object getCampoDaMappa(String key, Class<?> tipo, Map<String, Object> mappa) {
		Object valore = mappa.get(key);
		// A value already of the requested type is returned as it is, without being parsed again.
		if (valore == null || tipo.isInstance(valore)) {
			return valore;
		}
		String testo = valore.toString().trim();
		if (tipo == String.class) {
			return testo;
		}
		// Blank text gives null for the non-String types instead of a parse error.
		if (testo.isEmpty()) {
			return null;
		}
		if (tipo == Boolean.class) {
			// "true" and "false" are checked in any case before parsing, so "false" never reaches
			// BigDecimal. Numbers compare by value, so "1.0" is true too. Any other text throws
			// NumberFormatException.
			return Boolean.valueOf(testo.equalsIgnoreCase("true") || (!testo.equalsIgnoreCase("false") && BigDecimal.ONE.compareTo(new BigDecimal(testo)) == 0));
		}
		// Every type except Integer and Boolean ends up as Double.
		BigDecimal numero = new BigDecimal(testo);
		if (tipo == Integer.class) {
			// intValue drops the fraction: "2.9" gives 2.
			return Integer.valueOf(numero.intValue());
		}
		return Double.valueOf(numero.doubleValue());
	}
}
