package it.mef.talvalix.isa.a2025.lib.gui.engine.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.gui.engine.api.inizializerPosizioneVuota.InizializerPosizioneVuota;

public class GuiEngineApiTest {

	@Test
	public void htmlDeiQuadriPerReddito() throws Exception {
		String impresa = new GuiEngineApi().start("2025", 1, "ZG99U", 1);
		assertTrue(impresa.contains("id=\"QUADRO_F\""));
		assertFalse(impresa.contains("id=\"QUADRO_H\""));
		assertTrue(impresa.contains("data-ng-model=\"vm.dich.F0100101\""));
		assertTrue(impresa.contains("vm.changeProv('A0100301', vm.dich.A0100401)"));
		assertTrue(impresa.contains("<option value=\"2\">Secondaria</option>"));
		assertTrue(impresa.contains("id=\"IDF00103\""));

		String autonomo = new GuiEngineApi().start("2025", 1, "ZG99U", 2);
		assertTrue(autonomo.contains("id=\"QUADRO_H\""));
		assertFalse(autonomo.contains("id=\"QUADRO_F\""));
		// precalcolate residuali richieste, il modello ha solo quelle specifiche
		assertFalse(new GuiEngineApi().start("2025", 2, "ZG99U", 2).contains("id=\"IDF00101\""));
	}

	@Test
	public void posizioneVuota() throws Exception {
		Map<String, Object> dati = new InizializerPosizioneVuota("2025", "ZG99U", 1).getPosizioneVuota();
		assertEquals(BigDecimal.ZERO, dati.get("F0100101"));
		assertEquals("", dati.get("A0100701"));
		assertEquals("", dati.get("A0100401"));
		assertFalse(dati.containsKey("H0100101"));
		assertTrue(dati.containsKey("IDF00101"));
		assertNull(dati.get("IDF00101"));
		assertEquals("0", dati.get("IDF00102"));
	}
}
