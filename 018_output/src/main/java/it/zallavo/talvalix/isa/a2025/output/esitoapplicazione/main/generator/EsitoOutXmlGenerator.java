/*
 * Marshals an EsitoOutputBean into indented XML text with JAXB. Each call builds its own context
 * and marshaller, so no state is shared between calls.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.generator;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Genera l'xml dell'esito dal bean di output, secondo le sue annotazioni JAXB (radice "esito").
 */
public class EsitoOutXmlGenerator {

	public String generate(EsitoOutputBean esitoOutputBean) throws JAXBException {
		Marshaller marshaller = JAXBContext.newInstance(EsitoOutputBean.class).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		StringWriter writer = new StringWriter();
		// The output goes to a StringWriter, so the UTF-8 setting only fills the encoding of the
		// XML declaration.
		marshaller.marshal(esitoOutputBean, writer);
		return writer.toString();
	}
}
