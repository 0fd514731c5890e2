/*
 * Holds one REGIONI record, a code and a name. TableRegioni uses the code as the map key.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class RowRegioni  extends GenericRow {
	String CODICE;
	String NOME;
	
	public RowRegioni(String codiceRegione, String nomeRegione) {
		this.CODICE = codiceRegione;
		this.NOME = nomeRegione;
	}

	public String getCODICE() {
		return CODICE;
	}

	public String getNOME() {
		return NOME;
	}
}
