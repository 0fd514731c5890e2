/*
 * Loads an outcome XML resource from the classpath and returns its EsitoType root. Parsing is
 * delegated to the inherited JAXB helper, with the esito bean package as the context.
 */
package it.zallavo.talvalix.isa.a2025.common.main.reader;

import it.zallavo.talvalix.isa.a2025.beans.constants.PathConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.EsitoType;

import java.io.InputStream;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class ReaderEsitoApplicazione extends AbstractReaderXml implements PathConstants{

	JAXBElement<EsitoType> jaxbEsitoType;
	EsitoType esitoType;

	public ReaderEsitoApplicazione() {

	}

	public EsitoType read(String path) throws JAXBException{

		InputStream inputStream = getClass().getClassLoader().getResourceAsStream(path);

		Object objectJAXB = readXmlFromInputStream(inputStream,"it.zallavo.talvalix.isa.a2025.beans.esito");
		jaxbEsitoType = (JAXBElement<EsitoType>) objectJAXB;
		// The last result is also kept in the fields, so each call overwrites them.
		esitoType = jaxbEsitoType.getValue();
		return esitoType;
	}

}
