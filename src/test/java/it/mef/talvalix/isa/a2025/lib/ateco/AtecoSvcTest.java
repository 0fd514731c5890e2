package it.mef.talvalix.isa.a2025.lib.ateco;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;

public class AtecoSvcTest {

	@Test
	public void redditoDelModelloDichiarazione() {
		assertEquals(TipologiaReddito.AUTONOMO, new ModelloDichiarazione("1.0").getTipoReddito());
		assertEquals(TipologiaReddito.IMPRESA, new ModelloDichiarazione("02").getTipoReddito());
		assertEquals("2", new ModelloDichiarazione(4).getTipoReddito().getStringaCodificata());
		assertEquals(TipologiaReddito.DOPPPIO_REDDITO, TipologiaReddito.getTipologiaReddito(3));
	}

	@Test
	public void tipologiaAtecoDelFileGrcpart() throws Exception {
		AtecoSvc svc = new AtecoSvc();
		ModelloDichiarazione impresa = new ModelloDichiarazione("2");
		assertEquals(TIPOLOGIA_ATECO.regolare, svc.getTipologiaAteco("999901", impresa).getTipologiaAteco());
		AtecoPartInfo escluso = svc.getTipologiaAteco("999902", impresa);
		assertEquals(TIPOLOGIA_ATECO.escluso, escluso.getTipologiaAteco());
		assertEquals("Attivita esclusa per il tipo di reddito", escluso.getMessaggio());
		// il codice escluso per le imprese e' regolare per il lavoro autonomo
		assertEquals(TIPOLOGIA_ATECO.regolare, svc.getTipologiaAteco("999902", new ModelloDichiarazione(1)).getTipologiaAteco());
	}
}
