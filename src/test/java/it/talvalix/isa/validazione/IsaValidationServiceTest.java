package it.talvalix.isa.validazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.validation.controlli.ControlloCalcoloWrapper;
import it.mef.talvalix.isa.a2025.services.validation.controlli.IsaControlli;
import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.calcolo.util.ValidationException;
import it.talvalix.isa.factory.IsaValidationFactory;

public class IsaValidationServiceTest {

	/** I controlli d'impresa del campione (generali e del modello) sui dati di una posizione. */
	@Test
	public void controlliDelCampione() throws Exception {
		ModelloIsa modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
		IsaControlli isaControlli = new IsaControlli();
		List<Controllo> controlli = new ArrayList<Controllo>();
		for (ControlloCalcoloWrapper w : isaControlli.getlistaControlli(modelloIsa.getListaControlliGenerali(), null, 1)) {
			controlli.add(w.getControllo());
		}
		for (ControlloCalcoloWrapper w : isaControlli.getlistaControlli(modelloIsa.getListaControlli(), null, 1)) {
			controlli.add(w.getControllo());
		}
		assertEquals(2, controlli.size());
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put("A0100101", new BigDecimal(200));
		dati.put("F0100201", new BigDecimal(40000));
		dati.put("F0100301", new BigDecimal(20000));
		IsaValidationService servizio = IsaValidationFactory.getInstance();
		servizio.validate(dati, controlli);

		dati.put("F0100301", new BigDecimal(50000));
		try {
			servizio.validate(dati, controlli);
			fail();
		} catch (ValidationException e) {
			assertEquals(1, e.getListaErrori().size());
			assertEquals("Le spese per il personale (rigo F03) non possono superare i costi (rigo F02)", e.getListaErrori().get(0).getDesc());
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void formulaMalformata() throws Exception {
		Controllo controllo = new Controllo();
		controllo.setFormula("CHECK F0100301 <= END_CHECK;");
		IsaValidationFactory.getInstance().validate(new HashMap<String, Object>(), Collections.singletonList(controllo));
	}
}
