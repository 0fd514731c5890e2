/*
 * Fills divQuadri with the tab panes of every form in formsContainer, then appends the
 * precalculated models after them.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.FormContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormsContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jsoup.nodes.Element;

/**
 * Analyzer per la generazione dei codici HTML dei Quadri
 * 
 * 
 */
public class FormsAnalyzer {
	private static final Logger LOGGER = Logger.getLogger(FormsAnalyzer.class.getName());

	Element divQuadri;

	FormsContainer formsContainer;
	List<ModelContainer> precalcolate;

	public FormsAnalyzer(Element divQuadri, FormsContainer formsContainer, List<ModelContainer> precalcolate) {
		this.divQuadri = divQuadri;
		this.formsContainer = formsContainer;
		this.precalcolate = precalcolate;

	}

	/**
	 * Main system, scrive l'html del quadro
	 * 
	 * @throws AnalyzerException
	 */
	public void analyze() throws AnalyzerException {
		// tab-content is the Bootstrap parent for the tab-pane divs that each FormAnalyzer
		// appends.
		divQuadri.addClass("tab-content");
		for (FormContainer formContainer : this.formsContainer.getForm()) {
			try {
				FormAnalyzer formAnalyzer = new FormAnalyzer(divQuadri, formContainer);
				formAnalyzer.write();
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, "Eccezione!", e);
			}
		}
		
		// Runs after the loop so the precalcolate content always follows all form panes.
		PrecalcolateAnalyzer precalcolateAnalyzer = new PrecalcolateAnalyzer(divQuadri, precalcolate);
		precalcolateAnalyzer.write();

	}

}
