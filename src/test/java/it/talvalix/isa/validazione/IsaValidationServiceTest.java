package it.talvalix.isa.validazione;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.validation.controlli.DiagnosticiSvc;
import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.factory.IsaValidationFactory;

public class IsaValidationServiceTest {

	/** I controlli d'impresa del campione (generali e del modello ZG99U) su una posizione. */
	@Test
	public void controlliDelCampione() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put("Y0100101", "999901");
		dati.put("CHICFDIC", "RSSMRA80A01H501U");
		dati.put("A0100101", new BigDecimal(200));
		dati.put("F0100201", new BigDecimal(40000));
		dati.put("F0100301", new BigDecimal(20000));
		DiagnosticiSvc diagnosticiSvc = new DiagnosticiSvc();
		assertEquals(0, diagnosticiSvc.eseguiControlliPosizione(modelloIsa, ChiaveIsaSvc.creaChiave("2", "2025", "ZG99U", dati), dati, BigDecimal.ONE).size());

		dati.put("F0100301", new BigDecimal(50000));
		List<ValidationResult> risultati = diagnosticiSvc.eseguiControlliPosizione(modelloIsa, ChiaveIsaSvc.creaChiave("2", "2025", "ZG99U", dati), dati, BigDecimal.ONE);
		assertEquals(1, risultati.size());
		assertEquals("9101", risultati.get(0).getCodiceErrore());
		assertEquals("Le spese per il personale (rigo F03) non possono superare i costi (rigo F02)", risultati.get(0).getMessaggio());
	}

	@Test(expected = IllegalArgumentException.class)
	public void formulaMalformata() throws Exception {
		Controllo controllo = new Controllo();
		controllo.setFormula("CHECK F0100301 <= END_CHECK;");
		IsaValidationFactory.getInstance().validate(new HashMap<String, Object>(), Collections.singletonList(controllo));
	}
}
