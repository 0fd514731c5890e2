/*
 * Unmarshals an XML input stream into the JAXB object graph of a given generated package.
 * Subclasses pass the stream and the package name, then cast the returned root, which is usually a
 * JAXBElement. The stream is decoded as UTF-8 and read through a StAX reader that has external
 * entity support turned off.
 */
package it.zallavo.talvalix.isa.a2025.common.main.reader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

/**
 * Parent utilizzata per la lettura da file .xml
 *
 */
public abstract class AbstractReaderXml {

	protected Object readXmlFromInputStream(InputStream file,String objectFactoryPath) throws JAXBException{
		JAXBContext jaxbContext;
		// objectFactoryPath is a JAXB context path, that is a package name. A bad name fails here
		// with JAXBException, before the stream is read.
		jaxbContext = JAXBContext.newInstance(objectFactoryPath);		
		
		Object objectJAXB = null;
		try {
			Reader reader = new InputStreamReader(file,"UTF-8");
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			//le entita' esterne non vengono risolte
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			objectJAXB = unmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(reader));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (XMLStreamException e) {
			// StAX parse errors are wrapped, so callers only have to handle JAXBException.
			throw new JAXBException(e);
		}
		return objectJAXB;
	}	
}
