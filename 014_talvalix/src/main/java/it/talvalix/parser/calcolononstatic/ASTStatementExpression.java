package it.talvalix.parser.calcolononstatic;

/** Espressione usata come istruzione, ad esempio UTIL(loadComuni); il valore e' scartato. */
public class ASTStatementExpression extends SimpleNode {

	/**
	 * The node has no fields of its own; its child is the expression.
	 */
	public ASTStatementExpression(int id) {
		super(id);
	}

	public ASTStatementExpression(SASParser p, int id) {
		super(p, id);
	}
}
