/*
 * Immutable holder for everything one elaboration produces: the outcome message, the validation
 * results, the computed esito and the data map as it stood after elaboration.
 */
package it.mef.talvalix.isa.a2025.services.calcolo;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;

import java.util.List;
import java.util.Map;

public class ElaborazioneOutput {

	private ElaborazioneResult elaborazioneResult;
	/**
	 * Null when controls were not requested, and also when they were requested but returned null.
	 */
	private List<ValidationResult> listaValidationResult;
	/**
	 * Null whenever validation results blocked the calculation.
	 */
	private EsitoOutputBean esitoOutputBean;
	private Map<String, Object> dati;

	public ElaborazioneOutput(ElaborazioneResult elaborazioneResult, List<ValidationResult> listaValidationResult, EsitoOutputBean esitoOutputBean, Map<String, Object> dati) {
		this.elaborazioneResult = elaborazioneResult;
		this.listaValidationResult = listaValidationResult;
		this.esitoOutputBean = esitoOutputBean;
		this.dati = dati;
	}

	public ElaborazioneResult getElaborazioneResult() {
		return elaborazioneResult;
	}

	public List<ValidationResult> getListaValidationResult() {
		return listaValidationResult;
	}

	public EsitoOutputBean getEsitoOutputBean() {
		return esitoOutputBean;
	}

	public Map<String, Object> getDati() {
		return dati;
	}

}
