/*
 * Top of the layout structure: it holds the sections (FormsContainer, which leads down to grids,
 * rows, cells and elements), the precalculated fields, the activity codes, the ISA name and the
 * income type.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Modello da rappresentare in html: quadri, precalcolate e dati del modello.
 */
public class ModelloContainer {

	/**
	 * Not created here, unlike the lists below, so it is null until a setter stores one.
	 */
	private FormsContainer formsContainer;

	/**
	 * Precalculated fields reuse ModelContainer, the same field description that cell elements
	 * link to.
	 */
	private List<ModelContainer> precalcolate = new ArrayList<ModelContainer>();

	private List<String> listCodiciAttivitaContainer = new ArrayList<String>();

	private String nomeIsa;

	private Integer tipoReddito;

	public FormsContainer getFormsContainer() {
		return formsContainer;
	}

	public void setFormsContainer(FormsContainer formsContainer) {
		this.formsContainer = formsContainer;
	}

	public List<ModelContainer> getPrecalcolate() {
		return precalcolate;
	}

	public void setPrecalcolate(List<ModelContainer> precalcolate) {
		this.precalcolate = precalcolate;
	}

	public List<String> getListCodiciAttivitaContainer() {
		return listCodiciAttivitaContainer;
	}

	public void setListCodiciAttivitaContainer(List<String> listCodiciAttivitaContainer) {
		this.listCodiciAttivitaContainer = listCodiciAttivitaContainer;
	}

	public String getNomeIsa() {
		return nomeIsa;
	}

	public void setNomeIsa(String nomeIsa) {
		this.nomeIsa = nomeIsa;
	}

	public Integer getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(Integer tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

}
