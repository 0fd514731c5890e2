/*
 * Follows the sample model's repeated quadro B and the included grid of quadro A from the form to
 * the print. The HTML must contain three occurrences of the multiploB grid. A position holding
 * B01, B03 (the first row of the second occurrence) and A08 is saved through
 * RestControllerPosizioni and reopened. TrasferimentoIsaV2024 then writes it as a record, which
 * SchedarioPQR and MapperPQR read back. The imported map is finally printed with
 * PdfIsaModelloNoCalcolo, and the text of every page is searched.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerPosizioni;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerQuadri;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsaModelloNoCalcolo;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoIsaV2024;
import it.mef.talvalix.isa.a2025.services.impl.StampaServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;

/**
 * The sample's repeated quadro B (grid multiploB, 3 occurrences of rows B01/B02) and the included
 * grid of quadro A, from the form to the saved position, the Q record and the print.
 */
public class QuadroMultiploEIncludeTest {

	@Test
	public void secondaOccorrenzaECampoInclusoSalvatiTrasferitiEStampati() throws Exception {
		String html = new RestControllerQuadri().getHTML("2025", 3, "ZG99U", 1);
		for (int k = 1; k <= 3; k++) {
			// The HTML is passed as the assertion message, so a failure shows the markup that was
			// produced.
			assertTrue(html, html.contains("id=\"multiploB_" + k + "\""));
		}

		String cf = "VRDLGU75C03F205Q";
		RestControllerPosizioni rest = new RestControllerPosizioni(null, null, Files.createTempDirectory(Paths.get("target"), "pos").toString());
		// The next free number for this key, as a String, is inserted unquoted into the JSON and
		// later converted with Integer.valueOf to reopen the position.
		String numero = rest.getNextNumeroDocumento(cf, "1", "999901", "ZG99U");
		// B0300101 is row B03, the first of the second occurrence
		String dich = "{\"CHICFDIC\":\"" + cf + "\",\"CHIMODIC\":2,\"CHICOMOD\":\"ZG99U\",\"Y0100101\":\"999901\",\"CHIANNOM\":\"2025\","
				+ "\"numeroDocumento\":" + numero + ",\"B0100001\":\"2\",\"B0300101\":\"120\",\"A0100801\":\"4\"}";
		assertEquals("OK", JsonUtil.jsonToMap(rest.insertPosizione(dich)).get("esito"));
		String salvata = rest.getPosizione(Integer.valueOf(numero), cf, "1", "999901", "ZG99U");

		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		ByteArrayOutputStream record = new ByteArrayOutputStream();
		// jsonToMapDati turns the saved JSON into the typed map for the model, which is what
		// trasferisci takes.
		new TrasferimentoIsaV2024().trasferisci(record, modelloIsa, TipologiaReddito.IMPRESA, JsonUtil.jsonToMapDati(modelloIsa, salvata));
		// Each field is written as its eight-character code followed directly by its value,
		// right-aligned and zero-filled. Because B0100001 is followed straight by B0300101, no
		// field lies between them in the record.
		assertTrue(record.toString("UTF-8"), record.toString("UTF-8").contains("A0100801000000000000000004B0100001000000000000000002B0300101000000000000000120"));
		Map<String, Object> importati = new MapperPQR(modelloIsa, true).creMappa(new SchedarioPQR(new ByteArrayInputStream(record.toByteArray())).dichiarativoSuccessivo());
		// The value read back from the record is a BigDecimal, so it is compared with one built
		// from "120".
		assertEquals(new BigDecimal("120"), importati.get("B0300101"));

		// creaPdf is called with null as its third argument and returns the PDF bytes that
		// PdfReader opens.
		PdfReader pdf = new PdfReader(new StampaServiceImpl().creaPdf(new PdfIsaModelloNoCalcolo(), importati, null));
		StringBuilder testo = new StringBuilder();
		// PdfReader numbers pages from 1 up to getNumberOfPages inclusive.
		for (int pagina = 1; pagina <= pdf.getNumberOfPages(); pagina++) {
			testo.append(new PdfTextExtractor(pdf).getTextFromPage(pagina)).append('\n');
		}
		// Runs of whitespace are collapsed, because extracted text breaks lines by layout and row
		// labels and values would not otherwise be adjacent.
		String stampato = testo.toString().replaceAll("\\s+", " ");
		assertTrue(stampato, stampato.contains("B03 Superficie dei locali (mq) 120") && stampato.contains("A08 Automezzi 4"));
	}
}
