/*
 * Runs a list of calculation instructions against a shared variables map, parsing and interpreting
 * each statement on its own with one reused SASParser. Phase lists from the first instruction are
 * stored in the map under "FASI" and "FASI_ELAB" first. When requested, the precalculation lines
 * are run before the instructions' formulas. Each statement is timed and echoed to standard
 * output, and the same map, filled in by the interpreter, is returned.
 */
package it.talvalix.isa.calcolo.impl;

import it.talvalix.isa.calcolo.BaseIsa;
import it.talvalix.isa.calcolo.IsaCalcolo;
import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.isa.calcolo.util.IsaContext;
import it.talvalix.parser.calcolononstatic.SASParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CalcoloJCCNOSTATICTestImpl extends BaseIsa implements IsaCalcolo {
	
	@Override
	public Map<String, Object> eseguiCalcolo(Map<String, Object> variabiliCalcolo, List<Istruzione> istruzioni, boolean eseguiPrecalcolo) throws Exception {
		return eseguiCalcoloSynch(variabiliCalcolo, istruzioni, eseguiPrecalcolo);
	}	
	
	
	private Map<String, Object> eseguiCalcoloSynch(Map<String, Object> variabiliCalcolo, List<Istruzione> istruzioni, boolean eseguiPrecalcolo) throws Exception {
		final InputStreamReader 		dependencyFile	= null;
		InputStreamReader 		preCalcoloFile	= null;
		BufferedReader			br				= null;
			  String appo						= null;
			  StringBuffer prova = new StringBuffer();
	      // One parser serves every statement: it is built on a small initial input, and _eval
	      // moves it onto each new statement with ReInit before parsing.
	      SASParser p = new SASParser(new java.io.StringReader("START=1;"));
	 				
		try {
			
			// Phase lists come only from the first instruction; with an empty list nothing is
			// stored and the formula loop below does no work.
			if (! istruzioni.isEmpty() && istruzioni.get(0).getFasi() != null) {
				variabiliCalcolo.put("FASI", istruzioni.get(0).getFasi());
				if (istruzioni.get(0).getFasiElaborabili() != null && ! istruzioni.get(0).getFasiElaborabili().isEmpty()) {
					variabiliCalcolo.put("FASI_ELAB", istruzioni.get(0).getFasiElaborabili());
				}
			}
			
			// The precalculation resource is found on the classpath at the path held by
			// IsaContext. Blank lines are skipped, and each other line is parsed alone, so every
			// line must be a complete statement.
			if (eseguiPrecalcolo) {
				preCalcoloFile	= new InputStreamReader(this.getClass().getResourceAsStream(IsaContext.get().getPrecalcoliPath()));
				br				= new BufferedReader(preCalcoloFile);
				while ( (appo = br.readLine())!= null) {
					if(appo.trim().length()>0) {
						_eval(appo, variabiliCalcolo, p);
					}
				}
			} 
			
			String s = null;
			// Formulas run in list order on the same map, so each one sees the values set by those
			// before it; the first failure stops the rest.
			for(Istruzione istr: istruzioni) {
				try {
					s = istr.getFormula();
					_eval(s, variabiliCalcolo, p);
				} catch (Exception e) {
					throw e;
				}
			}
			
			prova = null ;
			
			return variabiliCalcolo;
			
		} catch (Exception e) { 
			e.printStackTrace();
			throw e;
		} finally {
			if (dependencyFile!=null ) dependencyFile.close();
			if (preCalcoloFile!=null ) preCalcoloFile.close();
			if (br!=null) br.close();
		}
	}

	/**
	 * The symbol table is bound to the caller's map, so the interpreted assignments write their
	 * results straight into it. Elapsed milliseconds are divided by 1000.0, so 1500 ms prints as
	 * 1.5 s.
	 */
	private void _eval(String istruzione, Map<String, Object> variabiliCalcolo, SASParser parser) throws Exception {
		final StringReader sr = new StringReader(istruzione);
		parser.ReInit(sr);
		
		
		try {
			  long before = (new Date()).getTime();
			  parser.setSymtab(variabiliCalcolo);
			  parser.Block();
			  parser.jjtree.rootNode().interpret();
			  long after = (new Date()).getTime();
			  double time= (after - before) / 1000.0;
			  System.out.println(istruzione);
			  System.out.println("After invoke eleborata in " + time  + " s");
			  
		} catch (Exception  e) {
			System.out.println("Errore nel calcolo dell'espressione:   " + istruzione);
			e.printStackTrace();
			throw e;
		} finally {
			if (sr!=null ) sr.close();
			parser = null;
		} 
	}
	
}
