/*
 * Turns one GridContainer into a div table with one divTableRow per row and one cell per
 * CellContainer, each cell rendered by CellAnalyzer. Column widths come from the grid's column
 * constraints, matched by position. While walking, it passes two pieces of context into each cell.
 * The first is the codice of the cadastral-code combobox found in the previous row. The second is
 * whether the previous cell in the same row was a "Numero complessivo" label.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;
import it.mef.talvalix.isa.a2025.beans.container.ChildrenContainer;
import it.mef.talvalix.isa.a2025.beans.container.ComboboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridColumnConstraintsContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.LabelContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.TipiCampoConstans;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Analyzer per la generazione dei codici HTML del quadro
 * 
 * 
 */
public class GridAnalyzer implements HtmlConstants, TipiCampoConstans {

	// passati dal main analyzer
	GridContainer gridContainer;
	// devo sapere da li preparare il codice
	Element divQuadri;

	public GridAnalyzer(GridContainer gridContainer, Element divQuadri) {
		this.gridContainer = gridContainer;
		this.divQuadri = divQuadri;
	}

	/**
	 * Main system, scrive l'html del grid
	 * 
	 * @throws AnalyzerException
	 */
	public void analyze() throws AnalyzerException {
		Element divGrid = this.divQuadri.appendElement("div");
		divGrid.addClass("divTable");

		// getColumnConstraintContainer() and getChildrenContainer() are dereferenced without
		// checks, so both must be non-null.
		List<GridColumnConstraintsContainer> listaColumnConstraintContainer = this.gridContainer.getColumnConstraintContainer().getGridColumnConstraintsContainer();
		ChildrenContainer childrenContainer = this.gridContainer.getChildrenContainer();
		// Null for the first row; afterwards it holds the recuperaIdComune result of the row just
		// written.
		String previousId = null;
		//per ogni riga
		for (RowContainer rowContainer : childrenContainer.getListRighe()) {
			Element divRow = divGrid.appendElement("div");
			divRow.addClass("divTableRow");

			//per ogni cella
			int i = 0;
			// Reset for each row, so the first cell of a row never receives true.
			boolean isNumComplessivo = false;
			for (CellContainer cellContainer : rowContainer.getListCell()) {
				GridColumnConstraintsContainer gridColumnConstraintsContainer = null;
				// Cell i takes constraint i; with three constraints, a fifth cell (i = 4) gets
				// null.
				if (listaColumnConstraintContainer!=null && listaColumnConstraintContainer.size() > 0
						&& listaColumnConstraintContainer.size() > i) {
					gridColumnConstraintsContainer = listaColumnConstraintContainer.get(i);
				}
				//scrivo l'html della cella
				CellAnalyzer cellAnalyzer = new CellAnalyzer(cellContainer, divRow, gridColumnConstraintsContainer, previousId,isNumComplessivo);
				cellAnalyzer.analyze();
				i++;
				// Computed after the cell is written, so it describes the previous cell: in a row
				// [label "Numero complessivo", textfield] the textfield's CellAnalyzer receives
				// true.
				isNumComplessivo=recuperaIsNumComplessivo(cellContainer);
			}
			// A row with no matching combobox sets previousId back to null, so a value only
			// reaches the row directly after it.
			previousId = recuperaIdComune(rowContainer);
		}

	}

	/**
	 * Returns the codice of the first cell whose first element is a ComboboxContainer with model
	 * formato "CodiceCatastale" and a non-null codice; a matching combobox with a null codice is
	 * passed over.
	 */
	private String recuperaIdComune(RowContainer rowContainer) {
		String previousId = null;
		if (rowContainer != null && rowContainer.getListCell() != null && rowContainer.getListCell().size() > 0) {
			for (CellContainer previousCellContainer : rowContainer.getListCell()) {
				if (previousCellContainer.getListCellElement() != null && previousCellContainer.getListCellElement().size() > 0
						&& previousCellContainer.getListCellElement().get(0) != null) {
					CellElementContainer previousCellElementContainer = previousCellContainer.getListCellElement().get(0);
					if (previousCellElementContainer instanceof ComboboxContainer) {
						ComboboxContainer previousComboboxContainer = (ComboboxContainer) previousCellElementContainer;
						ModelContainer previousModelContainer = previousComboboxContainer.getModelContainer();
						if (previousModelContainer.getFormato().equals("CodiceCatastale")) {
							previousId = previousComboboxContainer.getCodice();
							if (previousId != null) {
								return previousId;
							}
						}
					}
				}
			}
		}
		return previousId;
	}
	
	private boolean recuperaIsNumComplessivo(CellContainer cellContainer) {
		if(cellContainer!=null&&cellContainer.getListCellElement()!=null&&cellContainer.getListCellElement().size()>0&&
		cellContainer.getListCellElement().get(0)!=null
				&&cellContainer.getListCellElement().get(0) instanceof LabelContainer
				) {
			LabelContainer labelContainer = (LabelContainer) cellContainer.getListCellElement().get(0);
			// This is the same case-insensitive substring test that FormAnalyzer uses to find the
			// complessivo label.
			if(labelContainer!=null&&labelContainer.getTesto()!=null&&labelContainer.getTesto().toLowerCase().contains("Numero complessivo".toLowerCase())) {
				return true;
			}
		}
		return false;
	}

}
