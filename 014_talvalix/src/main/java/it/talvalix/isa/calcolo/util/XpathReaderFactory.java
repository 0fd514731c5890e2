package it.talvalix.isa.calcolo.util;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Crea gli XMLReader sui file di specifica. Il parser non gestisce i namespace:
 * la specifica tecnica ha un namespace di default mentre tutte le XPath del
 * motore sono senza prefisso.
 */
public class XpathReaderFactory {

	/**
	 * A new builder on every call, because DocumentBuilder is not thread-safe.
	 */
	private static DocumentBuilder nuovoBuilder() throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(false);
		return dbf.newDocumentBuilder();
	}

	public static XMLReader getXMLReader(File file) throws Exception {
		return new XMLReader(nuovoBuilder().parse(file));
	}

	/**
	 * Lo stream e' letto fino alla fine; una risorsa non trovata (null) solleva eccezione.
	 */
	public static XMLReader getXMLReader(InputStream is) throws Exception {
		if (is == null) {
			throw new Exception("File XML non trovato");
		}
		try {
			return new XMLReader(nuovoBuilder().parse(is));
		} finally {
			// The stream is closed here whether parsing succeeds or fails; callers hand over
			// ownership of it.
			is.close();
		}
	}

	/**
	 * Reader su un frammento XML in forma di testo; con builder null ne crea uno nuovo.
	 */
	public static XMLReader getXMLReader(String xml, DocumentBuilder builder) throws Exception {
		DocumentBuilder db = builder != null ? builder : nuovoBuilder();
		// A builder that is passed in is reused as is, so it must not be used by two threads at
		// once.
		return new XMLReader(db.parse(new InputSource(new StringReader(xml))));
	}

	/**
	 * Testo XML del nodo e dei suoi discendenti, senza dichiarazione iniziale.
	 */
	public static String toXMLString(Node node) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		// The output is only the node's markup, which can be parsed again on its own.
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter sw = new StringWriter();
		t.transform(new DOMSource(node), new StreamResult(sw));
		return sw.toString();
	}
}
