/*
 * Holds a row's cells in a list that starts empty and is returned directly, so cells are appended
 * in place.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Riga di una griglia.
 */
public class RowContainer {

	private List<CellContainer> listCell = new ArrayList<CellContainer>();

	public List<CellContainer> getListCell() {
		return listCell;
	}

	public void setListCell(List<CellContainer> listCell) {
		this.listCell = listCell;
	}

}
