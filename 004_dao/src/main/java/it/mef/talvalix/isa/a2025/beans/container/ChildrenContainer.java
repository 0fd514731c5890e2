/*
 * Wraps a grid's ordered rows in a list that starts empty and is returned directly, so callers
 * append in place.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Righe di una griglia.
 */
public class ChildrenContainer {

	private List<RowContainer> listRighe = new ArrayList<RowContainer>();

	public List<RowContainer> getListRighe() {
		return listRighe;
	}

	public void setListRighe(List<RowContainer> listRighe) {
		this.listRighe = listRighe;
	}

}
