package it.talvalix.parser.calcolononstatic;

import java.math.BigDecimal;

/** Variabile: il suo valore nella tabella dei simboli (null se assente); i numeri come BigDecimal. */
public class ASTId extends SimpleNode {

	String name;

	public ASTId(int id) {
		super(id);
	}

	public ASTId(SASParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret() {
		Object v = parser.symtab.get(name);
		// Other Number types, such as an Integer from the caller's map, are converted through
		// their text so that arithmetic sees only BigDecimal.
		push(v instanceof Number && !(v instanceof BigDecimal) ? new BigDecimal(v.toString()) : v);
	}
}
