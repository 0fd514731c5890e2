/*
 * Lists the six tables that can be loaded, each with a numeric index and a JSON file name made of
 * the constant's name plus ".json".
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel;

public enum DB_NAME {
	COMUNI(1), 
	PROVINCIE(2), 
	REGIONI(3), 
	MODELLI_DICHIARAZIONE(4), 
	VALORI_AMMISSIBILI(5),
	MODELLI_ISA(6);	
	
	int index;
	DB_NAME(int index) {this.index=index;}
	/**
	 * For example, REGIONI gives "REGIONI.json".
	 */
	public String getJsonFileName()	{return this.name().concat(".json");}
	public int getIndex() {return index;}
}
