/*
 * Drives each command-line option of MainInvisibileIsa end to end and checks what it writes: the
 * report, the output record file, the outcome XML, the PDFs and the stored positions. Each test
 * builds an argument array through esegui, so every run writes its report and outputs into a fresh
 * temporary folder under target and reads them back afterwards. Variant inputs come from variante,
 * which copies the example file and swaps fixed-width cell texts in it. The positions store is
 * pointed at its own temporary folder once, before any test runs.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.impl.UserPosDbEntityManagerConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each option of the batch program run through its main on the example input of the README. */
public class MainInvisibileIsaTest {

	/**
	 * Relative, so it is resolved against the working directory, which must hold the example
	 * folder.
	 */
	private static final Path ESEMPIO = Paths.get("008_invisibile/esempi/ZG99U_impresa.txt");

	private final Path dir;

	public MainInvisibileIsaTest() throws Exception {
		// JUnit makes a new instance for each test method, so each test gets its own folder;
		// target must already exist, or createTempDirectory throws.
		dir = Files.createTempDirectory(Paths.get("target"), "invisibile");
	}

	@BeforeClass
	public static void posizioniSottoTarget() throws Exception {
		// the positions database under target, before -memorizza asks the factory for the default one
		ServiceFactory.getServiceManaged(PosizioniService.class,
				new UserPosDbEntityManagerConfiguration(Files.createTempDirectory(Paths.get("target"), "pos").toString()));
	}

	private String file(String nome) {
		return dir.resolve(nome).toString();
	}

	private static String leggi(String nome) throws Exception {
		return new String(Files.readAllBytes(Paths.get(nome)), StandardCharsets.UTF_8);
	}

	/** Runs the option on the input and returns the report. */
	private String esegui(String opzione, String input, String... uscite) throws Exception {
		// The layout main expects: option, report path, input path, then the output files in the
		// order given, e.g. "-esito" gets out.txt at index 3 and esito.xml at index 4.
		String[] args = new String[3 + uscite.length];
		args[0] = opzione;
		args[1] = file("report.txt");
		args[2] = input;
		for (int i = 0; i < uscite.length; i++) {
			args[3 + i] = file(uscite[i]);
		}
		MainInvisibileIsa.main(args);
		return leggi(file("report.txt"));
	}

	/** The example with its texts replaced (old, new, ...), written as a new input file. */
	private String variante(String... sostituzioni) throws Exception {
		String testo = leggi(ESEMPIO.toString());
		// Arguments are read as old/new pairs, and every literal occurrence of the old text is
		// replaced; an odd count makes the last index overflow.
		for (int i = 0; i < sostituzioni.length; i += 2) {
			testo = testo.replace(sostituzioni[i], sostituzioni[i + 1]);
		}
		// Always the same input.txt, so each call overwrites the previous variant in this test's
		// folder.
		Files.write(Paths.get(file("input.txt")), testo.getBytes(StandardCharsets.UTF_8));
		return file("input.txt");
	}

	private static String testoPdf(String nome) throws Exception {
		PdfReader reader = new PdfReader(nome);
		StringBuilder testo = new StringBuilder();
		// PdfReader numbers its pages from 1, so the loop runs up to and including
		// getNumberOfPages.
		for (int pagina = 1; pagina <= reader.getNumberOfPages(); pagina++) {
			testo.append(new PdfTextExtractor(reader).getTextFromPage(pagina)).append('\n');
		}
		return testo.toString();
	}

	@Test
	public void elaboraScriveIlFileConICampiCalcolati() throws Exception {
		String report = esegui("-elabora", ESEMPIO.toString(), "out.txt");
		// Platform line separators are turned into \n so the expected text does not depend on the
		// system that runs the test.
		assertEquals("Elaborazione terminata.\n\nCF RSSMRA80A01H501U - Isa ZG99U - Attivita' 999901\r\nIsa elaborato.\n",
				report.replace(System.lineSeparator(), "\n"));

		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		SchedarioPQR schedario = new SchedarioPQR(new FileInputStream(file("out.txt")));
		// The record file is read back through the 2025 ZG99U model, and the first declaration
		// becomes a map from cell code to value.
		Map<String, Object> dati = new MapperPQR(modelloIsa, true).creMappa(schedario.dichiarativoSuccessivo());
		// compareTo ignores scale, so a stored 9.00 still equals 9; the check on F0100101 uses
		// equals and therefore also requires the scale to match.
		assertEquals(0, new BigDecimal("9").compareTo((BigDecimal) dati.get("IIISAAFF")));
		assertEquals(0, new BigDecimal("15000").compareTo((BigDecimal) dati.get("IIISAAVM")));
		assertEquals(new BigDecimal("60000"), dati.get("F0100101"));
	}

	@Test
	public void esitoScriveAncheLXmlDellEsito() throws Exception {
		// the example, then the same figures in quadro H of an autonomo declaration
		String autonomo = leggi(variante("9999012025  02", "9999012025  01", "F0100101000000000000060000", "H0100101000000000000100000",
				"F0100201", "H0100201", "F0100301", "H0100301"));
		// The variant file read above is overwritten by the example followed by that variant,
		// giving two declarations in one input.
		Files.write(Paths.get(file("input.txt")), (leggi(ESEMPIO.toString()) + autonomo).getBytes(StandardCharsets.UTF_8));
		String report = esegui("-esito", file("input.txt"), "out.txt", "esito.xml");
		// Splitting with limit -1 keeps a trailing empty piece, so the number of pieces minus one
		// is the number of occurrences: "aXbX" gives three pieces, so two.
		assertEquals(report, 2, report.split("Esito xml Isa generato.", -1).length - 1);
		// Piece 0 is whatever comes before the first XML declaration; pieces 1 and 2 are the two
		// outcome documents in input order.
		String[] xml = leggi(file("esito.xml")).split("<\\?xml");
		// (?s) lets . span line breaks, and the score must be the integer followed by zeros only,
		// such as 9.00.
		String indice = "(?s).*<codice>IIISAAFF</codice>\\s*<nome>[^<]*</nome>\\s*<punteggio>%s\\.0+</punteggio>.*";
		assertTrue(xml[1], xml[1].matches(String.format(indice, "9")));
		assertTrue(xml[1], xml[1].contains("<testo>I ricavi dichiarati sono inferiori ai ricavi stimati di 75000 euro</testo>"));
		assertTrue(xml[2], xml[2].matches(String.format(indice, "10")) && xml[2].contains("<testo></testo>"));
	}

	/** The JSON of the stored positions of the sample declarant. */
	private static List<String> posizioniCampione() throws Exception {
		List<String> lista = new ArrayList<String>();
		List<PosizioniBean> tutte = ((PosizioniService) ServiceFactory.getServiceManaged(PosizioniService.class)).findAllPosizioni();
		// null when the table is empty
		for (PosizioniBean posizione : tutte == null ? new ArrayList<PosizioniBean>() : tutte) {
			if ("RSSMRA80A01H501U".equals(posizione.getCodiceFiscale()) && posizione.getJsonPosizione() != null) {
				lista.add(new String(posizione.getJsonPosizione(), StandardCharsets.UTF_8));
			}
		}
		return lista;
	}

	@Test
	public void memorizzaSalvaLaPosizione() throws Exception {
		List<String> prima = posizioniCampione();
		String report = esegui("-memorizza", ESEMPIO.toString());
		assertTrue(report, report.contains("Isa memorizzato."));
		List<String> nuove = posizioniCampione();
		// Only JSON texts that were not already in the table before the run remain, so leftovers
		// from earlier runs do not count.
		nuove.removeAll(prima);
		assertEquals(1, nuove.size());
		assertTrue(nuove.get(0), nuove.get(0).contains("\"F0100101\":60000,"));
		// the year as the page keeps it, so that the GUI calculates the stored position
		assertTrue(nuove.get(0), nuove.get(0).contains("\"CHIANNOM\":\"2025\""));
	}

	@Test
	public void stampaStampaIlModelloConLEsito() throws Exception {
		String report = esegui("-stampa", ESEMPIO.toString(), "isa.pdf");
		assertTrue(report, report.contains("Isa elaborato."));
		String testo = testoPdf(file("isa.pdf"));
		assertTrue(testo, testo.contains("60.000"));
		assertTrue(testo, testo.contains("IIISAAFF Indicatore Sintetico di Affidabilita'9,00"));

		// a comune with a province given by its sigla: the comune is named, the sigla stays
		String cella = "A0100101000000000000000250", ifu = "IFU00101000000000000000003";
		// The two new cells are 26 characters each, and 52 blanks are removed after the IFU cell
		// so that the record keeps its length.
		esegui("-stampa", variante(cella, cella + "A0100301H501              A0100401RM                ", ifu + " ".repeat(52), ifu), "comune.pdf");
		testo = testoPdf(file("comune.pdf"));
		assertTrue(testo, testo.contains("A03 Comune Roma") && testo.contains("A04 Provincia RM"));
	}

	@Test
	public void stampaModelloStampaIlSoloModello() throws Exception {
		esegui("-stampamodello", ESEMPIO.toString(), "modello.pdf");
		String testo = testoPdf(file("modello.pdf"));
		assertTrue(testo, testo.contains("60.000"));
		assertFalse(testo, testo.contains("Esito del calcolo"));
	}

	@Test
	public void verificaCpbSegnalaIlQuadroPNonAccettatoOIncompleto() throws Exception {
		assertFalse(esegui("-verificacpb", ESEMPIO.toString()).contains("Errore"));
		String cella = "IFU00101000000000000000003";
		// Twenty-six blanks after the IFU cell give way to one P cell of the same width, so the
		// record length is unchanged.
		String report = esegui("-verificacpb", variante(cella + " ".repeat(26), cella + "P0100101000000000000000001"));
		assertTrue(report, report.contains("Errore 8070"));
		report = esegui("-verificacpb", variante(cella + " ".repeat(26), cella + "P0101001000000000000000001"));
		assertTrue(report, report.contains("Errore 8075"));
		// The second variant must raise only the incomplete-quadro error, not the not-accepted one
		// as well.
		assertFalse(report, report.contains("Errore 8070"));
	}

	@Test
	public void argomentiErratiStampanoLUso() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream uscita = new ByteArrayOutputStream();
		// Standard output is captured because the usage text is printed there rather than into the
		// report; the finally block restores it even if main throws.
		System.setOut(new PrintStream(uscita, true));
		try {
			// Only two arguments, fewer than the three that every option needs.
			MainInvisibileIsa.main(new String[] { "-elabora", file("report.txt") });
		} finally {
			System.setOut(out);
		}
		assertTrue(uscita.toString().contains("Attenzione: Numero parametri errato."));
		assertTrue(uscita.toString().contains("Opzioni utilizzo 6: -verificacpb"));
	}

	@Test
	public void cellaNumericaSenzaValoreTralasciata() throws Exception {
		// The value part of the cell, the 18 characters after its 8-character code, is left blank.
		String report = esegui("-elabora", variante("F0100301000000000000020000", "F0100301" + " ".repeat(18)), "out.txt");
		assertTrue(report, report.contains("Isa elaborato."));
	}

	@Test
	public void atecoEsclusoSegnalatoENonCalcolato() throws Exception {
		String report = esegui("-elabora", variante("9999012025", "9999022025"), "out.txt");
		assertTrue(report, report.contains("Attivita' 999902 - Errore 8031"));
		assertFalse(report, report.contains("Isa elaborato."));
		// File.length gives 0 both for an empty file and for a missing one, so either result
		// passes.
		assertEquals(0, new File(file("out.txt")).length());
	}
}
