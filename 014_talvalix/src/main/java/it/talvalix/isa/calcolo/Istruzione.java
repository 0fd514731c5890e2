/*
 * Serializable instruction pairing a target variable with a formula text, plus the phases it
 * belongs to and a map from processable phase names to integers.
 */
package it.talvalix.isa.calcolo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Istruzione implements Serializable{
	
	private static final long serialVersionUID = -3568558356613040529L;
	private String variabile;
	private String formula;
	private List<String> fasi;
	private Map<String, Integer> fasiElaborabili;

	public String getVariabile() {
		return variabile;
	}
	public void setVariabile(String variabile) {
		this.variabile = variabile;
	}
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public List<String> getFasi() {
		return fasi;
	}
	public void setFasi(List<String> fasi) {
		this.fasi = fasi;
	}
	
	/**
	 * Prints as the bare formula text.
	 */
	public String toString(){
		return this.formula;
	}
	public Map<String, Integer> getFasiElaborabili() {
		return fasiElaborabili;
	}
	public void setFasiElaborabili(Map<String, Integer> fasiElaborabili) {
		this.fasiElaborabili = fasiElaborabili;
	}
	
	/**
	 * Two instructions are equal when their formula and variable strings match; the argument's
	 * fields are dereferenced, so they must be set.
	 */
	@Override
	public boolean equals(Object o) {
		return o!=null && o instanceof Istruzione && ((Istruzione)o).formula.equals(this.formula) && ((Istruzione)o).variabile.equals(this.variabile);
	}
}
