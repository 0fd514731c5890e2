/*
 * Checks that the in-processing filter resolves each indicator detail's presence flag either as a
 * fixed value or as the name of a variable looked up in the supplied map. The map sets CON_CPB to
 * zero, so that detail is dropped.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import static org.junit.Assert.assertEquals;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class FiltraElementiConfigurazioneBeanTest {

	/**
	 * Each detail gets the given flag, an empty condition list and one variable flagged "0", so
	 * the test can see whether variables are filtered too.
	 */
	private DettaglioIndicatoreBean dettaglio(String presenza) {
		DettaglioIndicatoreBean dettaglio = new DettaglioIndicatoreBean();
		dettaglio.setIsPresenteElaborazione(presenza);
		dettaglio.setListaCondizioniCompensi(new ArrayList<>());
		VariabileBean variabile = new VariabileBean();
		variabile.setIsPresenteElaborazione("0");
		dettaglio.getListaVariabili().add(variabile);
		return dettaglio;
	}

	@Test
	public void presenzaDaVariabileCalcolataOValoreFisso() {
		ConfigurazioneBean configurazione = new ConfigurazioneBean();
		configurazione.getListaDettaglioIndicatori().add(dettaglio("CON_CPB"));
		configurazione.getListaDettaglioIndicatori().add(dettaglio("1"));
		configurazione.getListaDettaglioIndicatori().add(dettaglio(null));
		ConfigurazioneBean filtrata = new FiltraElementiConfigurazioneBean(configurazione,
				Collections.<String, Object>singletonMap("CON_CPB", BigDecimal.ZERO)).filtra(FilterFactory.FILTER_FIELD_IN_ELABORAZIONE_XML);
		// The details flagged "1" and null remain.
		assertEquals(2, filtrata.getListaDettaglioIndicatori().size());
		assertEquals("1", filtrata.getListaDettaglioIndicatori().get(0).getIsPresenteElaborazione());
		// The kept detail's variable, flagged "0", has been removed.
		assertEquals(0, filtrata.getListaDettaglioIndicatori().get(0).getListaVariabili().size());
	}
}
