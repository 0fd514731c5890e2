package it.talvalix.parser.calcolononstatic;

import java.math.BigDecimal;

/** x [NOT] IN (a, b, 1:5, ...): il primo figlio e' x, gli altri i valori o gli intervalli. */
public class ASTInStatement extends SimpleNode {

	boolean not;

	public ASTInStatement(int id) {
		super(id);
	}

	public ASTInStatement(SASParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret() {
		Object x = valore(0);
		boolean trovato = false;
		// Stops at the first match, so values after it are not evaluated.
		for (int i = 1; i < jjtGetNumChildren() && !trovato; i++) {
			Node n = jjtGetChild(i);
			trovato = n instanceof ASTInIntervalNode ? ((ASTInIntervalNode) n).contiene(x) : confronta(x, valore(i)) == 0;
		}
		// NOT flips the result: 2 NOT IN (1:3) gives 0.
		push(trovato != not ? BigDecimal.ONE : BigDecimal.ZERO);
	}
}
