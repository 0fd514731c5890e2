package it.talvalix.parser.calcolononstatic;

/** Blocco di istruzioni: la formula intera (radice) o un gruppo DO ... END. */
public class ASTBlock extends SimpleNode {

	public ASTBlock(int id) {
		super(id);
	}

	/**
	 * The node has no fields of its own; its children are the statements.
	 */
	public ASTBlock(SASParser p, int id) {
		super(p, id);
	}
}
