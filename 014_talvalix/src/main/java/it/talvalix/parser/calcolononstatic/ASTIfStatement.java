/*
 * Runs child 1 when condition child 0 is true, otherwise the optional child 2. The node pushes
 * nothing itself.
 */
package it.talvalix.parser.calcolononstatic;

/** IF condizione THEN istruzione [ELSE istruzione] */
public class ASTIfStatement extends SimpleNode {

	public ASTIfStatement(int id) {
		super(id);
	}

	public ASTIfStatement(SASParser p, int id) {
		super(p, id);
	}

	@Override
	public void interpret() {
		if (vero(valore(0))) {
			jjtGetChild(1).interpret();
		} else if (jjtGetNumChildren() > 2) {
			jjtGetChild(2).interpret();
		}
	}
}
