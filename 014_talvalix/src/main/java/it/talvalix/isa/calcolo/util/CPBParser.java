/*
 * Evaluates lists of Istruzione formulas with the SASParser interpreter against a map of
 * calculation variables. executeExprFromMap joins all formulas into one text, then parses and
 * interprets it once. executeExprFromMapTest reuses one parser and evaluates each formula
 * separately, so the printed error names the formula that failed. In both, the map is bound with
 * setSymtab before Block parses, and then the root node is interpreted.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.parser.calcolononstatic.ParseException;
import it.talvalix.parser.calcolononstatic.SASParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CPBParser {
	
		public static void executeExprFromMap(List<Istruzione> istruzioni, Map<String, Object> talvalixMap) throws Exception {
			
			StringBuffer sb=new StringBuffer();
			String s=null;
			for (Istruzione istr : istruzioni) {
				try {
					s=istr.getFormula();
					// Each formula gets its own line, so the parser sees one block that holds
					// every statement in list order.
					sb.append(s+"\n");
				} catch (Exception e) {
					throw e;
				} 
			}
			s=sb.toString();
			_evalAll(s, talvalixMap);
		}		

	public static void executeExprFromMapTest(List<Istruzione> istruzioni, Map<String, Object> talvalixMap) throws Exception {
		String s=null;
		// This initial text is never parsed, because _eval calls ReInit with each formula before
		// Block.
		SASParser p = new SASParser(new StringReader("START=1;")); 
		for (Istruzione istr : istruzioni) {
			try {
				s=istr.getFormula();
				_eval(s, talvalixMap, p);
			} catch (Exception e) {
				throw e;
			} 
		}
	}
	
	private static void _eval(String istruzione, Map<String, Object> variabiliCalcolo, SASParser parser) throws Exception {
		// ReInit must come first so that Block reads this formula and not the previous one.
		parser.ReInit(new StringReader(istruzione));
		try {
			try {
				System.out.println(istruzione);
				parser.setSymtab(variabiliCalcolo);
				parser.Block();
				parser.jjtree.rootNode().interpret();
			} catch (Exception e) {
				
				System.out.println("Errore nel calcolo dell'espressione:   "+istruzione);
				e.printStackTrace();
				throw e;
			}
		} catch (Throwable e) {
			throw e;
		}	
	}
	
	private static void _evalAll(String istruzioni, Map<String, Object> variabiliCalcolo) throws Exception {
		SASParser parser = new SASParser(new StringReader(istruzioni));
		try {
			
			try {
				parser.setSymtab(variabiliCalcolo);
				parser.Block();
				parser.jjtree.rootNode().interpret();
				parser=null;
			} catch (Exception e) {
				
				e.printStackTrace();
				throw e;
			}
		} catch (Throwable e) {
			parser=null;
			throw e;
		}	
	}
		
	
	public static void main(String[] args) throws Exception {
		String expr = "PIPPO= 2 * EXP(PLUTO);";
		Map<String, Object> talvalixMap=new HashMap<String, Object>();
		talvalixMap.put("PLUTO", new BigDecimal("2.2"));
		// The loop bound is inclusive and adds 5001 entries; with PLUTO the map holds 5002.
		for (int i=0; i<=5000; i++) {
			talvalixMap.put("PLUTO"+i, new BigDecimal("2.2"));
		}
		System.out.println("talvalixMap=="+talvalixMap.size());
		// For this expression the text before '=' is "PIPPO", the assigned variable printed after
		// interpretation.
		String variabile=expr.substring(0, expr.indexOf("="));
		SASParser sp = new SASParser(new StringReader(expr));
		sp.getSymtab().putAll(talvalixMap);
		System.out.println("symTab=="+sp.getSymtab().size());
		try {
			sp.Block();
			sp.jjtree.rootNode().interpret();
			System.out.println("symTab=="+sp.getSymtab().size());
			System.out.println(sp.getSymtab().get(variabile));

		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
