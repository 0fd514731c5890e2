package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Controlli;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;

public class IsaJaxbBuilderTest {

	@Test
	public void modelloIsaDelCampione() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();

		assertEquals("ZG99U", modelloIsa.getCodiceModello());
		assertEquals("[QUADRO_A, QUADRO_B, QUADRO_F, QUADRO_H, QUADRO_P]", modelloIsa.getListaIdQuadri().toString());
		assertTrue(modelloIsa.getMappaListaCodiciCampoModelloPerReddito(TipologiaReddito.IMPRESA).contains("F0100101"));
		assertFalse(modelloIsa.getMappaListaCodiciCampoModelloPerReddito(TipologiaReddito.IMPRESA).contains("H0100101"));
		assertTrue(modelloIsa.getMappaListaCodiciCampoModelloPerReddito(TipologiaReddito.AUTONOMO).contains("A0100101"));
		assertTrue(modelloIsa.getMappaTuttiModelPerReddito(TipologiaReddito.AUTONOMO).containsKey("IIISAAFF"));
		assertEquals("CPB_PRESENZA_REQUISITI_SN", modelloIsa.getMappingsCodiceId().get("P0100101"));
		assertTrue(modelloIsa.getMappaIdQuadroListaCodiciCampo().get("QUADRO_P").contains("P0101001"));
		assertEquals(2, modelloIsa.getListaEsito().size());
		assertTrue(modelloIsa.getPrecalcolateSpecifiche().getMappaCampi().containsKey("IDF00103"));

		Controlli controlliImpresa = modelloIsa.getListaControlli().get(0);
		assertEquals(TipologiaReddito.IMPRESA, controlliImpresa.getTipoReddito());
		assertEquals("9101", controlliImpresa.getListaControlli().get(0).getCodiceErrore());
		assertEquals("[QUADRO_F]", controlliImpresa.getListaControlli().get(0).getListaQuadri().toString());
		// generali: impresa e autonomo, perche' il modello ha entrambi i redditi
		assertEquals(2, modelloIsa.getListaControlliGenerali().size());
		assertEquals(TipologiaReddito.AUTONOMO, modelloIsa.getListaControlliGenerali().get(1).getTipoReddito());
	}
}
