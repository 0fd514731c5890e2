/*
 * Checks that AtecoSvc classifies activity code 999902 by income type. Under ModelloDichiarazione
 * "2" it is excluded, with a fixed message. Under ModelloDichiarazione 1 it is regular.
 */
package it.mef.talvalix.isa.a2025.lib.ateco;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;

public class AtecoSvcTest {

	@Test
	public void tipologiaAtecoDelFileGrcpartPerReddito() throws Exception {
		AtecoSvc svc = new AtecoSvc();
		// ModelloDichiarazione is built from a String here and from an int below, and both
		// constructors are exercised.
		AtecoPartInfo escluso = svc.getTipologiaAteco("999902", new ModelloDichiarazione("2"));
		assertEquals(TIPOLOGIA_ATECO.escluso, escluso.getTipologiaAteco());
		assertEquals("Attivita esclusa per il tipo di reddito", escluso.getMessaggio());
		// il codice escluso per le imprese e' regolare per il lavoro autonomo
		assertEquals(TIPOLOGIA_ATECO.regolare, svc.getTipologiaAteco("999902", new ModelloDichiarazione(1)).getTipologiaAteco());
	}
}
