package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formattazione dei valori dell'esito secondo il tipo telematico.
 */
public class ConversionUtility {

	/**
	 * I decimali sono le cifre che seguono la "D" finale del tipo (es. "NU2D2" due, "NU1D16"
	 * sedici); senza, il valore e' intero.
	 */
	private static final Pattern DECIMALI = Pattern.compile("D(\\d+)$");

	/**
	 * Il valore arrotondato ai decimali del tipo, con la virgola decimale e senza separatore delle
	 * migliaia (es. 8.5 con "NU2D2" da' "8,50").
	 */
	public static String formattaValore(BigDecimal valore, String tipoTelematico) {
		// A null type is treated as having no decimals.
		Matcher matcher = DECIMALI.matcher(tipoTelematico == null ? "" : tipoTelematico);
		// The "D" and its digits must end the type string; otherwise the value is rounded to an
		// integer.
		int decimali = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
		// HALF_UP rounds 2.345 with two decimals to "2,35". toPlainString keeps 1E+3 as "1000"
		// rather than exponent form.
		return valore.setScale(decimali, RoundingMode.HALF_UP).toPlainString().replace('.', ',');
	}
}
