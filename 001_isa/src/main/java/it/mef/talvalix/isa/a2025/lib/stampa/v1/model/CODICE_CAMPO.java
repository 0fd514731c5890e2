package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

/**
 * Codici (Java enum) dei campi da estrarre
 *  
 * 
 *
 */
public enum CODICE_CAMPO {
	
		/**
		 * The name() of each constant is used as a key into the field map, so renaming a constant
		 * changes the key being looked up.
		 */
		CHICOMOD,
		CHICFDIC,
		Y0100101,
		Y0101001,
		Y0101101,
		numeroDocumento,
		anno,
		CHIANNOM,
		CHIMODIC;
		
}
