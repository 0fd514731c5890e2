/*
 * Rebuilds a ModelloContainer so that each run of consecutive grids whose id starts with
 * "multiplo" becomes one GridMultipliContainer, while every other grid keeps its place. convert
 * copies the model's top-level values and each form's id, titles, style and tipoReddito into new
 * containers. It then walks the form's grids in order, buffering multiple grids and flushing the
 * buffer when a single grid arrives or the list ends.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter;

import it.mef.talvalix.isa.a2025.beans.container.FormContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormsContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridMultipliContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelloContainer;

import java.util.ArrayList;
import java.util.List;

public class RaggruppaGridMultipliConverter {
	
	/**
	 * Worked example: a form with grids [a, multiplo1, multiplo2, b, multiplo3] comes out as [a,
	 * group(multiplo1, multiplo2), b, group(multiplo3)]. A form with no multiplo grids keeps its
	 * order, and an empty form yields an empty list.
	 */
	public ModelloContainer convert(ModelloContainer modelloContainerIN) {
		
		ModelloContainer modelloContainerOUT = new ModelloContainer(); 
		modelloContainerOUT.setListCodiciAttivitaContainer(modelloContainerIN.getListCodiciAttivitaContainer());
		modelloContainerOUT.setNomeIsa(modelloContainerIN.getNomeIsa());
		modelloContainerOUT.setPrecalcolate(modelloContainerIN.getPrecalcolate());
		modelloContainerOUT.setTipoReddito(modelloContainerIN.getTipoReddito());
		FormsContainer formsContainer = new FormsContainer();
		List<FormContainer> listForm = new ArrayList<FormContainer>();
		for(FormContainer formContainerIN : modelloContainerIN.getFormsContainer().getForm()) {
			FormContainer formContainerOUT = new FormContainer();  
			formContainerOUT.setId(formContainerIN.getId());
			formContainerOUT.setListTitolo(formContainerIN.getListTitolo());
			formContainerOUT.setStyle(formContainerIN.getStyle());
			formContainerOUT.setStyleClass(formContainerIN.getStyleClass());
			formContainerOUT.setTipoReddito(formContainerIN.getTipoReddito());
			List<Object> listGridContainerAPPO = new ArrayList<Object>(); 
			List<GridContainer> listGridContainerMultipla = new ArrayList<GridContainer>();
			GridMultipliContainer gridMultipliContainer = new GridMultipliContainer(); 
			// Le grid multiple consecutive vengono raggruppate in un unico GridMultipliContainer
			for(Object gridContainer : formContainerIN.getListGridContainer()){
				// Each entry of the input list must be a GridContainer, or the cast throws
				// ClassCastException.
				GridContainer gridContainerIN = (GridContainer)gridContainer;
				if(isGridSingola(gridContainerIN)) {
					if(!listGridContainerMultipla.isEmpty()) {
						// The group takes its id and occurrence count from the first grid of the
						// run. The id and occorrenze of the other grids in the run are not used
						// for the group.
						gridMultipliContainer.setId(listGridContainerMultipla.get(0).getId());
						gridMultipliContainer.setOccorrenze(listGridContainerMultipla.get(0).getOccorrenze());
						List<List<GridContainer>> listaMultiplaContainer = new ArrayList<List<GridContainer>>();
						// Each buffered grid is wrapped in its own one-element list, so a run of n
						// grids gives n inner lists.
						for(GridContainer gridContainer1 : listGridContainerMultipla) {
							List<GridContainer> listaGrid = new ArrayList<GridContainer>();
							listaGrid.add(gridContainer1);
							listaMultiplaContainer.add(listaGrid);
						}
						gridMultipliContainer.setListeMultiple(listaMultiplaContainer);
						listGridContainerAPPO.add(gridMultipliContainer);
						listGridContainerMultipla = new ArrayList<GridContainer>();
						// A new GridMultipliContainer is needed because the finished one already
						// sits in the output list; reusing it would overwrite that group's id and
						// lists.
						gridMultipliContainer = new GridMultipliContainer();
					}
					listGridContainerAPPO.add(gridContainerIN);
				}else {
					listGridContainerMultipla.add(gridContainerIN);
				}
			}
			// Flushes a run that ends the form, which no later single grid would close.
			if(!listGridContainerMultipla.isEmpty()) {
				gridMultipliContainer.setId(listGridContainerMultipla.get(0).getId());
				gridMultipliContainer.setOccorrenze(listGridContainerMultipla.get(0).getOccorrenze());
				List<List<GridContainer>> listaMultiplaContainer = new ArrayList<List<GridContainer>>();
				for(GridContainer gridContainer1 : listGridContainerMultipla) {
					List<GridContainer> listaGrid = new ArrayList<GridContainer>();
					listaGrid.add(gridContainer1);
					listaMultiplaContainer.add(listaGrid);
				}
				gridMultipliContainer.setListeMultiple(listaMultiplaContainer);
				listGridContainerAPPO.add(gridMultipliContainer);
				listGridContainerMultipla = new ArrayList<GridContainer>();
				gridMultipliContainer = new GridMultipliContainer();
			}
			formContainerOUT.setListGridContainer(listGridContainerAPPO);
			listForm.add(formContainerOUT);
		}
		formsContainer.setForm(listForm);
		modelloContainerOUT.setFormsContainer(formsContainer);
		return modelloContainerOUT;
	}
	
	// Una grid e' multipla se il suo id inizia con "multiplo"
	private boolean isGridSingola(GridContainer gridContainer) {
		// A null id counts as single. The prefix test is case-sensitive, so "Multiplo1" is also
		// single.
		if(gridContainer.getId() != null && gridContainer.getId().startsWith("multiplo")) {
			return false;
		}else {
			return true;
		}
	}
}
