/*
 * Walks a mixed grid list in order. Plain GridContainer entries pass through unchanged, and each
 * GridMultipliContainer is replaced by its expansion from GridMultipleMultiplier.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.gridmultipli;

import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridMultipliContainer;

import java.util.ArrayList;
import java.util.List;

public class ListaGridMultiplier {
	
	List<Object> listGridContainer;
	
	public ListaGridMultiplier(List<Object> listGridContainer) {
		this.listGridContainer = listGridContainer;
	}
	
	public List<Object> moltiplica() {
		List<Object> listGridContainerOUT = new ArrayList<Object>();

		for(Object obj : listGridContainer) {
			if(obj instanceof GridContainer) {
				GridContainer grid = (GridContainer)obj;
				listGridContainerOUT.add(grid);
			}else {
				// An entry of any other type makes this cast throw ClassCastException. A null
				// entry passes the cast and fails inside moltiplica.
				GridMultipliContainer gridMultipliContainer = (GridMultipliContainer)obj;
				GridMultipleMultiplier multiplier = new GridMultipleMultiplier(gridMultipliContainer);
				listGridContainerOUT.add(multiplier.moltiplica());
			}
		}
		
		return listGridContainerOUT;
	}

}
