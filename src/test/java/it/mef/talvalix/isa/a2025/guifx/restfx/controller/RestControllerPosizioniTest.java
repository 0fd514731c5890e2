/*
 * Drives RestControllerPosizioni as the page does, against a position store kept in one new folder
 * under target that all three tests share through the static fields set in apri. New positions
 * start from the empty position that RestControllerQuadri returns, get their key fields, and are
 * then saved, searched, opened and deleted. Uploads read JSON and text files that the file helper
 * writes into the same folder. Every call returns a JSON string, which the tests either parse with
 * JsonUtil to read esito and dati or search for a substring. Because the store is shared, each
 * test uses its own fiscal code so that one test's searches never see another's positions.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

/**
 * Positions and imports as the page calls restPosizioni (the jobs without a file dialog).
 */
public class RestControllerPosizioniTest {

	/**
	 * Built once for the whole class with two null arguments and the temp folder path, so
	 * positions saved in one test stay in the store for the others.
	 */
	private static RestControllerPosizioni rest;
	private static Path dir;

	@BeforeClass
	public static void apri() throws Exception {
		// A new folder on each run, so positions left by an earlier run cannot shift the document
		// numbers; createTempDirectory fails if the relative target folder does not exist in the
		// working directory.
		dir = Files.createTempDirectory(Paths.get("target"), "pos");
		rest = new RestControllerPosizioni(null, null, dir.toString());
	}

	/** A new position as the page builds it. */
	private static Map<String, Object> nuova(String cf) throws Exception {
		// The empty position comes back as JSON and is parsed into a mutable map, so the key
		// fields below can be put over its defaults.
		Map<String, Object> dich = JsonUtil.jsonToMap(new RestControllerQuadri().getPosizioneVuota("2025", "ZG99U", 1));
		dich.put("CHICFDIC", cf);
		dich.put("CHIMODIC", 2);
		dich.put("CHICOMOD", "ZG99U");
		dich.put("Y0100101", "999901");
		dich.put("CHIANNOM", "2025");
		// getNextNumeroDocumento returns a String for this key and does not reserve the number:
		// once the position is inserted, the same call returns this number plus one, as the first
		// test checks.
		dich.put("numeroDocumento", Integer.valueOf(rest.getNextNumeroDocumento(cf, "1", "999901", "ZG99U")));
		return dich;
	}

	/**
	 * Files.write creates or overwrites the file as UTF-8, and the returned path string is what
	 * the requests pass as fileName.
	 */
	private static String file(String nome, String testo) throws Exception {
		return Files.write(dir.resolve(nome), testo.getBytes(StandardCharsets.UTF_8)).toString();
	}

	@Test
	public void salvataAppertaCercataEliminata() throws Exception {
		String cf = "GLLPLA60A01F205Z";
		Map<String, Object> dich = nuova(cf);
		// The cast holds because nuova stores the number as an Integer.
		int numero = (Integer) dich.get("numeroDocumento");
		dich.put("F0100101", "60000");
		dich.put("P0101001", 1);
		// The response carries the saved key in dati, and its tipoReddito is read from there.
		Map<?, ?> esito = JsonUtil.jsonToMap(rest.insertPosizione(JsonUtil.objToJson(dich)));
		assertEquals("OK", esito.get("esito"));
		assertEquals("1", ((Map<?, ?>) esito.get("dati")).get("tipoReddito"));
		assertEquals(String.valueOf(numero + 1), rest.getNextNumeroDocumento(cf, "1", "999901", "ZG99U"));

		assertTrue(rest.searchPosizioni(cf, null, null).contains("\"codiceFiscale\":\"" + cf + "\""));
		// Setting P0101001 to 1 before saving is what puts the position in the CPB-accepted
		// search.
		assertTrue(rest.searchPosizioniCpbAccettato(cf, null, null).contains("\"accettazionePropostaCPB\":true"));
		// The opened position returns the figure as the string "60000", not as a number.
		assertTrue(rest.getPosizione(numero, cf, "1", "999901", "ZG99U").contains("\"F0100101\":\"60000\""));
		// no number is the declarant's first document
		assertTrue(rest.getPosizione(null, cf, "1", "999901", "ZG99U").contains("\"numeroDocumento\":\"1\""));
		// On success, deletion returns this fixed JSON text.
		assertEquals("{\"esito\":\"OK\",\"messaggio\":\"Eliminazione effettuata.\"}", rest.deletePosizione(numero, cf, "1", "999901", "ZG99U"));
		assertEquals("[]", rest.searchPosizioni(cf, null, null));
		// An empty body is answered with esito KO rather than an exception.
		assertEquals("KO", JsonUtil.jsonToMap(rest.insertPosizione("")).get("esito"));
	}

	@Test
	public void datiContabili() throws Exception {
		// A JSON request template whose %s receives the path of each uploaded file through
		// String.format.
		String richiesta = "{\"CHICFDIC\":\"RSSMRA80A01H501U\",\"CHICOMOD\":\"ZG99U\",\"CHIMODIC\":\"2\",\"CHIANNOM\":\"2025\",\"fileName\":\"%s\"}";
		// the H figures of an impresa are left out
		String ok = file("contabili.json", "{\"RSSMRA80A01H501U\":{\"F0100101\":60000,\"H0100101\":5}}");
		Map<?, ?> esito = JsonUtil.jsonToMap(rest.uploadJSON(String.format(richiesta, ok)));
		assertEquals("OK", esito.get("esito"));
		// dati holds only the accepted figures, and it comes back as a JSON string that is
		// compared as text.
		assertEquals("{\"F0100101\":60000}", esito.get("dati"));

		String altroCf = file("altro.json", "{\"BNCLGU70B02F205X\":{\"F0100101\":1}}");
		// The file is keyed by a fiscal code different from the request's CHICFDIC, so nothing
		// matches and the upload is refused.
		assertEquals("KO", JsonUtil.jsonToMap(rest.uploadJSON(String.format(richiesta, altroCf))).get("esito"));
		String negativo = file("negativo.json", "{\"RSSMRA80A01H501U\":{\"F0100201\":-1}}");
		// A negative value makes the whole upload fail.
		assertEquals("KO", JsonUtil.jsonToMap(rest.uploadJSON(String.format(richiesta, negativo))).get("esito"));
		String fuoriModello = file("fuori.json", "{\"RSSMRA80A01H501U\":{\"F0109901\":1}}");
		// F0109901 is not a field of the model, so the upload is refused.
		assertEquals("KO", JsonUtil.jsonToMap(rest.uploadJSON(String.format(richiesta, fuoriModello))).get("esito"));
	}

	@Test
	public void importazioni() throws Exception {
		// The path is relative to the working directory and points to a sample supply of the
		// model.
		assertEquals("{\"esito\":\"OK\"}", rest.restoreTelematico("008_invisibile/esempi/ZG99U_impresa.txt"));

		String cf = "NRELSN85T41H501K";
		Map<String, Object> dich = nuova(cf);
		// The position file holds the same JSON that insertPosizione would take, including the
		// number nuova obtained.
		assertEquals("{\"esito\":\"OK\"}", rest.restorePosizione(file("posizione.txt", JsonUtil.objToJson(dich))));
		// Search results carry numeroDocumento as a bare number, unlike getPosizione, which quotes
		// it.
		assertTrue(rest.searchPosizioni(cf, null, null).contains("\"numeroDocumento\":" + dich.get("numeroDocumento")));

		// An empty file name gives KO.
		assertEquals("KO", JsonUtil.jsonToMap(rest.uploadPrecalcolati("")).get("esito"));
		// A template for one line of the supply, with the year as %d and the IDF00101 value as %s;
		// each line ends with a newline.
		String riga = "{\"CHICFDIC\":\"" + cf + "\",\"CHICOMOD\":\"ZG99U\",\"CHIMODIC\":2,\"CHIANNOM\":%d,\"Y0100101\":\"999901\",\"IFU00101\":1,\"IDF00101\":%s}\n";
		// the line of another year is skipped
		String precalcolate = file("precalcolate.txt", String.format(riga, 2025, "1.1") + String.format(riga, 2024, "2.2"));
		assertEquals("OK", JsonUtil.jsonToMap(rest.uploadPrecalcolati(precalcolate)).get("esito"));
		// Only the 2025 line is kept, so the value read back is 1.1 and not 2.2.
		assertEquals("{\"IFU00101\":1,\"IDF00101\":1.1}", rest.getPrecalcolo(cf, "1", "ZG99U"));
		assertTrue(rest.searchPrecompilate().contains("\"codiceFiscale\":\"" + cf + "\""));
	}
}
