/*
 * Copies one cell for a given occurrence by passing each of its elements, in order, through a
 * CellElementMultiplier with the same occorrenza and offset. The new cell holds only the element
 * list.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.gridmultipli;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;

import java.util.ArrayList;
import java.util.List;

public class CellMultiplier {
	
	CellContainer cellContainer;
	int occorrenza;
	int offset;
	
	public CellMultiplier(CellContainer cellContainer, int occorrenza, int offset) {
		this.cellContainer = cellContainer;
		this.occorrenza = occorrenza;
		this.offset = offset;
	}
	
	public CellContainer moltiplica() {
		CellContainer cell = new CellContainer();
		List<CellElementContainer> listElem = new ArrayList<CellElementContainer>(); 
		// An empty element list gives a cell with an empty list.
		for(CellElementContainer cellElementContainer : cellContainer.getListCellElement()) {
			CellElementMultiplier multiplier = new CellElementMultiplier(cellElementContainer,occorrenza,offset);
			listElem.add(multiplier.moltiplica());
		}
		cell.setListCellElement(listElem);
		return cell;
	}

}
