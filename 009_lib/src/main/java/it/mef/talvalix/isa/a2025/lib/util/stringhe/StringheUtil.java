package it.mef.talvalix.isa.a2025.lib.util.stringhe;

public class StringheUtil {

	/**
	 * Accoda il carattere di riempimento alla stringa fino alla lunghezza data.
	 */
	public static String accoda(String riempimento, String s, int lunghezza) {
		StringBuilder sb = new StringBuilder(s);
		// Text already at or beyond the length comes back unchanged and is never cut.
		while (sb.length() < lunghezza) {
			sb.append(riempimento);
		}
		return sb.toString();
	}
}
