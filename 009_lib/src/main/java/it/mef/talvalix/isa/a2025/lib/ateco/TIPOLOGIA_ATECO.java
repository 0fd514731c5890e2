package it.mef.talvalix.isa.a2025.lib.ateco;

/**
 * 
 * Tipologie di particolarita' di codice Ateco.
 * 
 */
public enum TIPOLOGIA_ATECO {
	
	/**
	 * The fallback value returned whenever a code has no particularity or its income type does not
	 * match.
	 */
	regolare,
	/**
	 * The other constants must match the type names written in grcpartname exactly, since they are
	 * resolved with valueOf.
	 */
	questionario, 
	questionario_con_controlli,
	escluso
}
