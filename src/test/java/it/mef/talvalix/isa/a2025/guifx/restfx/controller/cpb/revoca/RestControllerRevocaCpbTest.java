/*
 * Takes a revoca CPB position through both controllers. RestControllerQuadriRevocaCpb supplies the
 * tab list and the empty position for a year. RestControllerPosizioniRevocaCpb, working in a new
 * folder under target, saves, lists, opens and deletes that position. The save returns the
 * generated key in dati, and its numeroDocumento and tipoReddito are used for every later call.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

/**
 * The revoca CPB form and its positions as the page calls restQuadriRevocaCPB and
 * restPosizioniRevocaCPB: new, save, list, open, delete.
 */
public class RestControllerRevocaCpbTest {

	private static final String CF = "RVCMRA80A01H501X";

	@Test
	public void formEPosizioniDiRevoca() throws Exception {
		RestControllerQuadriRevocaCpb quadri = new RestControllerQuadriRevocaCpb();
		// the revoca form always shows the impresa quadri
		assertTrue(quadri.getElencoQuadri("ZG99U", 2).contains("QUADRO_F"));
		Map<String, Object> dich = JsonUtil.jsonToMap(quadri.getPosizioneVuota("2025"));
		assertEquals("2025", dich.get("annoRif"));

		String root = Files.createTempDirectory(Paths.get("target"), "pos").toString();
		RestControllerPosizioniRevocaCpb posizioni = new RestControllerPosizioniRevocaCpb(null, null, root);
		dich.put("CHICFDIC", CF);
		dich.put("CHIMODIC", 1);
		dich.put("CHICOMOD", "ZG99U");
		dich.put("Y0100101", "999901");
		// P0000001 is set to the model code, and the opened position must give it back unchanged.
		dich.put("P0000001", "ZG99U");
		Map<?, ?> esito = JsonUtil.jsonToMap(posizioni.insertPosizione(JsonUtil.objToJson(dich)));
		assertEquals("OK", esito.get("esito"));
		Map<?, ?> chiave = (Map<?, ?>) esito.get("dati");
		// The key is read through Number, so it works whatever numeric type the JSON parser
		// chooses.
		int numero = ((Number) chiave.get("numeroDocumento")).intValue();
		// The key's tipoReddito is expected to be "2", although CHIMODIC was put as 1.
		assertEquals("2", chiave.get("tipoReddito"));

		assertTrue(posizioni.searchPosizioni(CF, null).contains("\"numeroDocumento\":" + numero));
		// Unlike RestControllerPosizioni, this getPosizione takes the fiscal code first and the
		// number second.
		String aperta = posizioni.getPosizione(CF, numero, "2", "999901", "ZG99U");
		// The opened position quotes numeroDocumento, while the search result gives it as a bare
		// number.
		assertTrue(aperta, aperta.contains("\"P0000001\":\"ZG99U\"") && aperta.contains("\"numeroDocumento\":\"" + numero + "\""));
		assertEquals("OK", JsonUtil.jsonToMap(posizioni.deletePosizione(numero, CF, "2", "999901", "ZG99U")).get("esito"));
		assertEquals("[]", posizioni.searchPosizioni(CF, null));
	}
}
