/*
 * Copies one row for a given occurrence by passing each cell, in order, through CellMultiplier
 * with the same occorrenza and offset.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.gridmultipli;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;

import java.util.ArrayList;
import java.util.List;

public class RowMultiplier {
	
	RowContainer row;
	int occorrenza;
	int offset;
	
	public RowMultiplier(RowContainer row, int occorrenza,int offset) {
		this.row = row;
		this.occorrenza = occorrenza;
		this.offset = offset;
	}
	
	public RowContainer moltiplica() {
		RowContainer riga = new RowContainer();
		List<CellContainer> listCell = new ArrayList<CellContainer>();
		// The new row keeps only the cell list; no other value of the source row is read.
		for(CellContainer cell : row.getListCell()) {
			CellMultiplier multiplier = new CellMultiplier(cell,occorrenza,offset);
			listCell.add(multiplier.moltiplica());
		}
		riga.setListCell(listCell);
		return riga;
	}

}
