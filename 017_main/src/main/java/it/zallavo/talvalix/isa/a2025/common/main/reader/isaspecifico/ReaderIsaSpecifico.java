/*
 * Loads the technical specification XML for one ISA code from the classpath and unmarshals it into
 * a TIsa, using the agency XML bean package as the JAXB context.
 */
package it.zallavo.talvalix.isa.a2025.common.main.reader.isaspecifico;

import it.zallavo.talvalix.isa.a2025.beans.constants.PathConstants;
import it.zallavo.talvalix.isa.a2025.common.main.reader.AbstractReaderXml;
import it.mef.talvalix.isa.lib.xml.agenzia.v1.TIsa;

import java.io.InputStream;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class ReaderIsaSpecifico extends AbstractReaderXml implements PathConstants{

	private static Logger logger = Logger.getLogger(ReaderIsaSpecifico.class.getName());
	
	JAXBElement<TIsa> jaxbTIsa;
	TIsa tIsa;
	
	public ReaderIsaSpecifico() {
		
	}
	
	public TIsa read(String codiceIsa) throws JAXBException{
		
		// For example, code AG55U resolves to it/talvalix/isa/a2025/resources/AG55U/Specifica
		// tecnica AG55U.xml, keeping the spaces in the file name.
		String path = "it/talvalix/isa/a2025/resources/" + codiceIsa + "/" + "Specifica tecnica " + codiceIsa + ".xml";
		
		InputStream inputStream = getClass().getClassLoader().getResourceAsStream(path);
		
		Object objectJAXB = readXmlFromInputStream(inputStream,"it.mef.talvalix.isa.lib.xml.agenzia.v1");
		jaxbTIsa = (JAXBElement<TIsa>) objectJAXB;
		// The result is also stored in the fields, which each call replaces.
		tIsa = jaxbTIsa.getValue();
		
		return tIsa;
	
	}
	

}
