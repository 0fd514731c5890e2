/*
 * Groups consecutive grids that repeat, with an id, an occurrence count and a header code, keeping
 * both a nested and a flat list of grids.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Gruppo di griglie multiple consecutive di un quadro, una lista di griglie per occorrenza.
 */
public class GridMultipliContainer {

	private String id;

	private Integer occorrenze;

	private String codiceIntestazione;

	/**
	 * The outer list holds one inner list per occurrence, each with that occurrence's grids.
	 */
	private List<List<GridContainer>> listeMultiple = new ArrayList<List<GridContainer>>();

	/**
	 * A flat list kept alongside the nested one; both start empty and are filled independently.
	 */
	private List<GridContainer> listGridContainer = new ArrayList<GridContainer>();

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

	public String getCodiceIntestazione() {
		return codiceIntestazione;
	}

	public void setCodiceIntestazione(String codiceIntestazione) {
		this.codiceIntestazione = codiceIntestazione;
	}

	public List<List<GridContainer>> getListeMultiple() {
		return listeMultiple;
	}

	public void setListeMultiple(List<List<GridContainer>> listeMultiple) {
		this.listeMultiple = listeMultiple;
	}

	public List<GridContainer> getListGridContainer() {
		return listGridContainer;
	}

	public void setListGridContainer(List<GridContainer> listGridContainer) {
		this.listGridContainer = listGridContainer;
	}

}
