/*
 * Holds a code, an id and a ModelType given to the constructor; getFormattedValue returns an empty
 * string whatever those fields hold.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.formatter.model;

import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;

public class PrintModel {
	String codice;
	String id;
	ModelType modelType;

	public PrintModel(String codice, String id, ModelType modelType) {
		this.codice = codice;
		this.id = id;
		this.modelType = modelType;
	}

	public String getFormattedValue() {
		return "";
	}

}
