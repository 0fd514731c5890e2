/*
 * Holds one PROVINCIE record: code, name and SIGLA. TableProvincia fills it and uses the code as
 * the map key.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class RowProvincia  extends GenericRow {
	String CODICE;
	String NOME;
	String SIGLA;
	
	public RowProvincia(String cODICE, String nOME, String sIGLA) {
		CODICE = cODICE;
		NOME = nOME;
		SIGLA = sIGLA;
	}

	public String getCODICE() {
		return CODICE;
	}

	public String getNOME() {
		return NOME;
	}

	public String getSIGLA() {
		return SIGLA;
	}

}
