package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tabs, form markup and empty position of the sample model as the page reads them (restQuadri).
 */
public class RestControllerQuadriTest {

	@Test
	public void quadriDelModello() throws Exception {
		RestControllerQuadri rest = new RestControllerQuadri();
		// The exact JSON, in this order, is asserted, so adding or reordering a tab in the model
		// breaks this test.
		assertEquals("[{\"id\":\"QUADRO_A\",\"label\":\"Quadro A\"},{\"id\":\"QUADRO_B\",\"label\":\"Quadro B\"},{\"id\":\"QUADRO_H\",\"label\":\"Quadro H\"},"
				+ "{\"id\":\"QUADRO_P\",\"label\":\"Quadro P\"}]", rest.getElencoQuadri("ZG99U", 2));
		// The form markup binds each field to vm.dich by its code, and the empty position gives
		// numeric fields 0.
		assertTrue(rest.getHTML("2025", 3, "ZG99U", 2).contains("data-ng-model=\"vm.dich.H0100101\""));
		assertTrue(rest.getPosizioneVuota("2025", "ZG99U", 2).contains("\"H0100101\":0"));
	}
}
