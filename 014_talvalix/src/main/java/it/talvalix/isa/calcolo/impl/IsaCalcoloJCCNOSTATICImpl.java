/*
 * Runs a list of calculation instructions as one program against a shared variables map. Phase
 * lists from the first instruction are stored in the map under "FASI" and "FASI_ELAB". Optional
 * precalculation lines and then every instruction formula are joined into one text. That text is
 * parsed and interpreted once by a fresh SASParser, and the map, filled in by the interpreter, is
 * returned.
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
import java.util.List;
import java.util.Map;

public class IsaCalcoloJCCNOSTATICImpl extends BaseIsa implements IsaCalcolo {
	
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
				
		try {
			if (! istruzioni.isEmpty() && istruzioni.get(0).getFasi() != null) {
				variabiliCalcolo.put("FASI", istruzioni.get(0).getFasi());
				if (istruzioni.get(0).getFasiElaborabili() != null && ! istruzioni.get(0).getFasiElaborabili().isEmpty()) {
					variabiliCalcolo.put("FASI_ELAB", istruzioni.get(0).getFasiElaborabili());
				}
			}
			
			if (eseguiPrecalcolo) {
				preCalcoloFile	= new InputStreamReader(this.getClass().getResourceAsStream(IsaContext.get().getPrecalcoliPath()));
				br				= new BufferedReader(preCalcoloFile);
				// Each non-blank precalculation line is kept with a trailing newline, so the lines
				// stay apart in the joined program.
				while ( (appo = br.readLine())!= null) {
					if(appo.trim().length()>0) {
						prova.append(appo+"\n");
					}
				}
			}
			
			String s = null;
			// Formulas are appended with nothing between them, so each must end in its own
			// terminator for the joined text to parse; list order is the execution order.
			for(Istruzione istr: istruzioni) {
				try {
					s = istr.getFormula();
					prova.append(s);
				} catch (Exception e) {
					throw e;
				}
			}
			
			// Parsing happens only here, after all text is gathered, so a syntax error anywhere
			// stops the whole calculation before any statement runs.
			_eval(prova.toString(), variabiliCalcolo);
			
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
	 * A new parser is made for each call, with the caller's map as its symbol table; Block parses
	 * the whole text and the root node is then interpreted.
	 */
	private void _eval(String istruzione, Map<String, Object> variabiliCalcolo) throws Exception {
		final StringReader sr = new StringReader(istruzione);
		SASParser parser = new SASParser(sr);
		try {
			  parser.setSymtab(variabiliCalcolo);
			  parser.Block();
			  parser.jjtree.rootNode().interpret();
		} catch (Exception  e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (sr!=null ) sr.close();
			parser = null;
		} 
	}
}
