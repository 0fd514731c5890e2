package it.talvalix.parser.calcolononstatic;

import java.math.BigDecimal;

/**
 * Costante: numero (BigDecimal), testo tra apici o virgolette, mancante (.) oppure il testo
 * di OBJISA[CHIAVE], [0,1] e /percorso/file.ext, passati cosi' come sono a UTIL e TRAS.
 */
public class ASTConstNode extends SimpleNode implements SASParserConstants {

	Object valore;

	public ASTConstNode(int id) {
		super(id);
	}

	public ASTConstNode(SASParser p, int id) {
		super(p, id);
	}

	void setValore(Token t) {
		String s = t.image;
		if (t.kind == INTEGER_LITERAL || t.kind == FLOATING_POINT_LITERAL) {
			// A Java-style type suffix is dropped first, so 10L and 2.5d parse as 10 and 2.5.
			valore = new BigDecimal(s.replaceAll("[lLfFdD]$", ""));
		} else if (t.kind == CHARACTER_LITERAL || t.kind == STRING_LITERAL) {
			String testo = s.substring(1, s.length() - 1);
			// In single-quoted text a doubled quote stands for one quote, so 'it''s' gives it's.
			// Double-quoted text is kept as is.
			valore = s.startsWith("'") ? testo.replace("''", "'") : testo;
		} else if (t.kind != IFN_NULL) {
			valore = s;
		}
	}

	@Override
	public void interpret() {
		push(valore);
	}
}
