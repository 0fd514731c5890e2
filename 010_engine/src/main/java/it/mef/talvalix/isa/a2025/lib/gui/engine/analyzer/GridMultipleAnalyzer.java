/*
 * Renders a repeating group of grids as Bootstrap tabs bound to an AngularJS counter
 * vm.dich.<code>, where code is the codiceIntestazione set by FormAnalyzer. generaGestoreTabs
 * writes the plus and minus controls and one numbered link per occurrence. analyze then adds a
 * tab-content holding one pane per inner grid list. Each pane and each link is shown only while
 * the counter is high enough.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridMultipliContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlValuesConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.TipiCampoConstans;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Analyzer per la generazione dei codici HTML del grid
 * 
 * 
 */
public class GridMultipleAnalyzer implements HtmlConstants, HtmlValuesConstants, TipiCampoConstans {

	// passati dal main analyzer
	Element divQuadro;
	// devo sapere da li preparare il codice
	GridMultipliContainer gridMultipliContainer;

	int occorrenze;
	String codiceCellComplessivo;
	String codiceQuadro;

	public GridMultipleAnalyzer(GridMultipliContainer grid, Element divQuadro) {
		super();
		this.divQuadro = divQuadro;
		this.gridMultipliContainer = grid;
		// A null occurrence count becomes 0, which yields no numbered tab links.
		this.occorrenze = grid.getOccorrenze() != null ? grid.getOccorrenze() : 0;
		this.codiceCellComplessivo = grid.getCodiceIntestazione() != null ? grid.getCodiceIntestazione() : null;
		// The first character of the code is used in tab ids; for a code "ABC" it is "A".
		this.codiceQuadro = codiceCellComplessivo != null ? codiceCellComplessivo.substring(0, 1) : null;
	}

	/**
	 * Main system, scrive l'html del grid
	 * 
	 * @throws AnalyzerException
	 */
	public void analyze() throws AnalyzerException {
		// prima scrivo il form principale ovvero tutti i tabs

		Element divTabsMultipli = this.divQuadro.appendElement("div");

		// genero il suo gestore di tabs
		generaGestoreTabs(divTabsMultipli);

		// poi lo metto il foglio
		Element divElementiMultipli = this.divQuadro.appendElement("div");
		divElementiMultipli.addClass("tab-content");
		
		// k is zero-based, so pane k is shown when the counter exceeds k, matching link k + 1 in
		// generaGestoreTabs: with a counter of 2, panes 0 and 1 and links 1 and 2 are visible.
		int k= 0;
		for (List<GridContainer> listGrid : this.gridMultipliContainer.getListeMultiple()) {
			Element divSingoloTab = divElementiMultipli.appendElement("div");
			divSingoloTab.addClass("tab-pane fade");
			// The pane id is the first grid's id, so each inner list must be non-empty, and the id
			// must equal the multiplo id built in generaGestoreTabs for the matching link to
			// switch to it.
			divSingoloTab.attr("id", listGrid.get(0).getId());
			// il tab k-esimo e' visibile solo se il numero complessivo lo supera
			divSingoloTab.attr("data-ng-show","vm."+"dich"+"."+gridMultipliContainer.getCodiceIntestazione()+" > "+k);


			for(GridContainer gridContainer : listGrid) {
				GridAnalyzer gridAnalyzer = new GridAnalyzer(gridContainer, divSingoloTab);
				gridAnalyzer.analyze();
			}
			k++;
		}

	}

	private void generaGestoreTabs(Element divElementiMultipli) {

		Element ulTabs = divElementiMultipli.appendElement("ul");
		ulTabs.addClass("nav nav-tabs");

		Element liPlus = ulTabs.appendElement("li");
		liPlus.addClass("nav-item");
		Element aLiPlus = liPlus.appendElement("a");
		aLiPlus.attr("href", "#");
		aLiPlus.text("+");
		aLiPlus.addClass("nav-link");
		// Returning false cancels navigation to "#", leaving only the AngularJS click handler to
		// act.
		aLiPlus.attr("onclick", "return false");
		// The upper bound occorrenze is passed along with the code, while the minus call passes
		// only the code.
		aLiPlus.attr("data-ng-click",
				"vm." + "funcPulsantePiu" + " ('" + codiceCellComplessivo + "'," + occorrenze + ")");

		Element liMinus = ulTabs.appendElement("li");
		liMinus.addClass("nav-item");
		Element aLiMinus = liMinus.appendElement("a");
		aLiMinus.attr("href", "#");
		aLiMinus.text("-");
		aLiMinus.addClass("nav-link");
		aLiMinus.attr("onclick", "return false");
		aLiMinus.attr("data-ng-click", "vm." + "funcPulsanteMeno" + " ('" + codiceCellComplessivo + "')");
		// un tab per ogni occorrenza, visibile fino al numero complessivo
		for (int i = 1; i <= occorrenze; i++) {
			// For codiceQuadro "A" and i = 2 this gives "multiploA_2", used for both the li id and
			// the link href.
			String multiplo = "multiplo" + codiceQuadro + "_" + String.valueOf(i);

			Element liPage = ulTabs.appendElement("li");
			liPage.attr("id", "li_" + multiplo);
			liPage.addClass("nav-item");
			// ng-if removes the link from the DOM unless the counter is at least i, whereas the
			// panes use ng-show and stay in the DOM.
			liPage.attr("data-ng-if", "vm." + "dich" + "." + codiceCellComplessivo + " >= " + i);
			// a
			Element aLiPage = liPage.appendElement("a");

			aLiPage.attr("href", "#" + multiplo);
			aLiPage.text(String.valueOf(i));
			aLiPage.attr("data-toggle", "tab");
			aLiPage.addClass("nav-link");
		}

	}

}
