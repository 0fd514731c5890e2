package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

/**<p>
 * Servizio di analisi di strutture (oggetti java) create mediante l'architettura
 * JAXB a partire da un da un documento xml.
 * </p><p>
 * L'xml viene indicato da una stringa che ne specifica il percorso (URI).
 * Una volta estratto l'oggeto alla radice, esso viene analizzato con il supporto
 * dei "tag analyzer", ossia di oggetti specializzati che provvedono ad analizzare un
 * "tipo" di tag (inteso come record xml e quindi come classe Java).
 * </p><p>
 * Pur rendendo disponibile un "criterio di ricerca" dei tag analyzer (usando
 * il nome della classe "analizzabile" per generare la relativa classe "analyzer"),
 * la classe JaxbedXmlAnalysisService non conosce a priori quale sia l'analyzer 
 * necessario per una determinata classe java: i "package name" in cui cercare gli 
 * analyzer, infatti, vengono passati come argomento nei singoli metodi
 * che si occupano di avviare l'analisi.
 * </p><p> 
 * Gli "oggetti analyzer" vengono 
 * <i>creati</i> e <i>gestiti</i> dalla classe JaxbedXmlAnalysisService
 * 
 */
public class JaxbedXmlAnalysisService
{

	/**
	 * Appended to the element class simple name, e.g. package "p" and class "ModelloType" give
	 * "p.ModelloTypeAnalyzer".
	 */
	private static final String ANALAZYER_CLASS_SUFFIX = "Analyzer";


	/**
	 * JAXB Context che identifica il package contenente 
	 * le classi java generate con Jaxb, che rappresentano
	 * i fogli XML di un modello.
	 */
	private JAXBContext mJaxbContext;

	/**
	 * Package names of the JAXB generated classes; only objects whose class lives in one of these
	 * packages are walked.
	 */
	private List<String> mJaxbContextList;
	
	private String mXmlPath;

	/**
	 * Cache of analyzers already created, keyed by fully qualified analyzer class name, so each
	 * analyzer is built once per service.
	 */
	private Map<String, JaxbedTagAnalyzer> mAvailableAnalyzerMap;
	
	/**
	 * Names that failed to load or construct; they are never retried for the life of this service.
	 */
	private List<String> mUnavailableAnalyzerList;
	
	public JaxbedXmlAnalysisService(JAXBContext jaxbContext, List<String> jaxbContextList) throws JAXBException
	{
		mJaxbContext = jaxbContext;
		mJaxbContextList = jaxbContextList;
		mAvailableAnalyzerMap = new HashMap<String, JaxbedTagAnalyzer>();
		mUnavailableAnalyzerList = new ArrayList<String>();
	}
	
	/**
	 * Each package in analyzersPackages triggers one full walk of the tree, in list order, so
	 * later analyzers see the changes made by earlier ones. An empty list only unmarshals.
	 */
	public JAXBElement<?> analizza(String xmlPath, Class declaredType, List<String> analyzersPackages) throws Exception
	{
		// Must be set before the walk, because include analyzers resolve relative paths against
		// it.
		mXmlPath = xmlPath;
		
		InputStream is = getInputStream(xmlPath);
		
		Unmarshaller unmarsh = mJaxbContext.createUnmarshaller();		
		JAXBElement<?> jaxbElement = (JAXBElement<?>)unmarsh.unmarshal(new StreamSource(is), declaredType);		
		
		for (String analyzersPackage : analyzersPackages)
		{
			analizza(mJaxbContextList, null, null, jaxbElement, -1, analyzersPackage);
		}
		
		return jaxbElement;		
	}
	
	public JAXBElement<?> analizzaOltre(JAXBElement<?> jaxbElement, Object helper, List<String> analyzersPackages) throws Exception
	{
		// mXmlPath is only set by the first analizza call, so this rejects services that never
		// read a document; the helper argument is not used.
		if (mXmlPath == null)
		{
			throw new IllegalArgumentException("E' possibile analizzare ulteriormente solo xml che sono stati gia' analizzati!");
		}
		
		for (String analyzersPackage : analyzersPackages)
		{
			analizza(mJaxbContextList, null, null, jaxbElement, -1, analyzersPackage);
		}		
		
		return jaxbElement;		
	}	
	
	/**
	 * Depth-first walk: the analyzer for an element runs before its fields are visited, so fields
	 * it replaces or fills in are the ones that get visited.
	 */
	private void analizza(List<String> jaxbContextList, String fieldName, Object xmlElementParent, Object xmlElement, int index, String analyzersPackage) throws Exception
	{
		
		if (xmlElement instanceof JAXBElement<?>)
		{
			// Unwraps so that the class test below sees the generated type and not JAXBElement.
			xmlElement = ((JAXBElement<?>) xmlElement).getValue();
		}
		
		// Objects outside the JAXB packages, such as String values or list entries of other types,
		// are skipped along with their subtrees.
		if (jaxbContextList.contains(xmlElement.getClass().getPackage().getName()))
		{
			String xmlElementObjectClassName = xmlElement.getClass().getSimpleName();
			JaxbedTagAnalyzer analyzer = createAnalyzer(analyzersPackage, xmlElementObjectClassName);
			if (analyzer != null)
			{
				analyzer.analyze(fieldName, xmlElementParent, xmlElement, index);
			}
			
			Field[] fields = xmlElement.getClass().getDeclaredFields();
			for (Field field : fields)
			{
				// Fields whose type has no package, such as primitives and arrays, are skipped;
				// every List field is visited, whatever its element type.
				if (field.getType().getPackage() != null &&
					(jaxbContextList.contains(field.getType().getPackage().getName()) || field.getType() == List.class) &&	
					!field.isEnumConstant() // esclude le costanti enum
				   )
				{
					// ...analizza il field...
					fieldName = field.getName();
					
					String getFieldMethodName = generaNomeMetodoGet(fieldName);
					// Assumes a public no-argument getter named from the field; a field without
					// one makes getDeclaredMethod throw and stops the whole analysis.
					Method getMethod = xmlElement.getClass().getDeclaredMethod(getFieldMethodName);
					Object xmlElementObject = getMethod.invoke(xmlElement);
					if (xmlElementObject != null)
					{					
						/*
						 * Se il field è una lista di xml elementi, analizza tutti 
						 * gli elementi della lista
						 */
						if (xmlElementObject instanceof List<?>)
						{							
							// analizza gli elementi
							@SuppressWarnings("unchecked")
							List<Object> xmlElementObjectElementList = (List<Object>)xmlElementObject;
							// Index loop rather than an iterator, so an analyzer that changes the
							// list during the walk does not cause a
							// ConcurrentModificationException; the size is read again on every
							// pass.
							for (int xmlElementIndex=0; xmlElementIndex<xmlElementObjectElementList.size(); xmlElementIndex++)
							{								
								Object xmlElementObjectElement = xmlElementObjectElementList.get(xmlElementIndex);
								// Parent passed here is the list itself, so analyzers can replace
								// an entry at index.
								analizza(jaxbContextList, fieldName, xmlElementObject, xmlElementObjectElement, xmlElementIndex, analyzersPackage);
							}
						}
						/*
						 * Altrimenti analizza il solo campo
						 */
						else
						{
							analizza(jaxbContextList, fieldName, xmlElement, xmlElementObject, -1, analyzersPackage);
						}												
					}
				}
			}
		}
		
	}

	
	/**
	 * <p>Crea una istanza della classe predisposta ad analizzare oggetti
	 * di "classe" toBeAnalyzedClassName. Il nome del "package" in cui si trova 
	 * l'analyzer (e quindi anche l'oggetto che andrà ad analizzare) viene passato 
	 * <i>analyzersPackage</i>.
	 * </p>
	 * <p>
	 * Viene predisposta una mini-cache che tiene traccia delle classi di 
	 * analisi non gestite in modo che non vengano cercate tutte le volte.
	 * </p> 
	 * 
	 * @param analyzersPackage Il nome del package in cui si trova l'analizzatore.
	 * @param toBeAnalyzedClassName La classe da analizzare.
	 * @return L'analyzer class instance corrispondente al tag java da analizzare, null altrimenti.
	 * 
	 */	
	@SuppressWarnings("unchecked")
	private JaxbedTagAnalyzer createAnalyzer(String analyzersPackage, String toBeAnalyzedClassName)
	{
		// Dot added only when missing, so "p" and "p." give the same class name.
		StringBuilder sbClassName = new StringBuilder();
		sbClassName.append(analyzersPackage);
		if (!analyzersPackage.endsWith("."))
		{
			sbClassName.append(".");
		}
		sbClassName.append(toBeAnalyzedClassName);
		sbClassName.append(ANALAZYER_CLASS_SUFFIX);
		String className = sbClassName.toString(); 
		
		JaxbedTagAnalyzer tagAnalyzer = mAvailableAnalyzerMap.get(className);
		if (tagAnalyzer != null)
		{
			return tagAnalyzer;
		}
		if (!mUnavailableAnalyzerList.contains(className))
		{
			try
			{
			    Class <JaxbedTagAnalyzer> analyzerClas = (Class<JaxbedTagAnalyzer>) Class.forName(className);
			    // Analyzer classes need a public constructor that takes exactly this service type.
			    Constructor<JaxbedTagAnalyzer> constructor = analyzerClas.getConstructor(JaxbedXmlAnalysisService.class);
			    tagAnalyzer = constructor.newInstance(this);
			}
			catch (Exception e)
			{
				// Any failure, including an exception raised inside the constructor, is recorded
				// as "no analyzer".
				mUnavailableAnalyzerList.add(className);
				return null;
			}
			mAvailableAnalyzerMap.put(className, tagAnalyzer);
			return tagAnalyzer;			
		}
		return null;
	}
	
	/**
	 * Genera il nome del metodo getter per il field specificato.
	 * 
	 * @param fieldName Il nome del field.
	 * @return Il nome del metodo dato il nome del field.
	 */
	private String generaNomeMetodoGet(String fieldName)
	{
		StringBuilder sbNomeMetodoGet = new StringBuilder();
		sbNomeMetodoGet.append("get");
		// Throws on an empty name. For example, "quadro" becomes "getQuadro".
		sbNomeMetodoGet.append(fieldName.substring(0, 1).toUpperCase());
		sbNomeMetodoGet.append(fieldName.substring(1));
		return sbNomeMetodoGet.toString();
	}
	
	public InputStream getIncludeInputStream(String includePath) throws Exception
	{
		// Throws NullPointerException if no document has been analyzed yet. A relative include
		// such as "inc/a.xml" resolves against the directory of mXmlPath.
		URI uri = new URI(mXmlPath);
		URI includeUri = new URI(includePath);
		URI includeResolved = uri.resolve(includeUri);
		return getInputStream(includeResolved);
	}
	
	private InputStream getInputStream(String uri) throws Exception
	{
		return getInputStream(new URI(uri));
	}
	
	private InputStream getInputStream(URI uri) throws Exception
	{
		String scheme = uri.getScheme();
		if (scheme == null)	// riferimento ad una risorsa all'interno del JAR.
		{
			// May return null when the resource is missing; the unmarshaller then fails on the
			// null stream.
			InputStream is = getClass().getResourceAsStream(uri.getPath());
			return is;			
		}
		else if (scheme.equals("file"))
		{
			// File(URI) requires an absolute, hierarchical file URI without query or fragment.
			File fileIncluded = new File(uri);
			FileInputStream fis = new FileInputStream(fileIncluded);
			return fis;
		}
		else
		{
			throw new Exception("Schema non gestito: " + scheme);
		}
	}
	
	public JAXBContext getJaxbContext()
	{
		return mJaxbContext;
	}	
	
}
