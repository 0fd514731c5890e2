/*
 * Base for everything placed in a cell, holding an id, a position, inline style and style class;
 * LabelContainer and ModelCellContainer extend it, and CellContainer keeps these in its element
 * list.
 */
package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Elemento di una cella.
 */
public class CellElementContainer {

	private String id;

	private String posizione;

	private String style;

	private String styleClass;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPosizione() {
		return posizione;
	}

	public void setPosizione(String posizione) {
		this.posizione = posizione;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

}
