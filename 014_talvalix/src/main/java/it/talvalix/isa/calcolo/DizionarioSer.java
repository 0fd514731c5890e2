/*
 * Serializable list of raw row strings for a dictionary; the getter creates an empty list whenever
 * the field is null, so it never returns null.
 */
package it.talvalix.isa.calcolo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DizionarioSer implements Serializable{
	private static final long serialVersionUID = -1585217912363000450L;
	
	private List<String> elemDizionario;

	public List<String> getElemDizionario() {
		if(elemDizionario==null){
			elemDizionario = new ArrayList<String>();
		}
		return elemDizionario;
	}

	public void setElemDizionario(List<String> elemDizionario) {
		this.elemDizionario = elemDizionario;
	}
}
