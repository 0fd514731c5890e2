package it.talvalix.isa.calcolo;

import java.util.List;
import java.util.Map;

/**
 * Esegue una lista di istruzioni sulla mappa delle variabili, che riceve i risultati.
 */
public interface IsaCalcolo {
	/**
	 * Returns the resulting variable map. Any failure surfaces as a checked Exception.
	 */
	public Map<String, Object> eseguiCalcolo(Map<String, Object> variabiliCalcolo, List<Istruzione> istruzioni, boolean eseguiPrecalcolo) throws Exception;
}
