package it.mef.talvalix.isa.a2025.lib.stampa.v1.io;

import it.zallavo.talvalix.isa.a2025.common.main.reader.AbstractReaderXml;

import java.io.InputStream;

import javax.xml.bind.JAXBException;

/**
 * JaxbUnmarshal: legge un XML del modello con il contesto JAXB indicato.
 */
public class JaxbUnmarshal extends AbstractReaderXml {

	private String nomeRisorsa;
	private String contextPath;

	/**
	 * @param nomeRisorsa - path della risorsa, usato nei messaggi di errore
	 * @param contextPath - package del contesto JAXB
	 */
	public JaxbUnmarshal(String nomeRisorsa, String contextPath) {
		this.nomeRisorsa = nomeRisorsa;
		this.contextPath = contextPath;
	}

	/**
	 * getUnmarshalledObject: ritorna il JAXBElement della radice dell'XML letto dallo stream.
	 */
	public Object getUnmarshalledObject(InputStream is) {
		// A null stream, such as a classpath resource that is not found, is reported with the
		// resource name rather than failing inside JAXB.
		if (is == null) {
			throw new IllegalStateException("Risorsa XML non trovata: " + nomeRisorsa);
		}
		try {
			return readXmlFromInputStream(is, contextPath);
		} catch (JAXBException e) {
			// The checked JAXBException is rethrown unchecked, keeping the cause.
			throw new IllegalStateException("Errore nella lettura dell'XML " + nomeRisorsa, e);
		}
	}
}
