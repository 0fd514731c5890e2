/*
 * Checks the JSON answers of RestControllerComuniProvince against the bundled data: the province
 * list, a province with its comuni, a comune by catastal code, the search by name and the region
 * list.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The look-ups behind the province, comune and regione combos of the forms (restComuniProvincie).
 */
public class RestControllerComuniProvinceTest {

	@Test
	public void comuniProvinceRegioni() throws Exception {
		RestControllerComuniProvince rest = new RestControllerComuniProvince();
		assertTrue(rest.findAllProvincie().contains("\"codice\":\"094\",\"sigla\":\"IS\",\"nome\":\"Isernia\""));
		String frosinone = rest.findProvinciaFullByCodice("060");
		assertTrue(frosinone, frosinone.contains("\"codiceCatastale\":\"C034\"") && frosinone.contains("\"codiceCatastale\":\"D810\""));
		// An unknown province code gives an empty comuni list rather than an error.
		assertEquals("{\"listaComuni\":[]}", rest.findProvinciaFullByCodice("999"));
		assertTrue(rest.findComuneByCodCatastale("E335").contains("\"nome\":\"Isernia\""));
		// The search on "Cass" finds C034, the same comune listed under province 060.
		assertTrue(rest.searchComuniByNome("Cass", "%").contains("\"codiceCatastale\":\"C034\""));
		// Regions come in name order, not code order: Lazio (12) comes before Lombardia (03).
		assertEquals("[{\"codice\":\"12\",\"nome\":\"Lazio\"},{\"codice\":\"03\",\"nome\":\"Lombardia\"},"
				+ "{\"codice\":\"14\",\"nome\":\"Molise\"}]", rest.findAllRegioni());
	}
}
