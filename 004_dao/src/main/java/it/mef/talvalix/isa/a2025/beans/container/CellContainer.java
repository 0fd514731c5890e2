/*
 * Describes one cell of a grid row: the number of columns it spans, its width and the ordered
 * elements it contains.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Cella di una riga: la larghezza e' in percentuale.
 */
public class CellContainer {

	private Integer colSpan;

	private Integer width;

	/**
	 * Starts as an empty list, so elements can be added through the getter without a null check;
	 * the setter replaces the whole list.
	 */
	private List<CellElementContainer> listCellElement = new ArrayList<CellElementContainer>();

	public Integer getColSpan() {
		return colSpan;
	}

	public void setColSpan(Integer colSpan) {
		this.colSpan = colSpan;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public List<CellElementContainer> getListCellElement() {
		return listCellElement;
	}

	public void setListCellElement(List<CellElementContainer> listCellElement) {
		this.listCellElement = listCellElement;
	}

}
