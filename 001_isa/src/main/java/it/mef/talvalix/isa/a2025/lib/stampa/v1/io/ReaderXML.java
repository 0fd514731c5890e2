package it.mef.talvalix.isa.a2025.lib.stampa.v1.io;

import it.mef.talvalix.isa.lib.xml.modello.v1.AttivitaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelsType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

/**
 * 
 * ReaderXML: lettura dei file XML dei modelli. La lettura viene sempre fatta a partire
 * dall'anno del modello indicato nella richiesta.
 * 
 * 
 */
public class ReaderXML {

	private final String LETTURA_XML = "[lettura Xml]";
	private final String LETTURA_INCLUDE = "[lettura include]";
	private boolean debugMode = false;
	// Costruttori
	public ReaderXML() {
	}

	public ReaderXML(String context) {
	}
	
	/**
	 * With debug enabled, every read prints the resolved resource URL to standard output.
	 */
	public ReaderXML(boolean debug) {
		debugMode = debug;
	}
	
	// package del contesto JAXB
	private String JAXB_CONTEXT_XML = "it.mef.talvalix.isa.lib.xml.modello.v1";
	
	
	/**
	 * readXmlStudio: metodo per la lettura della struttura XML del modello.
	 * 
	 * @param codiceStudio
	 *            - codice ISA dello studio
	 * @param anno
	 *            - anno del modello per l'estrazione dei dati
	 * @return ModelloType -> albero dell'XML di riferimento
	 * @throws JAXBException
	 * @throws IOException
	 */
	private ModelloType readXmlStudio(String codiceStudio, String anno) throws JAXBException, IOException {
		// The resource is read from the classpath, so the XML must be packaged under the year
		// folder built by PathBuilder.
		PathBuilder pathBuilder = new PathBuilder();
		String nomeFile = pathBuilder.buildPathXML(codiceStudio, anno);
		
		// Returns null when the resource is not found; the null is passed on to the unmarshaller
		// as is.
		InputStream is = ReaderXML.class.getResourceAsStream(nomeFile);
		
		if(debugMode) {
			URL myUrl = ReaderXML.class.getResource(nomeFile);
			printUrl(myUrl,LETTURA_XML);
		}
		JaxbUnmarshal jaxbUnmarshal = new JaxbUnmarshal(nomeFile, JAXB_CONTEXT_XML);
		Object object = jaxbUnmarshal.getUnmarshalledObject(is);
		// Unchecked cast: the root element of the model XML must unmarshal to a ModelloType,
		// otherwise a ClassCastException is thrown.
		JAXBElement<ModelloType> myModelloType = (JAXBElement<ModelloType>) object;
			
		return myModelloType.getValue();
	}

	/**
	 * getModelloType: metodo per ottenere l'oggetto principale corrispondente all'elemento padre (quello "root") 
	 * dell'albero dell'XML di riferimento
	 * 
	 * @param codiceStudio - codice ISA dello studio
	 * @param anno - anno del modello per l'estrazione dei dati
	 * 
	 * @return ModelloType -> albero dell'XML di riferimento
	 *
	 * @throws JAXBException
	 * @throws IOException
	 */
	public ModelloType getModelloType(String codiceStudio, String anno) throws JAXBException, IOException {
		ModelloType myModelloType = readXmlStudio(codiceStudio, anno);
		return myModelloType;
	}

	/**
	 * getForms: ritorna l'insieme dei form dell'XML del modello
	 * 
	 * @param codiceStudio - codice ISA dello studio
	 * @param anno - anno del modello per l'estrazione dei dati
	 * 
	 * @return FormsType -> albero dell'XML a partire dall'elemento forms
	 * 
	 *  
	 */
	public FormsType getForms(String codiceStudio, String anno) throws JAXBException, IOException {
		// Each getter reparses the whole XML; callers that need several sections can call
		// getModelloType once instead.
		ModelloType myModelloType = readXmlStudio(codiceStudio, anno);

		FormsType myForms = myModelloType.getForms();
		return myForms;
	}

	/**
	 * getCodiciAteco: ritorna i codici ateco dell'XML
	 * 
	 * @param codiceStudio - codice ISA dello studio
	 * @param anno - anno del modello per l'estrazione dei dati
	 * 
	 * @return AttivitaType -> albero dell'XML a partire dal padre per l'elenco dei codici Ateco
	 * 
	 */
	public AttivitaType getCodiciAteco(String codiceStudio, String anno) throws JAXBException, IOException {
		ModelloType myModelloType = readXmlStudio(codiceStudio, anno);

		AttivitaType attivita = myModelloType.getAttivita();

		return attivita;
	}

	/**
	 * getGridFromInclude: legge l'oggetto GridType dall'XML incluso
	 * 
	 * 
	 * @param url
	 * @param annoModello
	 * @return
	 */
	public GridType getGridFromInclude(String url, String annoModello) {
		
		// The included file must have a GridType root element, or the cast fails at runtime.
		JAXBElement<GridType> gridElement = (JAXBElement<GridType>) getObjectFromInclude(url, annoModello);
		
		return gridElement.getValue();

	}
	
	/**
	 * getListModelTypeFromInclude: estrae dall'XML incluso la lista dei modelli presenti
	 * 
	 * 
	 * @param url
	 * @param annoModello
	 * @return
	 */
	public List<ModelType> getListModelTypeFromInclude(String url, String annoModello) {
		
		// The included file must have a ModelsType root element.
		JAXBElement<ModelsType> myModelsFromInclude = (JAXBElement<ModelsType>) getObjectFromInclude(url, annoModello);
		ModelsType mt = myModelsFromInclude.getValue();
		return mt.getModel();

	}
	
	
	/**
	 * getObjectFromInclude: estrazione dell'oggetto dall'XML incluso, il cui tipo dipende dal metodo 
	 * chiamante
	 * 
	 * @param url
	 * @param annoModello
	 * @return
	 */
	private Object getObjectFromInclude(String url, String annoModello) {
		
		// Include references are relative to the model folder; dropping one leading "../" resolves
		// them from the year root. Example: "../common/x.xml" becomes <root>/common/x.xml.
		if(url.startsWith("../")) {
			url=url.substring(3);
		}
		
		StringBuilder fileXml = new StringBuilder(new PathBuilder().buildRootPathXML(annoModello));
		fileXml.append(url);

		InputStream is = ReaderXML.class.getResourceAsStream(fileXml.toString());
		
		if(debugMode) {
			URL myUrl = ReaderXML.class.getResource(fileXml.toString());
			printUrl(myUrl,LETTURA_INCLUDE);
		}
		
		// A missing include is only logged; unmarshalling still proceeds with a null stream.
		if(is==null) {
			System.out.println("getGridFromInclude url: " + url);
		}
		
		Object object = new JaxbUnmarshal(fileXml.toString(), JAXB_CONTEXT_XML).getUnmarshalledObject(is);	
		
		return object;
	}	
	
	
	private void printUrl(URL url, String messaggio) {
		System.out.println(messaggio + ": " + url);
	}

}
