/*
 * Runs the current-year calculation over one shared variable map. Constructors load the
 * instruction groups, trying the serialized cache first and using the other loader if that throws.
 * eseguiCalcolo runs four phases in fixed order (single, common, indicators and outcome), each
 * reading the map the previous one returned. It then optionally runs the CPB blocks and rounds the
 * values, and the IsaContext is cleared whether this succeeds or throws.
 */
package it.talvalix.isa.calcolo;

import it.talvalix.isa.calcolo.util.CPBParser;
import it.talvalix.isa.calcolo.util.GruppoIstruzioni;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;
import it.talvalix.isa.calcolo.util.IsaCache;
import it.talvalix.isa.calcolo.util.IsaContext;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalcoloAnnoCorrenteEsito {
	
	private Map<String,Object> variabili;
	private GruppoIstruzioni gi;
	private byte[] xmlPreComp;
	
	public CalcoloAnnoCorrenteEsito(Map<String, Object> variabili) throws Exception {
		this.variabili = variabili;
		try{
			gi = IsaCache.loadGruppoIstruzioniSer(variabili);
		}catch(Exception ie){
			gi = IsaCache.loadGruppoIstruzioni(variabili);	
		}
		
	}
	
	public CalcoloAnnoCorrenteEsito(Map<String, Object> variabili, byte[] xmlPreComp) throws Exception {
		this.variabili = variabili;
		// Copies the TIPO_DITTA value to the TIPO_RDT key before the instruction groups are loaded
		// from the map.
		if (variabili != null)
			variabili.put("TIPO_RDT", variabili.get(ISAUtilitiesParser.TIPO_DITTA));
		
		this.xmlPreComp = xmlPreComp;
		try{
			gi = IsaCache.loadGruppoIstruzioniSer(variabili);
		}catch(Exception ie){
			gi = IsaCache.loadGruppoIstruzioni(variabili);	
		}
		
	}

	public CalcoloResult eseguiCalcolo() throws Exception {
		_preProcess();
		
		CalcoloCommand cc = null;
		CalcoloResult cr = null;
		try{
			// Only this first phase passes true for the pre-calculation flag.
			cc = new SingoloCalcoloCommand(variabili, true, gi.getFormule().get(CalcoloCommand.CALCOLO_SINGOLO), CalcoloCommand.CALCOLO_SINGOLO);
			cr = cc.eseguiCalcolo();
			
			// Each phase goes on with the map its result returns and stores that result under
			// CALCOLO_CORRENTE for the next phase.
			this.variabili = cr.getVariabili();
			variabili.put(CalcoloCommand.CALCOLO_CORRENTE, cr);
			
			cc = new SingoloCalcoloCommand(variabili, false, gi.getFormule().get(CalcoloCommand.CALCOLO_COMUNE), CalcoloCommand.CALCOLO_COMUNE);
			cr = cc.eseguiCalcolo();
			
			this.variabili = cr.getVariabili();
			variabili.put(CalcoloCommand.CALCOLO_CORRENTE, cr);
		
			cc = new SingoloCalcoloCommand(variabili, false, gi.getFormule().get(CalcoloCommand.INDICATORI), CalcoloCommand.INDICATORI);
			cr = cc.eseguiCalcolo();
			
			this.variabili = cr.getVariabili();
			variabili.put(CalcoloCommand.CALCOLO_CORRENTE, cr);
			
			cc = new SingoloCalcoloCommand(variabili, false, gi.getFormule().get(CalcoloCommand.ESITO), CalcoloCommand.ESITO);
			cr = cc.eseguiCalcolo();
			// cr is reloaded from CALCOLO_CORRENTE rather than taken from the ESITO run, and the
			// latest map is merged into its variables.
			cr = (CalcoloResult)variabili.get(CalcoloCommand.CALCOLO_CORRENTE);
			cr.getVariabili().putAll(variabili);
			
			// A missing CALCOLA_CPB becomes -1, so the CPB blocks run only when it is exactly 1.
			Integer calcolaCPB = cr.getVariabili().get("CALCOLA_CPB") == null 
					? -1 :  (Integer)cr.getVariabili().get("CALCOLA_CPB");
			if (calcolaCPB==1)
				_calcolaCPB(cr.getVariabili());
			
			ISAUtilitiesParser.arrotondaVars(cr.getVariabili());
			
		}catch(Exception e){
			throw e;
		}finally{
			IsaContext.get().cleanAll();
		}
		
		return cr;

	}
	
	/**
	 * Keeps the CPB_TOTALE block aside and runs it after all others, directly on the shared map,
	 * so it sees every block's outputs; other writes made by a block stay in its copy.
	 */
	private void _calcolaCPB(Map<String,Object> variabili) throws Exception {
		List<BloccoCPB> blocchi = gi.getBlocchiCPB();
		Map<String,Object> clonedMap = null;
		BloccoCPB bloccoFinale = null;
		if (blocchi != null && !blocchi.isEmpty()){
			for (BloccoCPB blocco : blocchi){
				if (blocco.getNomeVar().equals("CPB_TOTALE")){
					bloccoFinale = blocco;
				}
				else{
					// each block runs on its own copy; only its output variables are copied back
					clonedMap = _cloneVariabili(variabili);
					CPBParser.executeExprFromMap(blocco.getIstruzioni(), clonedMap);
					for (String s : blocco.getVariabiliOutput())
						variabili.put(s, clonedMap.get(s));
				}
			}
			CPBParser.executeExprFromMap(bloccoFinale.getIstruzioni(), variabili);
		}
		
	}
	
	private void _printMap(Map<String,Object> clonedMap){
		for (String newKey : clonedMap.keySet()){
			System.out.println(newKey + ": " + clonedMap.get(newKey));
		}
	}
	
	/**
	 * Copies the map with new BigDecimal, Boolean and Integer objects of equal value; any other
	 * value, such as a list, is shared with the original.
	 */
	private Map<String,Object> _cloneVariabili(Map<String,Object> variabili){
		Object o = null;
		Map<String,Object> copy = new HashMap<String, Object>();
		for (String newKey : variabili.keySet()){
			o = variabili.get(newKey);
			if (o instanceof BigDecimal){
				o = new BigDecimal(((BigDecimal)o).toString());
			}
			else if (o instanceof Boolean){
				o = new Boolean(((Boolean)o).booleanValue());
			}
			else if (o instanceof Integer){
				o = new Integer(((Integer)o).toString());
			}
			copy.put(newKey, o);
		}
		return copy;
	}
	
	private void _preProcess() {
	}
	

	/**
	 * Sample run with TIPO_STUDIO_ISA, TIPO_DITTA and ANNO_DIC set and no precomputed XML.
	 */
	public static void main(String args[]) throws Exception{
		
		Map<String,Object> variabili = new HashMap<String, Object>();
		variabili.put(ISAUtilitiesParser.TIPO_STUDIO_ISA, "AD02U");
		variabili.put(ISAUtilitiesParser.TIPO_DITTA, new BigDecimal(1));
		variabili.put(ISAUtilitiesParser.ANNO_DIC, new BigDecimal(2018));
		
		CalcoloAnnoCorrenteEsito cac = new CalcoloAnnoCorrenteEsito(variabili, null);
		
		cac.eseguiCalcolo();
		
	}
}
