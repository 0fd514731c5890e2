/*
 * Evaluates a named utility call. Children are interpreted into string arguments, and then `name`
 * selects an `ISAUtilitiesParser` method, with `_getArray` turning bracketed integer lists into
 * `int[]` and quotes stripped from text arguments. The two matching calls also build their lookup
 * key from `symtab` values. Most branches write the result into `parser.stack[parser.top]`. The
 * three load branches write nothing to the stack, so the slot keeps its earlier value. Any
 * exception, such as a bad number or too few arguments, sets the slot to null.
 */
package it.talvalix.parser.controllononstatic;

import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ASTUtilStatement extends SimpleNode {
	String name;

	public ASTUtilStatement(int id) {
		super(id);
	}

	public ASTUtilStatement(SASControllerParser p, int id) {
		super(p, id);
	}

	public void interpret() {
		List<String> vars = new ArrayList<String>();
		int k = jjtGetNumChildren();
		BigDecimal cop = new BigDecimal(0);
		Object appo = null;
		for (int i = 0; i < k; i++) {
			// As in the other statement nodes, each child's value is read from the stack top and
			// stringified, so null becomes "null".
			jjtGetChild(i).interpret();
			appo = parser.stack[parser.top];
			vars.add(appo + "");
		}
		int chiave[] = null;
		int valore[] =null;
		String key = null;
		int[] cluster = null;
		String peso = null;
		String ambito = null;
		String expr = null;
		try {
			if (name.equals("elaboraProbabilita")) {
				parser.stack[parser.top] = ISAUtilitiesParser.elaboraProbabilita(parser.symtab, Integer.parseInt(vars.get(0)),Integer.parseInt(vars.get(1)),Integer.parseInt(vars.get(2)));
			}else if (name.equals("getClusterTerritorialita")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				parser.stack[parser.top] = ISAUtilitiesParser.getClusterTerritorialita(parser.symtab, vars.get(0).replaceAll("\"", ""),  chiave,valore, vars.get(3).replaceAll("\"", ""));
			} else if (name.equals("getTerritorialitaReg")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				parser.stack[parser.top] = ISAUtilitiesParser.getTerritorialitaReg(parser.symtab,vars.get(0).replaceAll("\"", ""), chiave,
						valore);
			} else if (name.equals("getTerritorialitaCE")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				// Only the first element of the parsed cluster list is passed on.
				cluster = _getArray(vars.get(4));
				expr = vars.get(5).replaceAll("\"", "");
				parser.stack[parser.top] = ISAUtilitiesParser.getTerritorialitaCE(parser.symtab,vars.get(0).replaceAll("\"", ""), chiave,
						valore, vars.get(3).replaceAll("\"", ""), cluster[0], expr);
			} else if (name.equals("getTerritorialita")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				expr = vars.get(4).replaceAll("\"", "");
				parser.stack[parser.top] = ISAUtilitiesParser.getTerritorialita(parser.symtab,vars.get(0).replaceAll("\"", ""), chiave,valore,vars.get(3).replaceAll("\"", ""), expr);
			} else if (name.equals("loadComuniV2")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				ISAUtilitiesParser.loadComuniV2(parser.symtab,vars.get(0).replaceAll("\"", ""),chiave,valore);
			} else if (name.equals("loadComuni")) {
				ISAUtilitiesParser.loadComuni(parser.symtab);
			} else if (name.equals("loadRegioni")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				// If ANNO is absent or not a `BigDecimal`, the exception skips the `loadRegioni`
				// call and the slot becomes null.
				int anno  = ((BigDecimal) parser.symtab.get("ANNO")).intValue();
				ISAUtilitiesParser.loadRegioni(parser.symtab,vars.get(0).replaceAll("\"", ""),chiave,valore);
			} else if (name.equals("matchingValore")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				key =  vars.get(3).replaceAll("\"", "");
				// Argument 3 is a `$`-separated template. A part starting with CLUSTER becomes the
				// index of the largest P value, any other part becomes its `symtab` value as text,
				// and the parts are joined with "_". For example, "CLUSTER3$REG" with P2 largest
				// and REG = 15 gives "2_15".
				String[] splittedKey = key.split("\\$");
				StringBuffer sb = new StringBuffer();
				for (String s : splittedKey) {
					if (s.startsWith("CLUSTER"))
						sb.append(_getClusterMax(s));
					else
						sb.append("" + parser.symtab.get(s));
					sb.append("_");
				}
				key = sb.toString();
				// Drops the trailing "_". If the template splits into no parts (for example "$"),
				// `sb` is empty, `substring(0, -1)` throws, and the result is null.
				key = key.substring(0, sb.length() - 1);
				parser.stack[parser.top] = ISAUtilitiesParser.matchingValore(vars.get(0).replaceAll("\"", ""), chiave, valore, key);
			}  else if (name.equals("matchingValoreStr")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				key =  vars.get(3).replaceAll("\"", "");
				// Same key building as `matchingValore`; arguments 4 and 5 add a pad character and
				// a pad count.
				String[] splittedKey = key.split("\\$");
				StringBuffer sb = new StringBuffer();
				for (String s : splittedKey) {
					if (s.startsWith("CLUSTER"))
						sb.append(_getClusterMax(s));
					else
						sb.append("" + parser.symtab.get(s));
					sb.append("_");
				}
				key = sb.toString();
				key = key.substring(0, sb.length() - 1);
				String padChar = vars.get(4).replaceAll("\"", "");
				int padNum =  Integer.parseInt(vars.get(5));
				parser.stack[parser.top] = ISAUtilitiesParser.matchingValoreStr(vars.get(0).replaceAll("\"", ""), chiave, valore, key, padChar, padNum);
			} else if (name.equals("getTerritorialitaPeso")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				ambito = vars.get(3).replaceAll("\"", "");
				// The weight is trimmed as well as unquoted, unlike the other text arguments.
				peso = vars.get(4).replaceAll("\"", "").trim();
				expr = vars.get(5).replaceAll("\"", "");
				parser.stack[parser.top] = ISAUtilitiesParser.getTerritorialitaPeso(parser.symtab,vars.get(0).replaceAll("\"", ""), chiave,valore,ambito,peso,expr);
			} else if (name.equals("getTerritorialitaCEPeso")) {
				chiave = _getArray(vars.get(1));
				valore = _getArray(vars.get(2));
				cluster = _getArray(vars.get(4));
				peso = vars.get(5).replaceAll("\"", "").trim();
				expr = vars.get(6).replaceAll("\"", "");
				parser.stack[parser.top] = 
						ISAUtilitiesParser.getTerritorialitaCEPeso(parser.symtab,vars.get(0).replaceAll("\"", ""), chiave,valore,vars.get(3).replaceAll("\"", ""),cluster[0],peso,expr);
			} else if (name.equals("getVariabileCalcolo")) {
				key = vars.get(0).replaceAll("\"", "");
				parser.stack[parser.top] = ISAUtilitiesParser.getVariabileCalcolo(parser.symtab,key);
			}else {
				parser.stack[parser.top] = null;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			parser.stack[parser.top] = null;
		} catch (Exception e) {
			e.printStackTrace();
			parser.stack[parser.top] = null;
		}

	}

	/**
	 * Returns, as text, the 1-based index of the largest `BigDecimal` among `symtab` entries
	 * P1..Pn, where n follows the 7-character CLUSTER prefix. Ties keep the lower index because
	 * `compareTo` must return 1. For example, CLUSTER3 with P1=0.2, P2=0.5 and P3=0.5 gives "2". A
	 * non-numeric suffix, n below 1, or any missing Pi when n is 2 or more returns "".
	 */
	private String _getClusterMax(String s) {
		try {
			int numCluster = Integer.parseInt(s.substring(7, s.length()));
			BigDecimal max = null;
			BigDecimal appo1 = null;
			BigDecimal appo2 = null;
			for (int i = 1; i <= numCluster; i++) {
				appo1 = (BigDecimal) parser.symtab.get("P" + i);
				if (max == null || appo1.compareTo(appo2) == 1) {
					max = new BigDecimal(i);
					appo2 = appo1;
				}
			}
			return max.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Turns "[1,2,3]" into {1, 2, 3} by removing every bracket and splitting on commas. Spaces are
	 * not trimmed, so "[1, 2]" throws `NumberFormatException`. An empty list also throws, because
	 * its single empty piece cannot be parsed. The callers in interpret turn either failure into a
	 * null result.
	 */
	public static int[] _getArray(String string) {
		string = string.replace("[", "").replace("]", "");
		String[] strSplit = string.split(",");
		int[] res = new int[strSplit.length];
		int i = 0;
		for (String s : strSplit) {
			res[i] = Integer.parseInt(s);
			i++;
		}
		return res;
	}
	/**
	 * Returns the text between the first '[' and the first ']', so "x[ANNI]" gives "ANNI". Text
	 * with no ']' makes `substring` throw `StringIndexOutOfBoundsException`.
	 */
	public static String _getMapProperty(String string) {
		string = string.substring(string.indexOf("[")+1,string.indexOf("]"));
		return string;
	}
}
