/*
 * Copies one grid for a given occurrence. Column constraints and occorrenze are taken over, the id
 * gets the occurrence number, and RowMultiplier copies each row in order.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.gridmultipli;

import it.mef.talvalix.isa.a2025.beans.container.ChildrenContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;

import java.util.ArrayList;
import java.util.List;

public class GridMultiplier {
	
	GridContainer gridContainer;
	int occorrenza;
	int offset;
	
	public GridMultiplier(GridContainer gridContainer, int occorrenza,int offset) {
		this.gridContainer = gridContainer;
		this.occorrenza = occorrenza;
		this.offset = offset;
	}
	
	public GridContainer moltiplica() {
		GridContainer grid = new GridContainer();
		grid.setColumnConstraintContainer(gridContainer.getColumnConstraintContainer());
		grid.setOccorrenze(gridContainer.getOccorrenze());
		grid.setId(getNewID());
		ChildrenContainer childrenContainer = new ChildrenContainer();
		List<RowContainer> listRow = new ArrayList<RowContainer>();
		for(RowContainer row : gridContainer.getChildrenContainer().getListRighe()) {
			RowMultiplier multiplier = new RowMultiplier(row,occorrenza,offset);
			listRow.add(multiplier.moltiplica());
		}
		childrenContainer.setListRighe(listRow);
		grid.setChildrenContainer(childrenContainer);
		
		return grid;
	}
	
	// Sostituisce l'ultimo carattere dell'id con il numero di occorrenza
	private String getNewID() {
		// Example: id "gridA1" with occorrenza 3 becomes "gridA3", and occorrenza 12 gives
		// "gridA12", since only one character is dropped. A null id throws NullPointerException
		// and an empty one StringIndexOutOfBoundsException.
		StringBuffer buff = new StringBuffer()
		.append(gridContainer.getId().substring(0,gridContainer.getId().length()-1))
		.append(occorrenza);
		return buff.toString();
	}

}
