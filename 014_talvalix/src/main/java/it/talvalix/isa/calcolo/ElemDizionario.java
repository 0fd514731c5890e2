/*
 * Wraps one raw semicolon-separated row that Dizionario splits by column.
 */
package it.talvalix.isa.calcolo;

public class ElemDizionario {

	String riga;
	
	public ElemDizionario(String strRiga) {
		riga=strRiga;
	}

	public String getRiga() {
		return riga;
	}

	public void setRiga(String riga) {
		this.riga = riga;
	}

	
}
