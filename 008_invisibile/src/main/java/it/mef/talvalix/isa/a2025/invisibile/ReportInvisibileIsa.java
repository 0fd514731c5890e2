/*
 * Writes a plain-text report of an InvisibileIsaRisultato: a fixed header line, then one block per
 * result in list order, each preceded by a blank line. Each block is built from whichever key
 * fields, validation details and message are present, and null parts are skipped. Closing the
 * writer at the end also closes the stream passed in.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.validation.TipologiaGravitaValidationResult;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

public class ReportInvisibileIsa {

	public void report(InvisibileIsaRisultato invisibileIsaRisultato, OutputStream os) throws IOException {

		// With no charset given, the writer encodes text with the platform default charset.
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));

		StringBuilder sbMsg = new StringBuilder();
		sbMsg.append("Elaborazione terminata.");
		writer.write(sbMsg.toString());
		writer.newLine();

		List<IsaResult> listaIsaResult = invisibileIsaRisultato.getListaResult();
		for (IsaResult isaResult : listaIsaResult) {

			writer.newLine();
			ValidationResult validationResult = null;
			// Only ValidationResult instances supply a record type, an error code and a severity
			// description; other results, such as processing results, show only their key parts
			// and message.
			if (isaResult instanceof ValidationResult) {
				validationResult = (ValidationResult) isaResult;
			}

			Chiave chiave = isaResult.getChiave();
			String cf = null;
			String codiceAttivita = null;
			String codiceModello = null;
			String modelloDichiarazione = null;
			String annoChiave = null;
			// A keyless result, such as one made from an exception, leaves every key part null, so
			// its block is just the message.
			if (chiave != null) { 	
				cf = chiave.getValore(CodiceCampo.CHICFDIC.name());
				codiceAttivita = chiave.getValore(CodiceCampo.Y0100101.name());
				codiceModello = chiave.getValore(CodiceCampo.CHICOMOD.name());
				modelloDichiarazione = chiave.getValore(CodiceCampo.CHIMODIC.name());
				annoChiave = chiave.getValore(CodiceCampo.CHIANNOM.name());
			}

			TipoRecord tipoRecord = null;
			String codiceErrore = null;
			String descrizioneTelematica = null;
			if (validationResult != null) {
				tipoRecord = validationResult.getTipoRecord();
				codiceErrore = validationResult.getCodiceErrore();
				TipologiaGravitaValidationResult gravita = validationResult.getTipologiaGravita();
				descrizioneTelematica = gravita.getDescrizioneTelematica();
			}

			String messaggio = isaResult.getMessaggio();

			StringBuilder sb = new StringBuilder();
						
			// Lines inside a block end with \r\n, while the newLine calls between blocks use the
			// platform line separator.
			if (descrizioneTelematica != null) {
				sb.append(descrizioneTelematica);
				sb.append("\r\n");
			}
			if (tipoRecord != null) {
				sb.append("Record tipo ");
				sb.append(tipoRecord.getTipoRecord());
				sb.append("\r\n");
			}
			if (cf != null) {
				sb.append("CF ");
				sb.append(cf.trim());
				sb.append(" - ");
			}
			if (codiceModello != null) {
				sb.append("Isa ");
				sb.append(codiceModello);
				sb.append(" - ");
			}
			// The " - " after the activity code is added only when an error code follows, whereas
			// CF and Isa always get one. For example, CF "AAA " with model M1, activity 123 and
			// error E1 gives "CF AAA - Isa M1 - Attivita' 123 - Errore E1".
			if (codiceAttivita != null) {
				sb.append("Attivita' ");
				sb.append(codiceAttivita);
				if (codiceErrore != null) {
					sb.append(" - ");
				}
			}
			if (codiceErrore != null) {
				sb.append("Errore ");
				sb.append(codiceErrore);
			}
			sb.append("\r\n");
			// If the message is null, StringBuilder appends the text "null".
			sb.append(messaggio);

			writer.write(sb.toString());
			writer.newLine();

		} // for
		// Closing flushes the buffered text and also closes the caller's stream.
		writer.close();

	}

}
