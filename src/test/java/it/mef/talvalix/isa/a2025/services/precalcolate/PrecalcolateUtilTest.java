/*
 * Checks the steps PrecalcolateUtil performs around a calculation. With IDF00102 set to 1,
 * predisponiPrecalcolateConSalvataggio must leave the data so that, after MappingSvc renames codes
 * to ids, RICAVI_IND holds the 2.2 of IDF00103. ripristinaSalvataggioPrecalcolate must then put
 * the supplied 1.1 back under IDF00101. In a separate map with IDF00102 at zero,
 * aggiornaAssenzaVariabile must set IDF00100 to one.
 */
package it.mef.talvalix.isa.a2025.services.precalcolate;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.codici.MappingSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;

public class PrecalcolateUtilTest {

	@Test
	public void ilCalcoloUsaIlValoreModificatoEIDatiRestanoQuelliForniti() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put("IDF00101", new BigDecimal("1.1"));
		dati.put("IDF00102", BigDecimal.ONE);
		dati.put("IDF00103", new BigDecimal("2.2"));
		Map<String, Object> salvati = PrecalcolateUtil.predisponiPrecalcolateConSalvataggio(modelloIsa, dati, modelloIsa.getMappingsCodiceId());
		Map<String, Object> perCalcolo = new MappingSvc().cambiaChiavi(modelloIsa.getMappingsCodiceId(), dati);
		assertEquals(new BigDecimal("2.2"), perCalcolo.get("RICAVI_IND"));
		PrecalcolateUtil.ripristinaSalvataggioPrecalcolate(salvati, perCalcolo);
		assertEquals(new BigDecimal("1.1"), perCalcolo.get("IDF00101"));

		dati = new HashMap<String, Object>();
		dati.put("IDF00102", BigDecimal.ZERO);
		PrecalcolateUtil.aggiornaAssenzaVariabile(modelloIsa, dati);
		assertEquals(BigDecimal.ONE, dati.get("IDF00100"));
	}
}
