package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridColumnConstraintsContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlValuesConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import org.jsoup.nodes.Element;

/**
 * Analyzer per la generazione dei codici HTML dei pulsanti
 * IL MIO SCOPO E'
 * GENERARE L'HTML PER I PULSNTI
 * DATO UN CELLCONTAINER, DATA LA RIGA HTML
 * (e dati eventali parametri maggiori)
 *
 */
@Deprecated
public class CellPulsantiAnalyzer implements HtmlConstants, HtmlValuesConstants {

	//passati dal main analyzer
	//devo sapere da li preparare il codice (mi viene passata la riga html)
	CellContainer cellContainer;
	Element divRiga;

	//devo sapere da che punto partire a scrivere
	//prendo anche il colonnConstrainContainer per recupare la percentuale
	GridColumnConstraintsContainer gridColumnConstraintsContainer;

	String cellComplessivoCodice;

	int occorrenze;

	/**
	 * cellComplessivoCodice names the counter field on vm.dich that both buttons read and write;
	 * occorrenze is the upper bound for plus.
	 */
	public CellPulsantiAnalyzer(CellContainer cellContainer, Element divRiga, GridColumnConstraintsContainer gridColumnConstraintsContainer,String cellComplessivoCodice,int occorrenze) {
		this.cellContainer=cellContainer;
		this.divRiga = divRiga;
		this.gridColumnConstraintsContainer = gridColumnConstraintsContainer;
		this.cellComplessivoCodice=cellComplessivoCodice;
		this.occorrenze=occorrenze;
	}

	/**
	 * Main system, scrive l'html della cella
	 */
	public void analyze()
			throws
			AnalyzerException {
		Element divCell = this.divRiga.appendElement("div");
		divCell.addClass("divTableCell");
			if (gridColumnConstraintsContainer!=null && gridColumnConstraintsContainer.getPreferred() != null) {
				// The preferred width wins over the percent one; with neither, or a null
				// constraints container, no style is written and the cell gets no flex basis.
				divCell.attr("style", "flex: "+gridColumnConstraintsContainer.getPreferred().intValue()+"%;");
			}else if (gridColumnConstraintsContainer!=null && gridColumnConstraintsContainer.getPercent() != null){
				divCell.attr("style", "flex: "+gridColumnConstraintsContainer.getPercent().intValue()+"%;");
			}
		
		Element ulTabs = divCell.appendElement("ul");
		ulTabs.addClass("nav nav-tabs");
			
		Element liPlus = ulTabs.appendElement("li");
		liPlus.addClass("nav-item");
		Element aLiPlus = liPlus.appendElement("a");
		aLiPlus.attr("href","#");
		aLiPlus.text("+");
		aLiPlus.addClass("nav-link");
		aLiPlus.attr("onclick","return false");		
		// Plus raises the counter by one up to occorrenze, else sets it to occorrenze; "1 *"
		// forces a numeric sum so a string value is not concatenated, e.g. "2" + 1 gives 3, not
		// "21".
		aLiPlus.attr("data-ng-click","( vm."+"dich"+"."+cellComplessivoCodice+" < "+occorrenze+" )? "+"vm."+"dich"+"."+cellComplessivoCodice+" = 1 * "+"vm."+"dich"+"."+cellComplessivoCodice+" + 1 :"+occorrenze);		

		Element liMinus = ulTabs.appendElement("li");
		liMinus.addClass("nav-item");
		Element aLiMinus = liMinus.appendElement("a");
		aLiMinus.attr("href","#");
		aLiMinus.text("-");
		aLiMinus.addClass("nav-link");
		aLiMinus.attr("onclick","return false");		
		// Minus lowers the counter by one but never below 1, so at least one occurrence stays.
		aLiMinus.attr("data-ng-click","( vm."+"dich"+"."+cellComplessivoCodice+" > 1 )? "+"vm."+"dich"+"."+cellComplessivoCodice+" = 1 * "+"vm."+"dich"+"."+cellComplessivoCodice+" - 1 : 1");		

	}

}
