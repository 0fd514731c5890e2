package it.zallavo.talvalix.isa.a2025.esitoapplicazione.main.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.talvalix.isa.calcolo.CalcoloAnnoCorrenteEsito;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;
import it.talvalix.isa.calcolo.util.IsaContext;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.EsitoOutputBean2Map;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.generator.EsitoOutXmlGenerator;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EsitoApplicazioneApi2Test {

	/**
	 * Esito dell'ISA ZG99U sulle variabili calcolate dal motore per ricavi, costi e spese del
	 * personale dichiarati nel quadro F (impresa) o H (autonomo).
	 */
	private EsitoOutputBean esito(int tipoDitta, String quadro, int ricavi, int costi, int spese) throws Exception {
		IsaContext.remove();
		IsaContext.get().setClassloaderPath("/it/talvalix/isa/a2025/resources/");
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put(ISAUtilitiesParser.TIPO_STUDIO_ISA, "ZG99U");
		dati.put(ISAUtilitiesParser.TIPO_DITTA, new BigDecimal(tipoDitta));
		dati.put("TIP_RDT", new BigDecimal(tipoDitta));
		dati.put(ISAUtilitiesParser.ANNO_DIC, new BigDecimal(2025));
		dati.put("ANNO", new BigDecimal(2024));
		dati.put("CALCOLA_CPB", Integer.valueOf(1));
		dati.put(quadro + "0100101", new BigDecimal(ricavi));
		dati.put(quadro + "0100201", new BigDecimal(costi));
		dati.put(quadro + "0100301", new BigDecimal(spese));
		Map<String, Object> variabili = new CalcoloAnnoCorrenteEsito(dati).eseguiCalcolo().getVariabili();
		return new EsitoApplicazioneApi2("ZG99U", variabili, 2025).generaEsito();
	}

	@Test
	public void esitoImpresaConIndiceEIndicatori() throws Exception {
		EsitoOutputBean esito = esito(1, "F", 60000, 40000, 20000);
		QuadroIndicatoreSinteticoAffidabilitaOutputBean quadro = esito.getQuadroIndicatoreSintetico();
		assertEquals("IIISAAFF", quadro.getISA().getCodice());
		assertEquals("9,00", quadro.getISA().getPunteggioString());
		assertEquals("IIE00101", quadro.getSezioneIndicatoriElementariAffidabilita().getListaIndicatoriAffidabilita().get(0).getCodice());
		assertEquals("8,00", quadro.getSezioneIndicatoriElementariAffidabilita().getListaIndicatoriAffidabilita().get(0).getPunteggioString());
		assertEquals("IIE00201", quadro.getSezioneIndicatoriElementariAnomalia().getElencoGruppiIndicatori().get(0).getListaIndicatoriAnomalia().get(0).getCodice());
		assertEquals("Ricavi dichiarati", esito.getQuadroProspettoEconomico().getElencoSezioni().get(0).getListaVariabili().get(0).getNome());
		assertEquals("I ricavi dichiarati sono inferiori ai ricavi stimati di 75000 euro", esito.getListaDettaglioIndicatori().get(0).getTestoAlert().getTesto());
	}

	@Test
	public void esitoAutonomoSenzaAlert() throws Exception {
		EsitoOutputBean esito = esito(2, "H", 100000, 40000, 20000);
		assertEquals("Compensi dichiarati", esito.getQuadroProspettoEconomico().getElencoSezioni().get(0).getListaVariabili().get(0).getNome());
		assertEquals("", esito.getListaDettaglioIndicatori().get(0).getTestoAlert().getTesto());
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) new EsitoOutputBean2Map().estraiDatiEsito(esito).get("IIE0010A")));
	}

	@Test
	public void xmlEDatiDelTracciato() throws Exception {
		EsitoOutputBean esito = esito(1, "F", 60000, 40000, 20000);
		String xml = new EsitoOutXmlGenerator().generate(esito);
		assertTrue(xml, xml.contains("<codice>IIISAAFF</codice>") && xml.contains("<punteggioString>9,00</punteggioString>"));
		Map<String, Object> dati = new EsitoOutputBean2Map().estraiDatiEsito(esito);
		assertEquals(0, new BigDecimal(9).compareTo((BigDecimal) dati.get("IIISAAFF")));
		assertEquals(0, new BigDecimal(15000).compareTo((BigDecimal) dati.get("IIISAAVM")));
		assertEquals(0, new BigDecimal(15300).compareTo((BigDecimal) dati.get("ICP00201")));
		assertEquals(0, BigDecimal.ONE.compareTo((BigDecimal) dati.get("IIE0010A")));
		assertEquals(0, new BigDecimal(75000).compareTo((BigDecimal) dati.get("IIE0010B")));
	}
}
