package it.talvalix.isa.calcolo.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Funzioni matematiche su BigDecimal con il numero di decimali richiesto.
 */
public class BigFunctions {

	/**
	 * e elevato a x: x viene dimezzato fino a non superare 1, si somma la serie di Taylor e il
	 * risultato viene elevato al quadrato tante volte quanti i dimezzamenti.
	 */
	public static BigDecimal exp(BigDecimal x, int scale) {
		// Uses e^x = 1 / e^-x, with one extra digit inside so that the final division rounds
		// correctly to scale.
		if (x.signum() < 0) {
			return BigDecimal.ONE.divide(exp(x.negate(), scale + 1), scale, RoundingMode.HALF_UP);
		}
		int dimezzamenti = 0;
		// For x = 5 this halves three times to 0.625. The sum is then squared three times, since
		// e^5 = (e^0.625)^8.
		while (x.compareTo(BigDecimal.ONE) > 0) {
			x = x.divide(BigDecimal.valueOf(2));
			dimezzamenti++;
		}
		// Each squaring roughly doubles the relative error, so two extra digits per halving keep
		// the result exact to scale.
		MathContext mc = new MathContext(scale + 20 + 2 * dimezzamenti);
		BigDecimal somma = BigDecimal.ONE, termine = BigDecimal.ONE;
		// Stops once a term falls below 10^-precision.
		for (int n = 1; termine.compareTo(BigDecimal.ONE.movePointLeft(mc.getPrecision())) > 0; n++) {
			termine = termine.multiply(x, mc).divide(BigDecimal.valueOf(n), mc);
			somma = somma.add(termine, mc);
		}
		for (int i = 0; i < dimezzamenti; i++) {
			somma = somma.multiply(somma, mc);
		}
		return somma.setScale(scale, RoundingMode.HALF_UP);
	}

	/** Radice quadrata di x (non negativo). */
	public static BigDecimal sqrt(BigDecimal x, int scale) {
		// A negative x throws ArithmeticException. Precision counts significant digits, so x's own
		// digits plus scale plus two guard digits are requested.
		return x.sqrt(new MathContext(x.precision() + scale + 2)).setScale(scale, RoundingMode.HALF_UP);
	}
}
