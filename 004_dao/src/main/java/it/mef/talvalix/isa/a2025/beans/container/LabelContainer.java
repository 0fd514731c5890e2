/*
 * A cell element that adds a text and a referenceField string to the inherited id, position and
 * styling.
 */
package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Etichetta di una cella.
 */
public class LabelContainer extends CellElementContainer {

	private String testo;

	private String referenceField;

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public String getReferenceField() {
		return referenceField;
	}

	public void setReferenceField(String referenceField) {
		this.referenceField = referenceField;
	}

}
