/*
 * Renders one form (quadro) as a Bootstrap tab pane inside the shared divQuadri element. The
 * constructor first scans formContainer's grid list for three things: the occurrence count, the
 * code of the textfield beside the "Numero complessivo" label, and the form code. write() then
 * appends the pane and its h1 and h2 titles. It renders each grid in list order, sending plain
 * grids to GridAnalyzer and multiple grids to GridMultipleAnalyzer after giving them that code.
 * When the form holds a multiple grid, the first list entry is treated as a header grid and drawn
 * ahead of the loop.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridMultipliContainer;
import it.mef.talvalix.isa.a2025.beans.container.LabelContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;
import it.mef.talvalix.isa.a2025.beans.container.TextfieldContainer;
import it.mef.talvalix.isa.a2025.beans.container.TitoloContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlValuesConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Analyzer per la generazione dei codici HTML dei Quadri
 * 
 * 
 */
public class FormAnalyzer implements HtmlConstants, HtmlValuesConstants {

	Element divQuadri;
	FormContainer formContainer;

	int occorrenze;
	String codiceCellComplessivo;
	String codiceQuadro;

	public FormAnalyzer(Element divQuadri, FormContainer formContainer) {
		this.divQuadri = divQuadri;
		this.formContainer = formContainer;
		// formContainer must already be set here, since all three recupera methods read it.
		this.occorrenze = recuperaNumOccorrenze();
		this.codiceCellComplessivo = recuperaCodiceCellComplessivo();
		this.codiceQuadro = recuperaCodiceQuadro();

	}

	/**
	 * Main system, scrive l'html del quadro
	 * 
	 * @throws AnalyzerException
	 */
	public void write() throws AnalyzerException {

		Element divQuadro = this.divQuadri.appendElement("div");
		// Whitespace is stripped so the id can serve as a link target; for example an id "QUADRO
		// A" becomes "QUADROA".
		divQuadro.attr("id", this.formContainer.getId().replaceAll("\\s+", ""));
		divQuadro.addClass("tab-pane fade");

		List<TitoloContainer> listaTitolo = this.formContainer.getListTitolo();
		String titoloTab = null;
		String titoloPannello = null;
		String titoloQuadro = null;
		// Each title is sorted by styleClass; a later title with the same class overwrites an
		// earlier one.
		for (TitoloContainer titoloContainer : listaTitolo) {
			String styleClass = titoloContainer.getStyleClass();
			if ("titoloTab".equals(styleClass)) {
				titoloTab = titoloContainer.getTitolo();
			} else if ("titoloPannello".equals(styleClass)) {
				titoloPannello = titoloContainer.getTitolo();
			} else if ("titoloQuadro".equals(styleClass)) {
				titoloQuadro = titoloContainer.getTitolo();
			} else {
				// Any other styleClass aborts the form, but divQuadro has already been appended to
				// divQuadri and stays there.
				throw new AnalyzerException("Titolo con styleClass non gestito: " + styleClass);
			}
		}

		// The h1 always comes before the h2, whatever order the titles had in the list.
		if (titoloQuadro != null) {
			Element h1TitoloQuadro = divQuadro.appendElement("h1");
			h1TitoloQuadro.appendText(titoloQuadro);
		}

		if (titoloPannello != null) {
			Element h2TitoloPannello = divQuadro.appendElement("h2");
			h2TitoloPannello.appendText(titoloPannello);
		}

		boolean isQuadroMultiplo = isQuadroMultiplo();
		if (isQuadroMultiplo) {
			// scrivi il numero unita
			GridContainer gridNumUnitaLocali = (GridContainer) this.formContainer.getListGridContainer().get(0);

			// In a multiple form the first list entry is cast to GridContainer and rendered first,
			// so it sits above the tabs of the multiple grid.
			GridAnalyzer gridNumUnitaLocaliAnalyzer = new GridAnalyzer(gridNumUnitaLocali, divQuadro);
			gridNumUnitaLocaliAnalyzer.analyze();
		}
		int i = 0;
		for (Object object : this.formContainer.getListGridContainer()) {
			// Skips that same first entry so it is not rendered twice; i counts entries only to
			// spot index 0.
			if (isQuadroMultiplo && i == 0) {
				i++;
				continue;
			}

			if (object instanceof GridContainer) {
				GridContainer grid = (GridContainer) object;

				GridAnalyzer gridAnalyzer = new GridAnalyzer(grid, divQuadro);
				gridAnalyzer.analyze();
			} else {
				// Any entry that is not a GridContainer is taken to be a GridMultipliContainer.
				GridMultipliContainer grid = (GridMultipliContainer) object;
				// The multiple grid receives the code found by recuperaCodiceCellComplessivo,
				// which GridMultipleAnalyzer uses to build its vm.dich bindings and tab ids.
				grid.setCodiceIntestazione(this.codiceCellComplessivo);
				GridMultipleAnalyzer gridAnalyzer = new GridMultipleAnalyzer(grid, divQuadro);
				gridAnalyzer.analyze();
			}
			i++;
		}

	}

	/**
	 * True as soon as any entry in the grid list is a GridMultipliContainer, wherever it sits in
	 * the list.
	 */
	private boolean isQuadroMultiplo() {
		for (Object object : this.formContainer.getListGridContainer()) {
			if (object instanceof GridMultipliContainer) {
				return true;
			}
		}
		return false;
	}

	private String recuperaCodiceQuadro() {
		// QUADROH0
		if (this.formContainer.getId() != null && this.formContainer.getId().startsWith("QUADRO")) {
			// Returns only the last character of an id that starts with "QUADRO"; for example
			// "QUADROA" gives "A", and any other id or a null id gives null.
			return this.formContainer.getId().substring(this.formContainer.getId().length() - 1);
		} else {
			return null;
		}
	}

	/**
	 * Takes the occurrence count of the first GridMultipliContainer in the list and ignores any
	 * later ones; returns 0 when there is none.
	 */
	private int recuperaNumOccorrenze() {
		for (Object object : this.formContainer.getListGridContainer()) {
			if (object instanceof GridMultipliContainer) {
				GridMultipliContainer grid = (GridMultipliContainer) object;
				return grid.getOccorrenze();
			}
		}
		return 0;
	}

	/**
	 * Returns the codice of the first TextfieldContainer in the first row that has a label
	 * containing "numero complessivo" in any case; returns null when no such row or textfield
	 * exists.
	 */
	private String recuperaCodiceCellComplessivo() {
		// cerco il form cherca la label "Numero complessivo" + text bianca con
		// codice è la codiceCellC

		for (Object object : this.formContainer.getListGridContainer()) {

			GridContainer gridContainer = (GridContainer) object;
			if (gridContainer != null && gridContainer.getChildrenContainer() != null) {
				for (RowContainer rowContainer : gridContainer.getChildrenContainer().getListRighe()) {
					if (rowContainer.getListCell() != null) {
						int i = 0;
						for (i = 0; i < rowContainer.getListCell().size(); i++) {
							// Only cells whose first element is a LabelContainer are candidates;
							// later elements of a cell are not inspected.
							if (rowContainer.getListCell().get(i) != null
									&& rowContainer.getListCell().get(i).getListCellElement() != null
									&& rowContainer.getListCell().get(i).getListCellElement().size() > 0
									&& rowContainer.getListCell().get(i).getListCellElement().get(0) != null
									&& rowContainer.getListCell().get(i).getListCellElement().get(0) instanceof LabelContainer) {
								LabelContainer labelContainer = (LabelContainer) rowContainer.getListCell().get(i)
										.getListCellElement().get(0);
								// The match is a case-insensitive substring test, so a label
								// "Numero complessivo delle unità" also matches.
								if (labelContainer.getTesto().toLowerCase().contains("Numero complessivo".toLowerCase())) {
									// Searches the whole row again from its first cell, so the
									// textfield may stand before or after the label; for a row
									// [label, textfield X1] the result is X1.
									for (CellContainer cellContainer : rowContainer.getListCell()) {
										if (cellContainer.getListCellElement().get(0) instanceof TextfieldContainer) {
											TextfieldContainer textfieldContainer = (TextfieldContainer) cellContainer.getListCellElement()
													.get(0);
											return textfieldContainer.getCodice();
										}
									}

								}
							}
						}
					}
				}
			}

		}

		return null;
	}

}
