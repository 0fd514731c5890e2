/*
 * Base for the input elements of a cell (checkbox, combobox, text area, text field): it adds a
 * field code, the linked field description and an output flag that stays null until set.
 */
package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Elemento di una cella legato a un campo del modello.
 */
public class ModelCellContainer extends CellElementContainer {

	private String codice;

	private ModelContainer modelContainer;

	private Boolean output;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public ModelContainer getModelContainer() {
		return modelContainer;
	}

	public void setModelContainer(ModelContainer modelContainer) {
		this.modelContainer = modelContainer;
	}

	public Boolean getOutput() {
		return output;
	}

	public void setOutput(Boolean output) {
		this.output = output;
	}

}
