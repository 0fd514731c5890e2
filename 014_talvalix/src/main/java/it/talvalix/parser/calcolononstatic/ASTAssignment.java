package it.talvalix.parser.calcolononstatic;

/** NOME = espressione; : il valore (anche mancante) va nella tabella dei simboli. */
public class ASTAssignment extends SimpleNode {

	String name;

	public ASTAssignment(int id) {
		super(id);
	}

	public ASTAssignment(SASParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret() {
		// A null value is stored as well, so the variable reads as missing afterwards.
		parser.symtab.put(name, valore(0));
	}
}
