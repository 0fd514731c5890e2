/*
 * Exercises restModelli. It checks the list of declaration models and the activity codes of model
 * 2 grouped by ISA code. It then checks the congruence answers for a valid activity, an excluded
 * activity, an unlisted activity, and a fiscal code that does not fit the model.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

/**
 * Declaration models, activity codes and the congruence check, as the page calls restModelli.
 */
public class RestControllerModelliISATest {

	/**
	 * A personal fiscal code, accepted with model 2 (Redditi PF).
	 */
	private static final String CF = "RSSMRA80A01H501U";

	@Test
	public void modelliCodiciECongruenza() throws Exception {
		RestControllerModelliISA rest = new RestControllerModelliISA();
		assertTrue(rest.getModelliDichiarazione().contains("{\"IDModDich\":2,\"descModDich\":\"Redditi PF - Quadro RF\",\"tipoModDich\":1,"));
		assertEquals("[{\"label\":\"ZG99U\",\"codici\":[{\"codice\":\"999901\",\"descr\":\"Attivita di prova\"},"
				+ "{\"codice\":\"999902\",\"descr\":\"Attivita esclusa di prova\"}]}]", rest.getCodiciAttivita("2"));

		// The arguments are the model id, the activity code and the fiscal code; an OK answer also
		// carries the ISA code of the activity.
		Map<?, ?> esito = JsonUtil.jsonToMap(rest.checkCongruenza("2", "999901", CF));
		assertEquals("OK", esito.get("esito"));
		assertEquals("ZG99U", esito.get("codiceIsa"));
		// 999902 is listed under ZG99U yet still answers as excluded, so being listed does not
		// make a code usable.
		assertEquals("COD_ATT_ESCLUSO", JsonUtil.jsonToMap(rest.checkCongruenza("2", "999902", CF)).get("esito"));
		// A code absent from the list answers as not valid.
		assertEquals("COD_ATT_NON_VALIDO", JsonUtil.jsonToMap(rest.checkCongruenza("2", "999903", CF)).get("esito"));
		// the PF model does not take a company's code
		assertEquals("KO", JsonUtil.jsonToMap(rest.checkCongruenza("2", "999901", "12345678903")).get("esito"));
	}
}
