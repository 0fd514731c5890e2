package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.TestiUtilityCommon;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Completa i testi condizionali sostituendo i token ${CODICE} con il valore formattato della
 * variabile che ha quel codice.
 */
public class TestiUtility {

	/**
	 * Valore di una condizione vera
	 */
	public static final BigDecimal TRUE = BigDecimal.ONE;

	private String testo;
	private List<VariabileBean> listaVariabili;
	/**
	 * One entry per token, in text order, rebuilt on every completaTesto call.
	 */
	private List<VariabileBean> listaVariabiliUsate = new ArrayList<VariabileBean>();

	public TestiUtility(String testo, List<VariabileBean> listaVariabili) {
		this.testo = testo;
		this.listaVariabili = listaVariabili;
	}

	/**
	 * Sostituisce ogni token; un codice non presente nella lista da' testo vuoto e una variabile
	 * usata null, cosi' che le variabili usate restino allineate ai token.
	 */
	public String completaTesto() {
		String out = testo;
		// Cleared so that repeated calls do not pile up entries.
		listaVariabiliUsate.clear();
		for (String token : TestiUtilityCommon.getTokenVariabiliInTesto(testo)) {
			String codice = TestiUtilityCommon.estraiNomeVariabileDaToken(token);
			VariabileBean usata = null;
			// If several variables share a code, the first one wins.
			for (VariabileBean variabile : listaVariabili) {
				if (codice.equals(variabile.getCodice())) {
					usata = variabile;
					break;
				}
			}
			listaVariabiliUsate.add(usata);
			// String.replace swaps every occurrence at once, so a token that appears twice is
			// fully replaced on its first turn.
			out = out.replace(token, usata == null ? "" : new ConverterValoreFormattato().convert(usata));
		}
		return out;
	}

	public List<VariabileBean> getListaVariabiliUsate() {
		return listaVariabiliUsate;
	}

	/**
	 * La condizione del testo e' vera quando il valore calcolato vale TRUE.
	 */
	public static boolean valutaCondizioneTesto(VariabileTestoBean variabileTesto) {
		// compareTo rather than equals, so 1.00 also counts as true despite its different scale.
		return variabileTesto.getValore() != null && variabileTesto.getValore().compareTo(TRUE) == 0;
	}
}
