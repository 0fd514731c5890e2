package it.mef.talvalix.isa.a2025.services.validation.cfutility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodiceFiscaleUtilityTest {

	@Test
	public void omocodiaMeseECodiceNumerico() {
		// omocodia: le cifre sostituite da lettere entrano nel calcolo del carattere di controllo
		assertTrue(CodiceFiscaleUtility.isCFPersonaFisicaCoretto("RSSMRA80A01H50MM"));
		// Z is not a month letter of the codice fiscale, so this code must fail.
		assertFalse(CodiceFiscaleUtility.isCFPersonaFisicaCoretto("RSSMRA80Z01H501U"));
		// Eleven digits is the numeric form, which is never accepted for a natural person.
		assertFalse(CodiceFiscaleUtility.isCFPersonaFisicaCoretto("12345678901"));
		// codice fiscale numerico di un ente, con cifra di controllo corretta
		assertFalse(CodiceFiscaleUtility.isCFPersonaFisicaCoretto("80012345676"));
	}
}
