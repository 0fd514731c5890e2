/*
 * Base class for per-tag analyzers. The analysis service creates each one by reflection through a
 * constructor that takes the service, then calls analyze. Subclasses can load an included XML
 * document with the service's shared JAXB context.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

/**<p>
 * Analizzatore di un tag xml.
 * </p>
 */
public abstract class JaxbedTagAnalyzer
{

	private JaxbedXmlAnalysisService mAnalysisService;
	
	public JaxbedTagAnalyzer(JaxbedXmlAnalysisService analysisService)
	{
		mAnalysisService = analysisService;
	}

	public abstract void analyze(String fieldName, Object xmlElementParent, Object xmlElement, int index) throws Exception;
	
	public JAXBElement<?> getIncludeJaxbElement(String url) throws Exception
	{
		// A relative url is resolved against the path last passed to the service's analizza. Only
		// scheme-less and file URIs are accepted.
		InputStream is = mAnalysisService.getIncludeInputStream(url);
		
		JAXBContext jaxbContext = mAnalysisService.getJaxbContext(); 
		
		Unmarshaller unmarsh = jaxbContext.createUnmarshaller();
		// Unmarshalling runs without a declared type, so the cast holds only when the included
		// root comes back as a JAXBElement.
		JAXBElement<?> jaxbElement = (JAXBElement<?>)unmarsh.unmarshal(new StreamSource(is));		
		return jaxbElement;		
	}
	
}
