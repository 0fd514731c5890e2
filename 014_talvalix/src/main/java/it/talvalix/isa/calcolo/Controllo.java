/*
 * Serializable pair of a control formula string and its description text, a plain bean read and
 * written only through its accessors.
 */
package it.talvalix.isa.calcolo;

import java.io.Serializable;

public class Controllo implements Serializable{
	
	private static final long serialVersionUID = 6966979985022128506L;
	private String formula;
	private String descrizione;
	
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

}
