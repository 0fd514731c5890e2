/*
 * Describes one grid of a section: an id, an occurrence count, its rows and its per-column width
 * constraints.
 */
package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Griglia di un quadro.
 */
public class GridContainer {

	private String id;

	private Integer occorrenze;

	/**
	 * Both child containers are created eagerly, so a new grid already has an empty row list and
	 * an empty constraint list, and the getters return null only if a setter stored null.
	 */
	private ChildrenContainer childrenContainer = new ChildrenContainer();

	private ColumnConstraintContainer columnConstraintContainer = new ColumnConstraintContainer();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getOccorrenze() {
		return occorrenze;
	}

	public void setOccorrenze(Integer occorrenze) {
		this.occorrenze = occorrenze;
	}

	public ChildrenContainer getChildrenContainer() {
		return childrenContainer;
	}

	public void setChildrenContainer(ChildrenContainer childrenContainer) {
		this.childrenContainer = childrenContainer;
	}

	public ColumnConstraintContainer getColumnConstraintContainer() {
		return columnConstraintContainer;
	}

	public void setColumnConstraintContainer(ColumnConstraintContainer columnConstraintContainer) {
		this.columnConstraintContainer = columnConstraintContainer;
	}

}
