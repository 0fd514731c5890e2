/*
 * Holds the bounds parsed from the "a:b" token text. Only integral values match, so 1:5 contains 3
 * and 3.0 but not 2.5, and missing never matches.
 */
package it.talvalix.parser.calcolononstatic;

import java.math.BigDecimal;

/** Intervallo di interi a:b (estremi compresi) in una lista IN. */
public class ASTInIntervalNode extends SimpleNode {

	BigDecimal da, a;

	public ASTInIntervalNode(int id) {
		super(id);
	}

	public ASTInIntervalNode(SASParser p, int id) {
		super(p, id);
	}

	void setIntervallo(String s) {
		da = new BigDecimal(s.substring(0, s.indexOf(':')));
		a = new BigDecimal(s.substring(s.indexOf(':') + 1));
	}

	boolean contiene(Object x) {
		BigDecimal n = num(x);
		return n != null && n.stripTrailingZeros().scale() <= 0 && n.compareTo(da) >= 0 && n.compareTo(a) <= 0;
	}
}
