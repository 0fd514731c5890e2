/*
 * Renders one table cell. It appends a div with class divTableCell to the row element and gives it
 * a flex width when one can be found. Then a CellElementAnalyzer appends each of the cell's
 * elements into that div, in list order.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridColumnConstraintsContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import org.jsoup.nodes.Element;

public class CellAnalyzer implements HtmlConstants {
	CellContainer cellContainer;
	Element divRiga;
	GridColumnConstraintsContainer gridColumnConstraintsContainer;
	String previousId;
	boolean isNumComplessivo = false;

	public CellAnalyzer(CellContainer cellContainer, Element divRiga, GridColumnConstraintsContainer gridColumnConstraintsContainer, String previousId, boolean isNumComplessivo) {
		this.cellContainer = cellContainer;
		this.divRiga = divRiga;
		this.gridColumnConstraintsContainer = gridColumnConstraintsContainer;
		this.previousId = previousId;
		this.isNumComplessivo = isNumComplessivo;
	}

	/**
	 * The cell div is appended before any width check, so a cell with no width and no elements
	 * still leaves an empty div in the row.
	 */
	public void analyze() throws AnalyzerException {
		Element divCell = divRiga.appendElement("div");
		divCell.addClass("divTableCell");

		int width = 0;

		// Width comes from the cell first, then the column's preferred value, then its percent;
		// intValue drops any fraction, so a preferred 33.7 gives 33.
		if (cellContainer.getWidth() != null) {
			width = cellContainer.getWidth();
		} else if (gridColumnConstraintsContainer != null && gridColumnConstraintsContainer.getPreferred() != null) {
			width = gridColumnConstraintsContainer.getPreferred().intValue();
		} else if (gridColumnConstraintsContainer != null && gridColumnConstraintsContainer.getPercent() != null) {
			width = gridColumnConstraintsContainer.getPercent().intValue();
		}
		// Zero means no width was found, so no style is written; a width of 25 writes flex: 25%;.
		if (width != 0) {
			divCell.attr("style", "flex: " + width + "%;");
		}
		for (CellElementContainer cellElementContainer : cellContainer.getListCellElement()) {
			CellElementAnalyzer cellElementAnalyzer = new CellElementAnalyzer(cellElementContainer, divCell, this.previousId, this.isNumComplessivo);
			cellElementAnalyzer.analyze();
		}
	}
}
