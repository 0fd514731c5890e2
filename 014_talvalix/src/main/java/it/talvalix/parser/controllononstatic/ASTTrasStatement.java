/*
 * Evaluates a named cross-year calculation in the expression tree. The children are interpreted
 * first as arguments, and then `name` picks a `CalcoliTrasversaliParser` method whose result goes
 * into `parser.stack[parser.top]`. Arguments arrive as strings: quoted keys are unquoted and
 * counts go through `Integer.parseInt`. List or single `CalcoloResult` arguments are fetched from
 * `parser.symtab` under a key taken from the argument text by the calcolononstatic
 * `_getMapProperty`.
 */
package it.talvalix.parser.controllononstatic;

import it.talvalix.isa.calcolo.CalcoloResult;
import it.talvalix.isa.calcolo.util.CalcoliTrasversaliParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ASTTrasStatement extends SimpleNode {
	/**
	 * Selector compared against fixed method names in interpret; it is assigned outside this
	 * class.
	 */
	String name;

	String val;

	public ASTTrasStatement(int id) {
		super(id);
	}

	public ASTTrasStatement(SASControllerParser p, int id) {
		super(p, id);
	}

	public void interpret() {
		List<String> vars = new ArrayList<String>();
		int k = jjtGetNumChildren();
		Object appo = null;
		for (int i = 0; i < k; i++) {
			// Each child leaves its value in the slot at `parser.top`, which is read right after
			// the child runs and stringified with `+ ""`, so a null value becomes the text "null".
			// Results below overwrite that same slot rather than pushing, so this node's result
			// replaces the last argument's value.
			jjtGetChild(i).interpret();
			appo = parser.stack[parser.top];
			vars.add(appo + "");
		}
		String chiave = null;
		List<CalcoloResult> lista = null;
		CalcoloResult singolo = null;
		try {
			// An unmatched name, or an exception from any branch, is never rethrown. In both
			// cases the stack top is set to null.
			if (name.equals("numeroAnniRedditoNegativo")) {
				lista  = (List<CalcoloResult>) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(0)));
				// ANNO must be a `BigDecimal`. If it is absent or of another type, the cast or
				// `intValue` throws, and the catch turns the result into null.
				int anno  = ((BigDecimal) parser.symtab.get("ANNO")).intValue();
				parser.stack[parser.top] = CalcoliTrasversaliParser.numeroAnniRedditoNegativo(lista, anno);
			} else if (name.equals("mediaAnni")) {
				chiave = vars.get(0).replace("\"", "");
				lista  = (List<CalcoloResult>) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(1)));
				parser.stack[parser.top] = CalcoliTrasversaliParser.mediaAnni(chiave, lista);
			} else if (name.equals("deviazioneStandard")) {
				chiave = vars.get(0).replace("\"", "");
				lista  = (List<CalcoloResult>) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(1)));
				parser.stack[parser.top] = CalcoliTrasversaliParser.deviazioneStandard(chiave, lista);
			} else if (name.equals("getValoreAnniPrecedenti")) {
				singolo = (CalcoloResult) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(0)));
				// `Integer.parseInt` accepts only plain integers, so a year count rendered as
				// "3.0" throws `NumberFormatException` and the result becomes null.
				int anni = Integer.parseInt(vars.get(1));
				chiave = vars.get(2).replace("\"", "");
				lista = (List<CalcoloResult>) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(3)));
				parser.stack[parser.top] = CalcoliTrasversaliParser.getValoreAnniPrecedenti( singolo, anni, chiave, lista);
			} else if (name.equals("loadStimaRicaviPuntualiAnniPregressi")) {
				singolo = (CalcoloResult) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(0)));
				lista = (List<CalcoloResult>) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(1)));
				parser.stack[parser.top] = CalcoliTrasversaliParser.loadStimaRicaviPuntualiAnniPregressi(singolo, lista);
			} else if (name.equals("loadStimaValoreAggiuntoAnniPregressi")) {
				singolo = (CalcoloResult) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(0)));
				lista = (List<CalcoloResult>) parser.symtab.get(it.talvalix.parser.calcolononstatic.ASTUtilStatement._getMapProperty(vars.get(1)));
				parser.stack[parser.top] = CalcoliTrasversaliParser.loadStimaValoreAggiuntoAnniPregressi(singolo, lista);
			} else if (name.equals("mediaAnnoCorrente")) {
				chiave = vars.get(0).replace("\"", "");
				parser.stack[parser.top] = CalcoliTrasversaliParser.mediaAnnoCorrente(parser.symtab, chiave);
			}else if (name.equals("getVariabileAnniPrec")) {
				// No `CalcoloResult` argument is used here. The key at index 0 and the year count
				// at index 1 are passed along with the whole `symtab`, and the count is parsed
				// first.
				int anni = Integer.parseInt(vars.get(1));
				chiave = vars.get(0).replace("\"", "");
				parser.stack[parser.top] = CalcoliTrasversaliParser.getVariabileAnniPrec(parser.symtab, chiave, anni);
			}else if (name.equals("loadStimaRicavoPuntualeAnnoCorrente")) {
				chiave = vars.get(0).replace("\"", "");
				parser.stack[parser.top] = CalcoliTrasversaliParser.loadStimaRicavoPuntualeAnnoCorrente(parser.symtab, chiave);
			} else if (name.equals("loadStimaValoreAggiuntoAnnoCorrente")) {
				chiave = vars.get(0).replace("\"", "");
				parser.stack[parser.top] = CalcoliTrasversaliParser.loadStimaValoreAggiuntoAnnoCorrente(parser.symtab, chiave);
			}else {
				parser.stack[parser.top] = null;
			}
		}catch (NumberFormatException e) {
			parser.stack[parser.top] = null;
			e.printStackTrace();
		}catch (Exception e) {
			parser.stack[parser.top] = null;
			e.printStackTrace();
		}
	}

}
