/*
 * Exercises restControlli. The fiscal-code check answers with an esito of OK or KO.
 * controlliQuadro takes a declaration as JSON and checks only the named quadro, returning an array
 * of messages that is empty when every rule holds.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

/**
 * The fiscal-code check and the checks of a form, as the page calls restControlli.
 */
public class RestControllerDiagnosticiTest {

	@Test
	public void codiceFiscale() throws Exception {
		RestControllerDiagnostici rest = new RestControllerDiagnostici();
		assertEquals("{\"esito\":\"OK\"}", rest.controlloCodfis("RSSMRA80A01H501U"));
		// The same code with a wrong final check character is rejected.
		assertEquals("{\"esito\":\"KO\"}", rest.controlloCodfis("RSSMRA80A01H501X"));
		// An eleven-digit numeric code is also accepted.
		assertEquals("{\"esito\":\"OK\"}", rest.controlloCodfis("12345678903"));
	}

	@Test
	public void controlliDelQuadro() throws Exception {
		RestControllerDiagnostici rest = new RestControllerDiagnostici();
		// Starts from the empty position of model ZG99U for 2025, then fills in the subject and
		// sets F03 (200) above F02 (100).
		Map<String, Object> dich = JsonUtil.jsonToMap(new RestControllerQuadri().getPosizioneVuota("2025", "ZG99U", 1));
		dich.put("CHICFDIC", "RSSMRA80A01H501U");
		dich.put("CHIMODIC", 2);
		dich.put("CHICOMOD", "ZG99U");
		dich.put("Y0100101", "999901");
		dich.put("F0100201", "100");
		dich.put("F0100301", "200");
		assertEquals("[{\"mesg\":\"Le spese per il personale (rigo F03) non possono superare i costi (rigo F02)\"}]",
				rest.controlliQuadro(JsonUtil.objToJson(dich), "QUADRO_F", "2025", "ZG99U"));
		// the quadro A check holds, and only the asked quadro is checked
		assertEquals("[]", rest.controlliQuadro(JsonUtil.objToJson(dich), "QUADRO_A", "2025", "ZG99U"));
		// With F03 equal to F02 the rule holds, so equal values are allowed.
		dich.put("F0100301", "100");
		assertEquals("[]", rest.controlliQuadro(JsonUtil.objToJson(dich), "QUADRO_F", "2025", "ZG99U"));
	}
}
