package it.mef.talvalix.isa.a2025.lib.validation;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;

public class ValidationResultTest {

	@Test
	public void risultatoDaCodiceErrore() {
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put("CHICFDIC", "RSSMRA80A01H501U");
		Chiave chiave = ChiaveIsaSvc.creaChiave("1", "2025", "ZG99U", dati);
		ValidationResult result = new ValidationResult(chiave, TipoRecord.TIPO_RECORD_P,
				CodiceErroreValidazione.INCONGRUENZA_CODICE_FISCALE_MODELLO_DICHIARAZIONE,
				new String[] {"RSSMRA80A01H501U"}, new String[] {"1"});
		assertEquals("8006", result.getCodiceErrore());
		assertEquals(TipologiaGravitaValidationResult.SCARTO, result.getTipologiaGravita());
		assertEquals("Incongruenza tra codice fiscale RSSMRA80A01H501U e modello dichiarazione 1", result.getMessaggio());
	}
}
