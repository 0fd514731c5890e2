/*
 * Unmarshals a TIsa specification from a file on disk instead of the classpath. The file path is
 * fixed when the object is built and read again on each call.
 */
package it.zallavo.talvalix.isa.a2025.common.main.reader.isaspecifico;

import it.zallavo.talvalix.isa.a2025.common.main.reader.AbstractReaderXml;
import it.mef.talvalix.isa.lib.xml.agenzia.v1.TIsa;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class ReaderIsaXml extends AbstractReaderXml {

	String path;
	TIsa tIsa;
	
	public ReaderIsaXml(String filePath) {
		this.path = filePath;
	}
	
	public TIsa read(String codIsa) throws JAXBException, FileNotFoundException{
		
		// Only the path given to the constructor chooses the file; the codIsa argument plays no
		// part in it.
		InputStream inputStream = new FileInputStream(new File(path));
		
		Object objectJAXB = readXmlFromInputStream(inputStream,"it.mef.talvalix.isa.lib.xml.agenzia.v1");
		JAXBElement<TIsa> jaxbTisa = (JAXBElement<TIsa>) objectJAXB;
		tIsa = jaxbTisa.getValue();
		
		return tIsa;
	}
	
	/**
	 * Command-line entry that reads one fixed file and prints Finito once unmarshalling succeeds.
	 * A missing file raises FileNotFoundException.
	 */
	public static void main(String[] args) throws JAXBException, FileNotFoundException {
		String filePath = "/dati/Lavoro_docs/ISA/ESITO/BASEDATI_TEST_AG55U/fileIsaAG55U.xml";
		ReaderIsaXml rix = new ReaderIsaXml(filePath);
		
		rix.read("AD55U");
		
		System.out.println("Finito");
	}
	
}
