/*
 * interpret evaluates one or two children, dispatches on the quoted token text in tokenImage[op]
 * and pushes the result. Arithmetic and number-format failures are turned into missing.
 */
package it.talvalix.parser.calcolononstatic;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Operatore unario o binario (op = tipo del token). Confronti e operatori logici danno 1 o 0;
 * l'aritmetica da' mancante (null) se un operando manca o su divisione per zero.
 */
public class ASTOpNode extends SimpleNode implements SASParserConstants {

	int op;

	public ASTOpNode(int id) {
		super(id);
	}

	public ASTOpNode(SASParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret() {
		Object a = valore(0);
		Object b = jjtGetNumChildren() > 1 ? valore(1) : null;
		Object v;
		try {
			v = jjtGetNumChildren() > 1 ? binario(a, b) : unario(a);
		} catch (ArithmeticException | NumberFormatException e) {
			v = null;
		}
		push(v);
	}

	private Object unario(Object a) {
		BigDecimal x = num(a);
		switch (tokenImage[op]) {
		case "\"-\"":
			return x == null ? null : x.negate();
		case "\"+\"":
			return x;
		default:
			// Any other unary token is treated as logical negation.
			return logico(!vero(a));
		}
	}

	private Object binario(Object a, Object b) {
		switch (tokenImage[op]) {
		case "\"OR\"": case "\"|\"":
			return logico(vero(a) || vero(b));
		case "\"AND\"": case "\"&\"":
			return logico(vero(a) && vero(b));
		case "\"=\"": case "\"EQ\"":
			return logico(confronta(a, b) == 0);
		case "\"!=\"": case "\"NE\"":
			return logico(confronta(a, b) != 0);
		case "\"<\"": case "\"LT\"":
			return logico(confronta(a, b) < 0);
		case "\">\"": case "\"GT\"":
			return logico(confronta(a, b) > 0);
		case "\"<=\"": case "\"=<\"": case "\"LE\"":
			return logico(confronta(a, b) <= 0);
		case "\">=\"": case "\"=>\"": case "\"GE\"":
			return logico(confronta(a, b) >= 0);
		}
		// Only arithmetic operators reach this point; an operand for which num gives null makes
		// the result missing.
		BigDecimal x = num(a), y = num(b);
		if (x == null || y == null) {
			return null;
		}
		switch (tokenImage[op]) {
		case "\"+\"":
			return x.add(y);
		case "\"-\"":
			return x.subtract(y);
		case "\"*\"":
			return x.multiply(y);
		case "\"/\"":
			return y.signum() == 0 ? null : x.divide(y, SCALA, RoundingMode.HALF_UP);
		case "\"%\"":
			// BigDecimal remainder keeps the sign of the dividend, so -7 % 3 gives -1.
			return y.signum() == 0 ? null : x.remainder(y);
		default:
			// Any other binary token falls through to power.
			return potenza(x, y);
		}
	}

	public static BigDecimal logico(boolean b) {
		return b ? BigDecimal.ONE : BigDecimal.ZERO;
	}

	/** x elevato a y: esatto con esponente intero non negativo, altrimenti in doppia precisione. */
	public static BigDecimal potenza(BigDecimal x, BigDecimal y) {
		try {
			// intValueExact and pow reject fractional or negative exponents, which go to the
			// double branch. potenza(2, 3) is exactly 8, and potenza(2, -1) gives 0.5 at SCALA
			// decimals. A NaN or infinite double, as from potenza(0, -1), throws
			// NumberFormatException, which interpret turns into missing.
			return x.pow(y.intValueExact());
		} catch (ArithmeticException e) {
			return new BigDecimal(Math.pow(x.doubleValue(), y.doubleValue())).setScale(SCALA, RoundingMode.HALF_UP);
		}
	}
}
