/*
 * Loads yearly model and control XML through one JAXB context over the v1 model package. Models go
 * through a fresh analysis service on each call. The service unmarshals the document and, unless
 * asIs is set, walks it with include and multiple resolver analyzers. Controls come from a fixed
 * file per income type and are filtered by a list of sections.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base;

import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.JaxbedXmlAnalysisService;
import it.mef.talvalix.isa.lib.xml.modello.v1.ControlliType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ControlloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.QuadriType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

public class IsaXmlIO 
{
	
	private static final String JAR_PATH_SEPARATOR = "/";
	
	public static final String FILE_IMPRESE = "controlli-impresa.xml";
	public static final String FILE_AUTONOMO = "controlli-autonomo.xml";	

	private JAXBContext mJaxbContext;	
	private List<String> mJaxbContextList;
	
	public IsaXmlIO() throws JAXBException
	{
		// The context and the package list must name the same packages, because the analysis
		// service only descends into objects whose class package is in the list.
		mJaxbContext = JAXBContext.newInstance("it.mef.talvalix.isa.lib.xml.modello.v1");
		mJaxbContextList = new ArrayList<String>(); 
		// Splitting on colons follows JAXB's context path syntax; this single package gives a
		// one-entry list.
		String[] jaxbContextArray = "it.mef.talvalix.isa.lib.xml.modello.v1".split(":");
		for (String aJaxbContext : jaxbContextArray)
		{
			mJaxbContextList.add(aJaxbContext);
		}		
	}

	/**
	 * For example, anno "2025" gives "/it/mef/talvalix/isa/a2025/risorse/xml/"; a new builder is
	 * returned each time, so callers can append to it.
	 */
	private StringBuilder getPathRisorse(String anno)
	{
		StringBuilder pathRisorse = 
				new StringBuilder(JAR_PATH_SEPARATOR)
				.append("it")
				.append(JAR_PATH_SEPARATOR)		
				.append("mef")
				.append(JAR_PATH_SEPARATOR)		
				.append("talvalix")
				.append(JAR_PATH_SEPARATOR)		
				.append("isa")
				.append(JAR_PATH_SEPARATOR)		
				.append("a")
				.append(anno)
				.append(JAR_PATH_SEPARATOR)		
				.append("risorse")
				.append(JAR_PATH_SEPARATOR)
				.append("xml")
				.append(JAR_PATH_SEPARATOR);		
		return pathRisorse;
	}
	
	public ModelloType leggiModello(String anno, String codiceModello) throws Exception
	{
		return leggiModello(anno, codiceModello, false);
	}
	
	public ModelloType leggiModello(String anno, String codiceModello, boolean asIs) throws Exception
	{
		StringBuilder pathRisorse = getPathRisorse(anno);
		
		// For example, anno "2025" and code "ab1" give
		// /it/mef/talvalix/isa/a2025/risorse/xml/ab1/AB1.xml. This path has no scheme, so the
		// service reads it as a classpath resource.
		String xmlPath =
				pathRisorse
				.append(codiceModello.toLowerCase())
				.append(JAR_PATH_SEPARATOR)
				.append(codiceModello.toUpperCase())
				.append(".xml")
				.toString();
		return leggiModelloImpl(anno, xmlPath, asIs);
	}		
	
	public ModelloType leggiModello(String anno, File fileXml) throws Exception
	{
		// A file becomes a file: URL string, so the service reads it from disk and resolves
		// includes against its location.
		return leggiModelloImpl(anno, fileXml.toURI().toURL().toExternalForm(), false);
	}		

	public ModelloType leggiModello(String anno, File fileXml, boolean asIs) throws Exception
	{
		return leggiModelloImpl(anno, fileXml.toURI().toURL().toExternalForm(), asIs);
	}			
	
	private ModelloType leggiModelloImpl(String anno, String xmlPath, boolean asIs) throws Exception
	{
		JaxbedXmlAnalysisService xmlAnalysisService = new JaxbedXmlAnalysisService(mJaxbContext, mJaxbContextList);
		
		/* L'analisi (risoluzione degli include e dei multipli) viene eseguita
		 * solo se asIs e' false.
		 */

		List<String> analyzersPackages = new ArrayList<String>();
		// With asIs the package list stays empty, so the service only unmarshals.
		if (!asIs)
		{

			// Each package gets its own full pass in list order, so includes are resolved before
			// the multiple resolver walks the tree.
			analyzersPackages.add("it.mef.talvalix.isa.a"+anno+".lib.xml.io.jaxbed.base.includeresolver");
			analyzersPackages.add("it.mef.talvalix.isa.a"+anno+".lib.xml.io.jaxbed.base.multiploresolver");
		}		
		
		JAXBElement<?> xmlJAXBElement = xmlAnalysisService.analizza(xmlPath, ModelloType.class, analyzersPackages);		
		
		ModelloType modelloTag = (ModelloType)xmlJAXBElement.getValue();
		
		return modelloTag;		
	}

	public ControlliType leggiControlliGenerali(String anno, TipologiaReddito tipologiaReddito, List<String> listaIdQuadri) throws Exception
	{
		StringBuilder pathRisorse = getPathRisorse(anno);
		pathRisorse.append("controlli").append(JAR_PATH_SEPARATOR);

		String xmlPath = null;
		// Only IMPRESA and AUTONOMO have a controls file; any other type throws before anything is
		// read.
		switch (tipologiaReddito)
		{
			case IMPRESA:
				xmlPath = pathRisorse.append(FILE_IMPRESE).toString();
				break;
			case AUTONOMO:
				xmlPath = pathRisorse.append(FILE_AUTONOMO).toString();
				break;							
			default:
				throw new Exception("Tipologia di reddito non gestita: " + tipologiaReddito.name() + ". Deve essere o impresa o autonomo");
		}
		
		return leggiControlliImpl(xmlPath, listaIdQuadri);
	}
	
	
	
	private ControlliType leggiControlliImpl(String name, List<String> listaIdQuadri) throws JAXBException, IOException
	{
		
		// No analysis pass runs on the controls document, unlike model loading.
		InputStream is = this.getClass().getResourceAsStream(name);
		Unmarshaller unmarsh = mJaxbContext.createUnmarshaller();
		JAXBElement<ControlliType> jaxbElement = unmarsh.unmarshal(new StreamSource(is), ControlliType.class);
		ControlliType controlliTag = jaxbElement.getValue();
		
		// A null list keeps every control. An empty list removes each control whose sections
		// element names at least one section.
		if(listaIdQuadri != null)
		{
			List<ControlloType> listaControlli = controlliTag.getControllo();
			Iterator<ControlloType> controlliIter = listaControlli.iterator();
			while (controlliIter.hasNext())
			{
				ControlloType controlloTag = controlliIter.next();

				QuadriType quadriTag = controlloTag.getQuadri();
				if (quadriTag != null)
				{
					List<String> listaQuadriControllo = quadriTag.getQuadro();
					// Example: with listaIdQuadri [A, B], a control on [A] is kept, and one on [A,
					// C] is removed through the iterator. Controls without a sections element are
					// always kept.
					if (!listaIdQuadri.containsAll(listaQuadriControllo))
					{
						controlliIter.remove();					
					}
				}
			}			
		}
		
		return controlliTag;
	}
	
	public JAXBElement<?> leggiInclude(String anno, String includeUrl) throws Exception
	{
		StringBuilder pathRisorse = getPathRisorse(anno);
		// includeUrl is appended unchanged, e.g. "x.xml" with anno "2025" gives
		// /it/mef/talvalix/isa/a2025/risorse/xml/include/x.xml. No analyzers run on the result.
		String includePath = pathRisorse.append("include").append(JAR_PATH_SEPARATOR).append(includeUrl).toString();
		
		InputStream is = this.getClass().getResourceAsStream(includePath);
		Unmarshaller unmarsh = mJaxbContext.createUnmarshaller();		
		JAXBElement<?> jaxbElement = (JAXBElement<?>)unmarsh.unmarshal(new StreamSource(is));		
		
		return jaxbElement;		
	}	
	
}
