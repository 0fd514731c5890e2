/*
 * Holds one COMUNI record: cadastral code, region code, name and province code. The constructor
 * sets these values and getters expose them. TableComuni builds these rows and uses the cadastral
 * code as the map key.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class RowComuni extends GenericRow {
	String COD_CATASTALE;
	String COD_REGIONE;
	String NOME;
	String COD_PROVINCIA;

	/**
	 * The argument order is cadastral code, region, name, province. Because all four are Strings,
	 * passing them in the wrong order still compiles.
	 */
	public RowComuni(String COD_CATASTALE, String COD_REGIONE, String NOME, String COD_PROVINCIA) {
		this.COD_CATASTALE = COD_CATASTALE;
		this.COD_REGIONE = COD_REGIONE;
		this.NOME = NOME;
		this.COD_PROVINCIA = COD_PROVINCIA;
	}

	public String getCOD_CATASTALE() {
		return COD_CATASTALE;
	}

	public String getCOD_REGIONE() {
		return COD_REGIONE;
	}

	public String getNOME() {
		return NOME;
	}

	public String getCOD_PROVINCIA() {
		return COD_PROVINCIA;
	}
	
}
