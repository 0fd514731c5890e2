package it.mef.talvalix.isa.a2025.lib.stampa.v1.svc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.formatter.IsaMapBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizioneBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.Contesto;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.DatiInStampaLocal;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IPdfDaStampare;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.NomeClasseEstrattore;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.TipoApplicazioneChiamante;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsaModelloNoCalcolo;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfRevocaCPB;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The three print jobs, as StampaServiceImpl drives StampaModelloSvc; the PDF text is read back. */
public class StampaModelloSvcPdfTest {

	private static String stampa(IPdfDaStampare template, EsitoOutputBean esito) throws Exception {
		Map<String, Object> dati = new HashMap<>();
		dati.put("CHICOMOD", "ZG99U");
		dati.put("CHICFDIC", "RSSMRA80A01H501U");
		dati.put("Y0100101", "999901");
		dati.put("numeroDocumento", 1);
		dati.put("CHIANNOM", new BigDecimal("2025"));
		dati.put("CHIMODIC", new BigDecimal("1"));
		dati.put("A0100101", new BigDecimal("220"));
		dati.put("A0100501", "2");
		dati.put("A0100701", "Nota di prova");
		dati.put("F0100101", new BigDecimal("150000"));
		dati.put("H0100101", new BigDecimal("150000"));
		dati.put("F0100201", null);
		dati.put("IDF00101", new BigDecimal("1.25"));
		Contesto contesto = new Contesto(TipoApplicazioneChiamante.ISA, NomeClasseEstrattore.INTERPRETE_VALORE);
		Map<String, String> map = new Utility().convertiMap(dati);
		ChiavePosizione chiave = new ChiavePosizioneBuilder().getChiavePosizione(map);
		map = new IsaMapBuilder(map, chiave.getCodiceModello(), chiave.getAnno()).getMapStringFormatted();
		IDatiStampa datiStampa = new DatiInStampaLocal(chiave, contesto);
		datiStampa.setEsitoOutputBean(esito);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		new StampaModelloSvc(contesto).getPdf(os, chiave, map, template, datiStampa).getMyDocument().close();

		PdfReader reader = new PdfReader(os.toByteArray());
		PdfTextExtractor estrattore = new PdfTextExtractor(reader);
		StringBuilder testo = new StringBuilder();
		for (int pagina = 1; pagina <= reader.getNumberOfPages(); pagina++) {
			testo.append(estrattore.getTextFromPage(pagina)).append('\n');
		}
		return testo.toString();
	}

	private static void assertValoriDigitati(String testo) {
		assertTrue(testo, testo.contains("150.000"));
		assertTrue(testo, testo.contains("220"));
		assertTrue(testo, testo.contains("Secondaria"));
		assertTrue(testo, testo.contains("Nota di prova"));
	}

	@Test
	public void pdfIsaStampaModelloPrecalcolateEdEsito() throws Exception {
		IndicatoreAffidabilitaOutputBean indice = new IndicatoreAffidabilitaOutputBean();
		indice.setCodice("IIISAAFF");
		indice.setNome("Indice sintetico di affidabilita'");
		indice.setPunteggioString("8,47");
		indice.setTestoUlterioriComponenti(new ArrayList<String>());
		IndicatoreAffidabilitaOutputBean isa = new IndicatoreAffidabilitaOutputBean();
		isa.setListaIndicatoriAffidabilita(Arrays.asList(indice));
		QuadroIndicatoreSinteticoAffidabilitaOutputBean quadro = new QuadroIndicatoreSinteticoAffidabilitaOutputBean();
		quadro.setISA(isa);
		EsitoOutputBean esito = new EsitoOutputBean();
		esito.setQuadroIndicatoreSintetico(quadro);
		VariabileProspettoEconomicoOutputBean ricavi = new VariabileProspettoEconomicoOutputBean();
		ricavi.setCodice("IPE00101");
		ricavi.setNome("Ricavi dichiarati");
		ricavi.setValoreFormattato("150.000,00");
		SezioneProspettoEconomicoOutputBean sezione = new SezioneProspettoEconomicoOutputBean();
		sezione.getListaVariabili().add(ricavi);
		esito.setQuadroProspettoEconomico(new QuadroProspettoEconomicoOutputBean());
		esito.getQuadroProspettoEconomico().getElencoSezioni().add(sezione);

		String testo = stampa(new PdfIsa(), esito);
		assertValoriDigitati(testo);
		assertTrue(testo, testo.contains("BANCA DATI"));
		assertTrue(testo, testo.contains("8,47"));
		assertTrue(testo, testo.contains("IPE00101 Ricavi dichiarati"));
	}

	@Test
	public void pdfIsaModelloNoCalcoloStampaSoloIlModello() throws Exception {
		String testo = stampa(new PdfIsaModelloNoCalcolo(), null);
		assertValoriDigitati(testo);
		assertFalse(testo, testo.contains("Esito del calcolo"));
	}

	@Test
	public void pdfRevocaCPBStampaIQuadriDellaChiave() throws Exception {
		String testo = stampa(new PdfRevocaCPB(), null);
		assertValoriDigitati(testo);
		assertTrue(testo, testo.contains("Revoca"));
	}
}
