/*
 * Flattens an esito into one map from telematic code to value: first the values generated by
 * EstrattoreDatiTracciatoIvioTelematico, then the score of each reliability indicator, then the
 * variables of each IVA section and of each CPB section. All four sources write into one HashMap,
 * so a later source replaces an earlier value with the same code. The order of the blocks
 * therefore decides which value wins.
 */
package it.zallavo.talvalix.isa.a2025.common.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.SezioneQuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.EstrattoreDatiTracciatoIvioTelematico;

import java.util.HashMap;
import java.util.Map;

/**
 * Estrae dall'esito i valori da riportare nei campi del modello, per codice telematico: i dati
 * del tracciato di invio, l'indice sintetico, l'IVA e la proposta CPB.
 */
public class EsitoOutputBean2Map {

	public Map<String, Object> estraiDatiEsito(EsitoOutputBean esito) {
		Map<String, Object> dati = new HashMap<String, Object>();
		for (VariabileOutputBean variabile : new EstrattoreDatiTracciatoIvioTelematico(esito).genera()) {
			dati.put(variabile.getCodice(), variabile.getValore());
		}
		// The ISA part may be absent, and then no scores are added; each indicator's score is
		// stored under its own code.
		if (esito.getQuadroIndicatoreSintetico().getISA() != null) {
			for (IndicatoreAffidabilitaOutputBean isa : esito.getQuadroIndicatoreSintetico().getISA().getListaIndicatoriAffidabilita()) {
				dati.put(isa.getCodice(), isa.getPunteggio());
			}
		}
		// The IVA and CPB quadri are optional; when one is null its variables are simply left out
		// of the map.
		if (esito.getQuadroIva() != null) {
			for (SezioneIvaOutputBean sezione : esito.getQuadroIva().getElencoSezioni()) {
				for (VariabileOutputBean variabile : sezione.getListaVariabili()) {
					dati.put(variabile.getCodice(), variabile.getValore());
				}
			}
		}
		if (esito.getQuadroConcordatoPreventivoBiennale() != null) {
			for (SezioneQuadroConcordatoPreventivoBiennaleOutputBean sezione : esito.getQuadroConcordatoPreventivoBiennale().getElencoSezioni()) {
				for (VariabileOutputBean variabile : sezione.getListaVariabili()) {
					dati.put(variabile.getCodice(), variabile.getValore());
				}
			}
		}
		return dati;
	}
}
