/*
 * interpret evaluates every argument child, turns the token kind in op into the function name and
 * passes the values to the static calcola. calcola first handles the functions that accept missing
 * or text arguments, then reduces the rest to one or two numbers.
 */
package it.talvalix.parser.calcolononstatic;

import it.talvalix.isa.calcolo.util.BigFunctions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Funzione predefinita (op = tipo del token del nome), con il significato SAS: MIN, MAX, SUM e
 * MEAN ignorano i mancanti; un argomento numerico mancante da' mancante.
 */
public class ASTFunctionStatement extends SimpleNode implements SASParserConstants {

	int op;

	public ASTFunctionStatement(int id) {
		super(id);
	}

	public ASTFunctionStatement(SASParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret() {
		List<Object> a = new ArrayList<Object>();
		for (int i = 0; i < jjtGetNumChildren(); i++) {
			a.add(valore(i));
		}
		Object v;
		try {
			// tokenImage holds the quoted token text, so stripping the quotes gives the name
			// calcola switches on. Arithmetic and number-format failures, such as ROUND with a
			// zero unit or LOG of zero, become missing.
			v = calcola(tokenImage[op].replace("\"", ""), a);
		} catch (ArithmeticException | NumberFormatException e) {
			v = null;
		}
		push(v);
	}

	/** Valore della funzione f (nome SAS) dati i valori degli argomenti; anche per il parser dei controlli. */
	public static Object calcola(String f, List<Object> a) {
		switch (f) {
		case "MIN": case "MAX": case "SUM": case "MEAN":
			BigDecimal r = null;
			int n = 0;
			for (Object o : a) {
				BigDecimal x = num(o);
				if (x != null) {
					n++;
					r = r == null ? x : f.equals("MIN") ? r.min(x) : f.equals("MAX") ? r.max(x) : r.add(x);
				}
			}
			// MEAN divides by the count of non-missing arguments: MEAN(2, ., 5) gives 7 over 2,
			// which is 3.5 at SCALA decimals. When every argument is missing, all four functions
			// give missing.
			return f.equals("MEAN") && r != null ? r.divide(new BigDecimal(n), SCALA, RoundingMode.HALF_UP) : r;
		case "COALESCE":
			for (Object o : a) {
				if (num(o) != null) {
					return num(o);
				}
			}
			return null;
		case "COALESCEC":
			for (Object o : a) {
				if (o != null && testo(o).trim().length() > 0) {
					return testo(o);
				}
			}
			return null;
		case "IFN": case "IFC":
			// When the condition is not true, a missing condition with a fourth argument returns
			// that argument; otherwise the third is returned.
			return vero(a.get(0)) ? a.get(1) : a.get(0) == null && a.size() > 3 ? a.get(3) : a.get(2);
		case "UPCASE":
			return a.get(0) == null ? null : testo(a.get(0)).toUpperCase();
		case "LENGTH":
			// Trailing blanks don't count and the result is at least 1, so a blank string gives 1.
			return a.get(0) == null ? null : new BigDecimal(Math.max(1, testo(a.get(0)).stripTrailing().length()));
		case "SUBSTR": case "SUBSTRN": case "SUBSTRING":
			String s = testo(a.get(0));
			if (s == null || num(a.get(1)) == null || a.size() > 2 && num(a.get(2)) == null) {
				return null;
			}
			// Positions are 1-based: SUBSTR("ABCDE", 2, 3) has da 1 and fine 4, giving "BCD". A
			// start past the end gives an empty string.
			int da = Math.min(Math.max(num(a.get(1)).intValue() - 1, 0), s.length());
			int fine = a.size() > 2 ? num(a.get(1)).intValue() - 1 + num(a.get(2)).intValue() : s.length();
			return s.substring(da, Math.max(da, Math.min(fine, s.length())));
		}
		BigDecimal x = num(a.get(0));
		BigDecimal y = a.size() > 1 ? num(a.get(1)) : BigDecimal.ONE;
		if (x == null || y == null) {
			return null;
		}
		switch (f) {
		case "ROUND":
			// Rounds to the nearest multiple of y, which is 1 when only one argument is given:
			// ROUND(17, 5) gives 17/5 = 3.4, rounded to 3, times 5 = 15.
			return x.divide(y, 0, RoundingMode.HALF_UP).multiply(y);
		case "INT":
			return x.setScale(0, RoundingMode.DOWN);
		case "ABS":
			return x.abs();
		case "NEGATE":
			return x.negate();
		case "EXP":
			return BigFunctions.exp(x, SCALA);
		case "LOG":
			return new BigDecimal(Math.log(x.doubleValue())).setScale(SCALA, RoundingMode.HALF_UP);
		case "LOG10":
			return new BigDecimal(Math.log10(x.doubleValue())).setScale(SCALA, RoundingMode.HALF_UP);
		case "POWER":
			return ASTOpNode.potenza(x, y);
		case "DIVIDE":
			return y.signum() == 0 ? null : x.divide(y, SCALA, RoundingMode.HALF_UP);
		default:
			return x.subtract(y);
		}
	}

	private static String testo(Object o) {
		return o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : o == null ? null : o.toString();
	}
}
