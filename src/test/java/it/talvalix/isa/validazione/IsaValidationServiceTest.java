/*
 * A CHECK formula with no right operand must make validate throw IllegalArgumentException, even
 * with empty data and a single check.
 */
package it.talvalix.isa.validazione;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.factory.IsaValidationFactory;

public class IsaValidationServiceTest {

	@Test(expected = IllegalArgumentException.class)
	public void formulaMalformata() throws Exception {
		Controllo controllo = new Controllo();
		controllo.setFormula("CHECK F0100301 <= END_CHECK;");
		IsaValidationFactory.getInstance().validate(new HashMap<String, Object>(), Collections.singletonList(controllo));
	}
}
