/*
 * Writes the XML outcome for one key. The bean is rendered to a string, encoded as UTF-8 and
 * written to the caller's stream. The outcome is reported as an ElaborazioneResult message rather
 * than as an exception. A null bean means no calculation was made, so nothing is written.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.generator.EsitoOutXmlGenerator;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.util.exception.ExceptionUtil;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneResult;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public class GeneratoreEsitoSingolo implements GeneratoreEsito {

	private static final String MSG_ESITO_XML_ISA_GENERATO = "Esito xml Isa generato.";
	private static final String MSG_ESITO_XML_ISA_NON_GENERATO_CALCOLO_NON_EFFETTUATO = "Esito xml Isa non generato (calcolo non effettuato)";
	private static final String MSG_ESITO_XML_ISA_NON_GENERATO_ECCEZIONE = "Esito xml Isa non generato (eccezione)";

	/**
	 * Genera xml esito
	 */
	@Override
	public ElaborazioneResult generaEsito(EsitoOutputBean esitoOutputBean, Chiave chiave, OutputStream outputStreamXml) {

		ElaborazioneResult creaEsitoXmlResult = null;

		if (esitoOutputBean != null) {

			try {

				// Genera XML
				EsitoOutXmlGenerator xg = new EsitoOutXmlGenerator();
				String xmlEsito = xg.generate(esitoOutputBean);
				// The wrapper is flushed but not closed, so the caller's stream stays open and
				// remains the caller's to close.
				BufferedOutputStream bos = new BufferedOutputStream(outputStreamXml);
				bos.write(xmlEsito.getBytes("UTF-8"));
				bos.flush();

				// Log algoritmo
				creaEsitoXmlResult = new ElaborazioneResult(chiave, MSG_ESITO_XML_ISA_GENERATO, new String[0][]);

			} catch (Exception e) {
				// Eccezione: log algoritmo
				String msg = ExceptionUtil.exceptionToString(e);
				// Any failure in generation or writing is caught here, so this method does not
				// throw despite the interface. The message is the fixed text, then a CRLF, then
				// the exception text from ExceptionUtil.
				StringBuilder sbMsgExc = new StringBuilder();
				sbMsgExc.append(MSG_ESITO_XML_ISA_NON_GENERATO_ECCEZIONE);
				sbMsgExc.append("\r\n");
				sbMsgExc.append(msg);
				creaEsitoXmlResult = new ElaborazioneResult(chiave, sbMsgExc.toString(), new String[0][]);
			}

		} else {
			// Log algoritmo: calcolo non effettuato
			creaEsitoXmlResult = new ElaborazioneResult(chiave, MSG_ESITO_XML_ISA_NON_GENERATO_CALCOLO_NON_EFFETTUATO, new String[0][]);
		}

		return creaEsitoXmlResult;
	}

}
