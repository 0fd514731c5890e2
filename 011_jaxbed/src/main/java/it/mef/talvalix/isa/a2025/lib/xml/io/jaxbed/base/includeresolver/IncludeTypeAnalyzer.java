package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.includeresolver;

import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.JaxbedTagAnalyzer;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.JaxbedXmlAnalysisService;
import it.mef.talvalix.isa.lib.xml.modello.v1.IncludeType;

import java.util.List;

/**<p>
 * Risolve un include di un quadro: al suo posto, nella lista del quadro, mette la grid del file
 * incluso (url relativo al modello, es. "../include/x.xml").
 * </p>
 */
public class IncludeTypeAnalyzer extends JaxbedTagAnalyzer
{

	public IncludeTypeAnalyzer(JaxbedXmlAnalysisService analysisService)
	{
		super(analysisService);
	}

	/**
	 * The resolved grid takes the include's place at the same index, so the order of grids in the
	 * form is kept. The parent must be the form's mutable list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void analyze(String fieldName, Object xmlElementParent, Object xmlElement, int index) throws Exception
	{
		((List<Object>) xmlElementParent).set(index, getIncludeJaxbElement(((IncludeType) xmlElement).getUrl()).getValue());
	}

}
