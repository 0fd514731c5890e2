package it.talvalix.isa.calcolo;

import it.talvalix.isa.calcolo.util.MapResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Risultato del calcolo di un anno: le variabili calcolate e i vettori delle regressioni
 * (ricavi e valore aggiunto) usati dai calcoli sugli anni precedenti.
 */
public class CalcoloResult {

	/**
	 * Unlike the two lists, this starts null until setVariabili is called.
	 */
	private Map<String, Object> variabili;
	/**
	 * The lists have no setters. Callers fill them through the getters, which return these same
	 * lists.
	 */
	private List<MapResult> regRicavi = new ArrayList<MapResult>();
	private List<MapResult> regValAgg = new ArrayList<MapResult>();
	private int annoDichiarazione;

	public Map<String, Object> getVariabili() {
		return variabili;
	}

	public void setVariabili(Map<String, Object> variabili) {
		this.variabili = variabili;
	}

	public List<MapResult> getRegRicavi() {
		return regRicavi;
	}

	public List<MapResult> getRegValAgg() {
		return regValAgg;
	}

	public int getAnnoDichiarazione() {
		return annoDichiarazione;
	}

	public void setAnnoDichiarazione(int annoDichiarazione) {
		this.annoDichiarazione = annoDichiarazione;
	}
}
