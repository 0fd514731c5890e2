package it.mef.talvalix.isa.a2025.lib.costanti;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CostantiTest {

	@Test
	public void posizioniDelRecord() {
		assertEquals(1, Costanti.COMP_CHICFDIC.getInizio());
		assertEquals(17, Costanti.COMP_CHICFDIC.getFine());
		assertEquals(3, Costanti.LUNGHEZZA_SPAZIO_RISERVATO_1);
		assertEquals(12, Costanti.LUNGHEZZA_SPAZIO_RISERVATO_4);
		assertEquals("1768", Costanti.SZ_LUNGHEZZA_CAMPO_NOTE_R0100101);
		assertEquals(1891, Costanti.COMP_VERSIONE.getInizio());
	}
}
