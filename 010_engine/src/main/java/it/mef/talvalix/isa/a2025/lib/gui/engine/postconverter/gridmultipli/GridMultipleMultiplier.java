/*
 * Expands a GridMultipliContainer into occorrenze rounds. In each round, GridMultiplier copies
 * every grid of the group with the round number i, starting at 1, and the offset from getOffset.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.gridmultipli;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridMultipliContainer;
import it.mef.talvalix.isa.a2025.beans.container.LabelContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;

import java.util.ArrayList;
import java.util.List;

public class GridMultipleMultiplier {
	
	GridMultipliContainer gridMultipliContainer;
	
	public GridMultipleMultiplier(GridMultipliContainer gridMultipliContainer) {
		this.gridMultipliContainer = gridMultipliContainer;
	}
	
	public GridMultipliContainer moltiplica() {
		GridMultipliContainer gridMultipliContainerOUT = new GridMultipliContainer();
		gridMultipliContainerOUT.setId(gridMultipliContainer.getId());
		gridMultipliContainerOUT.setOccorrenze(gridMultipliContainer.getOccorrenze());
		List<List<GridContainer>> listaMoltiplicata = new ArrayList<List<GridContainer>>();
		// With occorrenze 3 and two grids, this gives three inner lists of two grids each. An
		// occorrenze of 0 gives an empty list, and a null one throws NullPointerException on
		// intValue.
		for(int i = 1;i<= gridMultipliContainer.getOccorrenze().intValue();i++) {
			List<GridContainer> listaGrid = new ArrayList<GridContainer>();
			for(GridContainer grid : gridMultipliContainer.getListGridContainer()) {
				// getOffset runs for every grid and round, yet returns the same count each time,
				// since it only reads the source grids.
				GridMultiplier multiplier = new GridMultiplier(grid,i,getOffset());
				listaGrid.add(multiplier.moltiplica());
			}
			listaMoltiplicata.add(listaGrid);
		}
		gridMultipliContainerOUT.setListeMultiple(listaMoltiplicata);
		
		return gridMultipliContainerOUT;
	}
	
	// Conta le label con classe "codice" presenti nelle grid
	private int getOffset() {
		// Example: two grids holding 3 and 1 labels of style class "codice" give offset 4.
		// Occurrence 2 then shifts those label numbers by 4, and occurrence 3 by 8.
		int offset = 0;
		for(GridContainer grid : gridMultipliContainer.getListGridContainer()) {
			for(RowContainer row : grid.getChildrenContainer().getListRighe()) {
				for(CellContainer cell : row.getListCell()) {
					cell.getListCellElement();
					for(CellElementContainer elem : cell.getListCellElement()) {
						if(elem instanceof LabelContainer) {
							LabelContainer label = (LabelContainer)elem;
							if(label.getStyleClass() != null && label.getStyleClass().equals("codice")) {
								offset++;
							}
						}
					}
				}
			}
		}
		return offset;
	}

}
