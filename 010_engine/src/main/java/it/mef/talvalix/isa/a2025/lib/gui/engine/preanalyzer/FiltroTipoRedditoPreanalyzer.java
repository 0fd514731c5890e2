package it.mef.talvalix.isa.a2025.lib.gui.engine.preanalyzer;

import it.mef.talvalix.isa.a2025.beans.container.FormContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormsContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelloContainer;

import java.util.ArrayList;
import java.util.List;

public class FiltroTipoRedditoPreanalyzer {

	/**
	 * Builds a new container with only the forms whose income type matches tipoReddito; the
	 * input's own form list is not changed. Forms keep their original order, and if none match the
	 * result holds an empty list.
	 */
	public ModelloContainer filtra(ModelloContainer modelloContainer, Integer tipoReddito) {

		// Container nel quale vengono inserite le form filtrate
		ModelloContainer modelloContainerFiltrato = new ModelloContainer();

		// CODICI ATTIVITA'
		modelloContainerFiltrato.setListCodiciAttivitaContainer(modelloContainer.getListCodiciAttivitaContainer());
		// NOME ISA
		modelloContainerFiltrato.setNomeIsa(modelloContainer.getNomeIsa());
		// TIPO DI REDDITO DEL MODELLO
		modelloContainerFiltrato.setTipoReddito(modelloContainer.getTipoReddito());
		// PRECALCOLATE
		modelloContainerFiltrato.setPrecalcolate(modelloContainer.getPrecalcolate());
		
		
		// FORME CHE PERMANGONO DOPO IL FILTRAGGIO
		FormsContainer formsContainerFiltrato = new FormsContainer();

		// LISTA FORM CHE PERMANGONO DOPO IL FILTRAGGIO
		List<FormContainer> listFormFiltrato = new ArrayList<>();

		for (FormContainer formContainer : modelloContainer.getFormsContainer().getForm()) {

			// Le form con un tipo di reddito diverso da quello da filtrare vengono scartate;
			// le form senza tipo di reddito vengono sempre mantenute.
			if (formContainer.getTipoReddito() != null) {
				// tipoReddito must not be null here, because Integer.compareTo throws
				// NullPointerException as soon as a form has a non-null type.
				if (formContainer.getTipoReddito().compareTo(tipoReddito) != 0) {
					continue;
				}
			}

			// Aggiungo la form corrente agli elenchi filtrati
			listFormFiltrato.add(formContainer);

		}
		formsContainerFiltrato.setForm(listFormFiltrato);
		// The filtered forms are set only after the loop has finished.
		modelloContainerFiltrato.setFormsContainer(formsContainerFiltrato);

		return modelloContainerFiltrato;

	}
}
