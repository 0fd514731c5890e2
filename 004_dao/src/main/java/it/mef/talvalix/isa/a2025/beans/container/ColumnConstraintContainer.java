package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Vincoli delle colonne di una griglia, uno per colonna.
 */
public class ColumnConstraintContainer {

	private List<GridColumnConstraintsContainer> gridColumnConstraintsContainer = new ArrayList<GridColumnConstraintsContainer>();

	public List<GridColumnConstraintsContainer> getGridColumnConstraintsContainer() {
		return gridColumnConstraintsContainer;
	}

	/**
	 * @return il vincolo della colonna di indice dato.
	 */
	public GridColumnConstraintsContainer get(int indice) {
		// The index is zero-based; an index outside the list throws IndexOutOfBoundsException, so
		// the list needs one constraint per column read.
		return gridColumnConstraintsContainer.get(indice);
	}

}
