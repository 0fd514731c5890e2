/*
 * Holds one MODELLI_DICHIARAZIONE record: a name, the PERSONA_FISICA number and an income type.
 * TableModelliDichiarazione fills it and keys it by the JSON ID.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row;

public class RowModelliDichiarazione  extends GenericRow {
	String NOME;
	/**
	 * This is a long because json-simple parses JSON integers as Long, and the loader casts that
	 * value directly.
	 */
	long PERSONA_FISICA;
	String TIPO_REDDITO;
	
	public RowModelliDichiarazione(String NOME, long PERSONA_FISICA, String TIPO_REDDITO) {
		this.NOME = NOME;
		this.PERSONA_FISICA = PERSONA_FISICA;
		this.TIPO_REDDITO = TIPO_REDDITO;
	}

	public String getNOME() {
		return NOME;
	}

	public long getPERSONA_FISICA() {
		return PERSONA_FISICA;
	}

	public String getTIPO_REDDITO() {
		return TIPO_REDDITO;
	}
}
