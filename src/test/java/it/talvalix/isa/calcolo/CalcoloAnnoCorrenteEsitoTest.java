package it.talvalix.isa.calcolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;
import it.talvalix.isa.calcolo.util.IsaContext;
import it.talvalix.isa.factory.IsaIstruzioniFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class CalcoloAnnoCorrenteEsitoTest {

	@Before
	public void contesto() {
		IsaContext.remove();
		IsaContext.get().setClassloaderPath("/it/talvalix/isa/a2025/resources/");
	}

	private Map<String, Object> dati(String isa, int tipoDitta) {
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put(ISAUtilitiesParser.TIPO_STUDIO_ISA, isa);
		dati.put(ISAUtilitiesParser.TIPO_DITTA, new BigDecimal(tipoDitta));
		dati.put(ISAUtilitiesParser.ANNO_DIC, new BigDecimal(2025));
		dati.put("ANNO", new BigDecimal(2024));
		return dati;
	}

	@Test
	public void calcoloImpresaConProposta() throws Exception {
		Map<String, Object> dati = dati("ZG99U", 1);
		dati.put("F0100101", new BigDecimal(60000));
		dati.put("F0100201", new BigDecimal(40000));
		dati.put("F0100301", new BigDecimal(20000));
		dati.put("CALCOLA_CPB", Integer.valueOf(1));
		Map<String, Object> v = new CalcoloAnnoCorrenteEsito(dati).eseguiCalcolo().getVariabili();
		assertEquals(0, new BigDecimal(75000).compareTo((BigDecimal) v.get("RICAVI_STIMA")));
		assertEquals(0, new BigDecimal(8).compareTo((BigDecimal) v.get("IND_AFF_RICAVI")));
		assertEquals(0, new BigDecimal(10).compareTo((BigDecimal) v.get("IND_ANO_COSTI")));
		assertEquals(0, new BigDecimal(9).compareTo((BigDecimal) v.get("R_IND_ISA_TOT")));
		assertEquals(0, new BigDecimal(15300).compareTo((BigDecimal) v.get("REDDITO_CP_FASE5_2025")));
		assertEquals(0, new BigDecimal(35000).compareTo((BigDecimal) v.get("VAL_PRODUZIONE_FASE5_2024")));
		assertNull(v.get("REDDITO_DICH"));
	}

	@Test
	public void istruzioniAutonomoDallaSpecifica() throws Exception {
		List<Istruzione> istruzioni = IsaIstruzioniFactory.getInstance().getlistaIstruzioni("ZG99U", 2024, 2, 1);
		assertEquals("RICAVI_DICH=COALESCE(H0100101, 0);", istruzioni.get(0).getFormula());
		assertTrue(istruzioni.get(3).getFormula().startsWith("COEFF_RIC=UTIL(matchingValore,"));
		assertEquals("VA_DICH", istruzioni.get(5).getVariabile());
		assertEquals("IND_ANO_COSTI=IFN(COSTI_DICH > RICAVI_DICH, 1, 10);",
				IsaIstruzioniFactory.getInstance().getlistaIstruzioni("ZG99U", 2024, 2, 3).get(1).getFormula());
	}

	@Test
	public void isaSenzaDati() throws Exception {
		try {
			new CalcoloAnnoCorrenteEsito(dati("ZZ00U", 1));
			fail();
		} catch (Exception e) {
			// nessuna specifica tecnica per il codice ISA
		}
	}
}
