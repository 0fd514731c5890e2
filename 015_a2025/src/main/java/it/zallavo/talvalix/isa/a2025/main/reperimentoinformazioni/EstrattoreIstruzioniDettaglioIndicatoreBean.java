/*
 * Gathers the calculation instructions of one indicator detail by reusing the static helpers of
 * the section extractor. The detail's own variables come first, then the text variables of each
 * non-null conditional text, and all of them are resolved against the same external data row.
 */
package it.zallavo.talvalix.isa.a2025.main.reperimentoinformazioni;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Estrae le istruzioni di un indicatore: prima le formule delle variabili, poi quelle delle
 * variabili dei testi condizionali (alert, storico, suggerimento, correzione, compensi).
 */
public class EstrattoreIstruzioniDettaglioIndicatoreBean {

	DettaglioIndicatoreBean dettaglio;

	public EstrattoreIstruzioniDettaglioIndicatoreBean(DettaglioIndicatoreBean dettaglio) {
		this.dettaglio = dettaglio;
	}

	public List<String> estrai() {
		// Only the first csv row is used, or null when the detail has no external data; the same
		// map serves both the variables and the texts below.
		Map<String, String> datiEsterni = EstrattoreIstruzioniSezioneBean.datiEsterni(dettaglio.getDatiEsterni());
		List<String> out = EstrattoreIstruzioniSezioneBean.estraiIstruzioni(dettaglio.getListaVariabili(), datiEsterni);

		// Texts are collected in a fixed order (alert, history, suggestion, correction, then each
		// compensation condition), and the output follows it; missing texts enter as null and are
		// skipped in the loop.
		List<TestoCondizionaleBean> testi = new ArrayList<TestoCondizionaleBean>();
		testi.add(dettaglio.getTestoAlert());
		testi.add(dettaglio.getTestoDettaglioStorico());
		testi.add(dettaglio.getTestoSuggerimento());
		testi.add(dettaglio.getTestoCorrezione());
		if (dettaglio.getListaCondizioniCompensi() != null) {
			for (CondizioneCompensiBean condizione : dettaglio.getListaCondizioniCompensi()) {
				testi.addAll(condizione.getTestiCondizioneCompensi());
			}
		}
		for (TestoCondizionaleBean testo : testi) {
			if (testo != null) {
				for (VariabileTestoBean variabileTesto : testo.getVariabileTesto()) {
					String istruzione = EstrattoreIstruzioniSezioneBean.istruzione(variabileTesto.getFormula(), variabileTesto, datiEsterni);
					if (istruzione != null) {
						out.add(istruzione);
					}
				}
			}
		}
		return out;
	}
}
