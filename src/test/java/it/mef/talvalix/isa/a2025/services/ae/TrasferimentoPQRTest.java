/*
 * Writes a sample impresa declaration through the transfer classes into an in-memory stream and
 * reads it back. SchedarioPQR splits the supply into declarations, and MapperPQR turns one
 * declaration into a map of field codes to values. Both readers keep validation services whose
 * error codes the leggi helper collects. The tests check an exact round trip of two declarations,
 * the error codes for a record one character short and for an unknown field code, and which fields
 * the CPB-only and revoca writers keep.
 */
package it.mef.talvalix.isa.a2025.services.ae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoCpbRevocaV2025;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoCpbSoloQuadroPV2025;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoIsaV2024;

public class TrasferimentoPQRTest {

	/**
	 * Returns a new map on each call, so the copy used as the expected value and the copy written
	 * never share changes.
	 */
	private static Map<String, Object> datiCampione() {
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put("CHICFDIC", "RSSMRA80A01H501U");
		dati.put("Y0100101", "999901");
		dati.put("CHIANNOM", "2025");
		// Numbers are BigDecimal because the read-back map is compared with equals, and BigDecimal
		// equality also compares scale, so "9.5" must return with one decimal.
		dati.put("CHIMODIC", BigDecimal.ONE);
		dati.put("CHICOMOD", "ZG99U");
		dati.put("CHICOGNO", "ROSSI");
		dati.put("IFU00101", new BigDecimal("3"));
		dati.put("A0100101", new BigDecimal("250"));
		// A note longer than one cell must survive the round trip unchanged.
		dati.put("A0100701", "Nota del quadro A piu' lunga di una cella");
		dati.put("F0100101", new BigDecimal("60000"));
		dati.put("F0100201", new BigDecimal("-40000"));
		dati.put("IIISAAFF", new BigDecimal("9.5"));
		dati.put("P0000001", "ZG99U");
		dati.put("P0000003", BigDecimal.ONE);
		dati.put("P0101001", BigDecimal.ONE);
		dati.put("R0100101", "Note aggiuntive");
		return dati;
	}

	/**
	 * Every call to trasferisci appends one more declaration to the same stream, so volte gives
	 * the number of declarations in the supply.
	 */
	private static String scrivi(TrasferimentoIsaV2024 trasferimento, ModelloIsa modelloIsa, Map<String, Object> dati, int volte) throws Exception {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		for (int indice = 0; indice < volte; indice++) {
			trasferimento.trasferisci(os, modelloIsa, TipologiaReddito.IMPRESA, dati);
		}
		return os.toString("UTF-8");
	}

	/** Rilegge il primo dichiarativo; gli errori di struttura e dei record vanno in errori. */
	private static Map<String, Object> leggi(ModelloIsa modelloIsa, String fornitura, List<String> errori) throws Exception {
		// Only the first declaration is read. The error codes of the splitter come first, followed
		// by those of the mapper.
		SchedarioPQR schedario = new SchedarioPQR(new ByteArrayInputStream(fornitura.getBytes("UTF-8")));
		MapperPQR mapper = new MapperPQR(modelloIsa, true);
		Map<String, Object> dati = mapper.creMappa(schedario.dichiarativoSuccessivo());
		for (ValidationResult result : schedario.getValidationService().getListaValidationResult()) {
			errori.add(result.getCodiceErrore());
		}
		for (ValidationResult result : mapper.getValidationService().getListaValidationResult()) {
			errori.add(result.getCodiceErrore());
		}
		return dati;
	}

	@Test
	public void dichiarazioneScrittaERilettaUguale() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		// Two identical declarations are written, and each must read back the same way.
		String fornitura = scrivi(new TrasferimentoIsaV2024(), modelloIsa, datiCampione(), 2);

		SchedarioPQR schedario = new SchedarioPQR(new ByteArrayInputStream(fornitura.getBytes("UTF-8")));
		Map<String, Object> atteso = datiCampione();
		// The writer adds CHIPROSW with this value, so the expected map gains a field that the
		// input never had.
		atteso.put("CHIPROSW", "02327910580");
		for (int indice = 0; indice < 2; indice++) {
			Dichiarativo dichiarativo = schedario.dichiarativoSuccessivo();
			assertEquals("ZG99U", dichiarativo.getModello());
			// CHIMODIC ONE comes back from the declaration as the string "1".
			assertEquals("1", dichiarativo.getModelloDichiarazione());
			MapperPQR mapper = new MapperPQR(modelloIsa, true);
			assertEquals(atteso, mapper.creMappa(dichiarativo));
			assertTrue(mapper.getValidationService().getListaValidationResult().isEmpty());
		}
		// After the two declarations the supply is exhausted and returns null, with no structural
		// error recorded.
		assertNull(schedario.dichiarativoSuccessivo());
		assertTrue(schedario.getValidationService().getListaValidationResult().isEmpty());
	}

	@Test
	public void recordDiLunghezzaErrataECodiceCampoSconosciuto() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		String fornitura = scrivi(new TrasferimentoIsaV2024(), modelloIsa, datiCampione(), 1);

		List<String> errori = new ArrayList<String>();
		// Removing the character just before the line break that precedes the Q record makes that
		// record one character short; exactly error 8012 is expected.
		leggi(modelloIsa, fornitura.replace("A\r\nQ", "\r\nQ"), errori);
		assertEquals("[8012]", errori.toString());

		errori.clear();
		// The code is renamed to one the model lacks, which yields exactly error 8042, and the
		// value is not found under F0100101.
		Map<String, Object> dati = leggi(modelloIsa, fornitura.replace("F0100101", "F0199901"), errori);
		assertEquals("[8042]", errori.toString());
		assertNull(dati.get("F0100101"));
	}

	@Test
	public void cpbSoloQuadroPERevocaPortanoSoloIlQuadroP() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();

		Map<String, Object> soloQuadroP = leggi(modelloIsa, scrivi(new TrasferimentoCpbSoloQuadroPV2025(), modelloIsa, datiCampione(), 1), new ArrayList<String>());
		// The CPB-only supply must still pass checkInvioAutonomo and keep P0101001.
		assertTrue(CpbUtil.checkInvioAutonomo(modelloIsa, soloQuadroP));
		assertEquals(BigDecimal.ONE, soloQuadroP.get("P0101001"));

		Map<String, Object> revoca = leggi(modelloIsa, scrivi(new TrasferimentoCpbRevocaV2025(), modelloIsa, datiCampione(), 1), new ArrayList<String>());
		// The TreeSet sorts the keys so the comparison does not depend on map order. The revoca
		// supply keeps only these header fields plus P0000001 and P0000003, dropping the other
		// quadri and P0101001.
		assertEquals("[CHIANNOM, CHICFDIC, CHICOGNO, CHICOMOD, CHIMODIC, CHIPROSW, P0000001, P0000003, Y0100101]",
				new TreeSet<String>(revoca.keySet()).toString());
	}
}
