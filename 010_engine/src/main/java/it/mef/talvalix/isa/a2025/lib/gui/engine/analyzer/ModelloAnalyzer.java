package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.ModelloContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import org.jsoup.nodes.Element;

/**
 * Analyzer per la generazione dei codici HTML
 * IL MIO SCOPO E'
 * GENERARE L'HTML PER I QUADRI, DATA LA LISTA DI QUADRI
 *
 */
public class ModelloAnalyzer implements HtmlConstants {

	ModelloContainer modelloContainer;
	
	public ModelloAnalyzer(ModelloContainer modelloContainer) {
		this.modelloContainer=modelloContainer;
	}
	
	/**
	 * Main system, scrive l'html del container
	 * @return l'html generato
	 * @throws AnalyzerException
	 */
	public String analyze() throws AnalyzerException{
		// The root div is detached and only its serialized HTML is returned.
		Element divQuadri =new Element("div"); 
		FormsAnalyzer formsAnalyzer = new FormsAnalyzer(divQuadri, modelloContainer.getFormsContainer(), modelloContainer.getPrecalcolate());
		formsAnalyzer.analyze();

		return divQuadri.toString();
	}
	
}
