/*
 * Describes one section of the model: an id, styling, an income type, its titles and its grids, in
 * order.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro del modello: titoli e griglie (GridContainer o GridMultipliContainer).
 */
public class FormContainer {

	private String id;

	private String style;

	private String styleClass;

	private Integer tipoReddito;

	/**
	 * Both lists start empty, so titles and grids can be appended through the getters.
	 */
	private List<TitoloContainer> listTitolo = new ArrayList<TitoloContainer>();

	/**
	 * Typed as Object because it mixes GridContainer and GridMultipliContainer entries; readers
	 * must check each entry's type before casting.
	 */
	private List<Object> listGridContainer = new ArrayList<Object>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public Integer getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(Integer tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public List<TitoloContainer> getListTitolo() {
		return listTitolo;
	}

	public void setListTitolo(List<TitoloContainer> listTitolo) {
		this.listTitolo = listTitolo;
	}

	public List<Object> getListGridContainer() {
		return listGridContainer;
	}

	public void setListGridContainer(List<Object> listGridContainer) {
		this.listGridContainer = listGridContainer;
	}

}
