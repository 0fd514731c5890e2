package it.mef.talvalix.isa.a2025.lib.util.numeri;

public class NumeriUtil {

	/**
	 * @return true se il testo non e' vuoto ed e' fatto di sole cifre.
	 */
	public static boolean isNumeric(String s) {
		// Only ASCII digits count; signs, decimal points, spaces and empty text give false.
		return s != null && s.matches("[0-9]+");
	}
}
