/*
 * Builds the outcome of one ISA from the engine's output variables. The model's esito.xml is read,
 * and its parts for the data's income type are prepared into a ConfigurazioneBean. Two filter
 * passes then prune that bean against the variables, and EsitoCalcoloApi computes the outcome
 * formulas on a copy of the variables. The computed values are written back into the prepared
 * variables and texts, and the indicator score variables are added to the synthetic index
 * sections. The output bean is then built and sorted.
 */
package it.zallavo.talvalix.isa.a2025.esitoapplicazione.main.api;

import it.zallavo.talvalix.isa.a2025.beans.constants.PathConstants;
import it.zallavo.talvalix.isa.a2025.beans.constants.QuadriConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.DettaglioIndicatoreType;
import it.zallavo.talvalix.isa.a2025.beans.esito.EsitoType;
import it.zallavo.talvalix.isa.a2025.beans.esito.QuadroProspettoEconomicoType;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ProbabilitaBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;
import it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo.PreparatoreDettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo.PreparatoreQuadroCpb;
import it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo.PreparatoreQuadroIndiceSintetico;
import it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo.PreparatoreQuadroIva;
import it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo.PreparatoreQuadroProbabilitaAssegnazione;
import it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo.PreparatoreQuadroProspettoEconomico;
import it.zallavo.talvalix.isa.a2025.common.main.reader.ReaderEsitoApplicazione;
import it.zallavo.talvalix.isa.a2025.common.main.utility.ConfigurazioneBeanUtility;
import it.zallavo.talvalix.isa.a2025.common.main.utility.TipoRedditoUtility;
import it.zallavo.talvalix.isa.a2025.main.api.EsitoCalcoloApi;
import it.zallavo.talvalix.isa.a2025.main.filter.FiltraElementiConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.main.filter.FilterFactory;
import it.zallavo.talvalix.isa.a2025.main.utility.CalcoloUtility;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.api.EsitoApplicazioneOutputApi;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.comparator.EsitoOutputBeanSorter;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility.ConversionUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Api che genera l'esito di un ISA dalle variabili calcolate dal motore: legge la configurazione
 * dell'esito dell'ISA (xml/&lt;codice&gt;/esito.xml), prepara i quadri e gli indicatori del tipo
 * di reddito dei dati, li filtra, calcola le formule dell'esito, vi copia i valori e ne genera
 * il bean di output ordinato.
 */
public class EsitoApplicazioneApi2 implements PathConstants, QuadriConstants {

	/**
	 * The model code names the folder of esito.xml and is passed on to the output step.
	 */
	String codiceModello;
	/**
	 * Holds the engine output, read for the income type, the P variables and the filters; the
	 * calculation works on a copy.
	 */
	Map<String, Object> variabili;

	/**
	 * L'anno non cambia la configurazione: ce n'e' una sola, quella del 2025.
	 */
	public EsitoApplicazioneApi2(String codiceModello, Map<String, Object> variabili, int anno) {
		this.codiceModello = codiceModello;
		this.variabili = variabili;
	}

	public EsitoOutputBean generaEsito() throws Exception {
		// The path is ESITO_XML_FOLDER_PATH, the model code and ESITO_XML_FILENAME, joined with
		// FILE_SEPARATOR.
		EsitoType esito = new ReaderEsitoApplicazione().read(ESITO_XML_FOLDER_PATH + FILE_SEPARATOR + codiceModello + FILE_SEPARATOR + ESITO_XML_FILENAME);
		Integer tipoReddito = TipoRedditoUtility.estraiTipoRedditoDaOutputMotoreCalcolo(variabili);

		ConfigurazioneBean configurazione = new ConfigurazioneBean();
		configurazione.setListaIstruzioniSpecifico(new ArrayList<String>());
		for (QuadroProspettoEconomicoType quadro : esito.getQuadroProspettoEconomico()) {
			// A quadro with no income type applies to every type; otherwise its type must equal
			// the data's. If tipoReddito is null, only quadri without a type are kept, since
			// equals(null) is false.
			if (quadro.getTipoReddito() == null || quadro.getTipoReddito().equals(tipoReddito)) {
				configurazione.getListaQuadri().add(new PreparatoreQuadroProspettoEconomico(quadro).prepara());
			}
		}
		// IVA quadri use the prospetto type and the same income-type rule, but have their own
		// preparer.
		for (QuadroProspettoEconomicoType quadro : esito.getQuadroIva()) {
			if (quadro.getTipoReddito() == null || quadro.getTipoReddito().equals(tipoReddito)) {
				configurazione.getListaQuadri().add(new PreparatoreQuadroIva(quadro).prepara());
			}
		}
		if (esito.getQuadroProbabilitaAssegnazione() != null) {
			// The probability quadro gets one entry per P variable found by listaProbabilita.
			configurazione.getListaQuadri().add(new PreparatoreQuadroProbabilitaAssegnazione(esito.getQuadroProbabilitaAssegnazione(), listaProbabilita()).prepara());
		}
		// The synthetic index quadro is always added, and aggiungiIndicatoriElementari later looks
		// it up by title.
		configurazione.getListaQuadri().add(new PreparatoreQuadroIndiceSintetico(esito.getQuadroIndicatori()).prepara());
		if (esito.getQuadroConcordatoPreventivoBiennale() != null) {
			configurazione.getListaQuadri().add(new PreparatoreQuadroCpb(esito.getQuadroConcordatoPreventivoBiennale()).prepara());
		}
		if (esito.getQuadroDettaglioIndicatori() != null) {
			for (DettaglioIndicatoreType dettaglio : esito.getQuadroDettaglioIndicatori().getDettaglioIndicatore()) {
				if (dettaglio.getTipoReddito() == null || dettaglio.getTipoReddito().equals(tipoReddito)) {
					configurazione.getListaDettaglioIndicatori().add(new PreparatoreDettaglioIndicatoreBean(dettaglio.getPrefissoTelematico()).prepara(dettaglio));
				}
			}
		}

		// The filters run in order: FILTER_FIELD_IN_XML first, then
		// FILTER_FIELD_IN_ELABORAZIONE_XML on the bean the first pass returned.
		configurazione = new FiltraElementiConfigurazioneBean(configurazione, variabili).filtra(FilterFactory.FILTER_FIELD_IN_XML);
		configurazione = new FiltraElementiConfigurazioneBean(configurazione, variabili).filtra(FilterFactory.FILTER_FIELD_IN_ELABORAZIONE_XML);

		// A shallow HashMap copy is passed, so entries the calculation puts or removes stay out of
		// variabili. The returned map dati is the source of the copied values.
		Map<String, Object> dati = new EsitoCalcoloApi(configurazione, new HashMap<String, Object>(variabili)).calcolaEsito();
		// Values are copied into every variable of every section, then into each indicator detail
		// along with its texts.
		for (QuadroBean quadro : configurazione.getListaQuadri()) {
			for (SezioneBean sezione : quadro.getListaSezioni()) {
				copiaValori(sezione.getListaVariabili(), dati);
			}
		}
		for (DettaglioIndicatoreBean dettaglio : configurazione.getListaDettaglioIndicatori()) {
			copiaValori(dettaglio, dati);
		}
		// This runs after the copy, so the score variables are cloned with their computed values
		// and the copy loops never visit the added entries.
		aggiungiIndicatoriElementari(configurazione);

		EsitoOutputBean esitoOutputBean = new EsitoApplicazioneOutputApi().startElaborazionePostCalcolo(codiceModello, dati, configurazione);
		// The sorter reorders the output bean in place before it is returned.
		new EsitoOutputBeanSorter(esitoOutputBean).sort();
		return esitoOutputBean;
	}

	/**
	 * Una probabilita' per ogni variabile P1, P2, ... calcolata dal motore, fino alla prima
	 * mancante.
	 */
	private List<ProbabilitaBean> listaProbabilita() {
		List<ProbabilitaBean> out = new ArrayList<ProbabilitaBean>();
		// The loop stops at the first missing index. With P1 and P2 set and P3 absent, two beans
		// result even if P4 exists; without P1 the list is empty.
		for (int i = 1; variabili.get("P" + i) != null; i++) {
			ProbabilitaBean probabilita = new ProbabilitaBean();
			probabilita.setCodiceCalcolo("P" + i);
			probabilita.setNome("Probabilita' di assegnazione al MoB " + i);
			out.add(probabilita);
		}
		return out;
	}

	private void copiaValori(DettaglioIndicatoreBean dettaglio, Map<String, Object> dati) {
		copiaValori(dettaglio.getListaVariabili(), dati);
		// The four fixed texts are wrapped in an ArrayList because the list from Arrays.asList
		// cannot grow, and the compensation condition texts are appended to it.
		List<TestoCondizionaleBean> testi = new ArrayList<TestoCondizionaleBean>(Arrays.asList(dettaglio.getTestoAlert(),
				dettaglio.getTestoDettaglioStorico(), dettaglio.getTestoSuggerimento(), dettaglio.getTestoCorrezione()));
		if (dettaglio.getListaCondizioniCompensi() != null) {
			for (CondizioneCompensiBean condizione : dettaglio.getListaCondizioniCompensi()) {
				testi.addAll(condizione.getTestiCondizioneCompensi());
			}
		}
		for (TestoCondizionaleBean testo : testi) {
			// Any of the texts may be absent, so null entries are skipped.
			if (testo != null) {
				for (VariabileTestoBean variabileTesto : testo.getVariabileTesto()) {
					// Each text placeholder takes the computed value of its code and keeps its
					// prepared value when there is none.
					variabileTesto.setValore(numero(dati.get(variabileTesto.getCodice()), variabileTesto.getValore()));
				}
			}
		}
	}

	/**
	 * Il valore calcolato sostituisce quello preparato solo se c'e', e ne e' formattato il valore
	 * per l'invio telematico; le variabili con un dettaglio ne ricevono a loro volta i valori.
	 */
	private void copiaValori(List<VariabileBean> listaVariabili, Map<String, Object> dati) {
		for (VariabileBean variabile : listaVariabili) {
			variabile.setValore(numero(dati.get(variabile.getCodice()), variabile.getValore()));
			// Formatting for electronic filing needs both a value and telematic data. A variable
			// left without a value keeps whatever formatted value it already had.
			if (variabile.getDatiTelematico() != null && variabile.getValore() != null) {
				variabile.getDatiTelematico().setValoreFormattatoPerInvioTelematico(ConversionUtility.formattaValore(variabile.getValore(), variabile.getDatiTelematico().getTipoTelematico()));
			}
			if (variabile.getDettaglioVariabile() != null) {
				// The nested detail gets its variables and texts through the other overload.
				copiaValori(variabile.getDettaglioVariabile(), dati);
			}
		}
	}

	private BigDecimal numero(Object valore, BigDecimal altrimenti) {
		// BigDecimal values are returned unchanged; anything else is parsed from its trimmed text.
		// So " 12.5 " gives 12.5, while null or unparsable text such as "abc" keeps the prepared
		// value.
		if (valore instanceof BigDecimal) {
			return (BigDecimal) valore;
		}
		try {
			return valore == null ? altrimenti : new BigDecimal(valore.toString().trim());
		} catch (NumberFormatException e) {
			return altrimenti;
		}
	}

	/**
	 * Le sezioni degli indicatori elementari del quadro dell'indice sintetico ricevono la
	 * variabile di punteggio di ogni indicatore (una copia, con la famiglia e il dettaglio
	 * dell'indicatore): nella sezione di anomalia se la famiglia e' un gruppo di anomalia,
	 * altrimenti in quella di affidabilita'.
	 */
	private void aggiungiIndicatoriElementari(ConfigurazioneBean configurazione) throws CloneNotSupportedException {
		QuadroBean quadro = CalcoloUtility.estraiQuadro(TITOLO_INDICE_SINTETICO, configurazione);
		SezioneBean affidabilita = CalcoloUtility.estraiSezione(TITOLO_SEZIONE_INDICATORI_AFFIDABILITA, quadro);
		SezioneBean anomalia = CalcoloUtility.estraiSezione(TITOLO_SEZIONE_INDICATORI_ANOMALIA, quadro);
		// Family names listed in ORDINAMENTO_LISTA_INDICATORI count as anomaly groups, and any
		// other family goes to the reliability section.
		List<String> gruppiAnomalia = Arrays.asList(ORDINAMENTO_LISTA_INDICATORI);
		for (DettaglioIndicatoreBean dettaglio : configurazione.getListaDettaglioIndicatori()) {
			// A detail without a score variable adds nothing.
			VariabileBean punteggio = ConfigurazioneBeanUtility.getVAriabilePunteggio(dettaglio.getListaVariabili());
			if (punteggio != null) {
				// The clone is added in place of the detail's own variable, so setting family and
				// detail on it leaves the detail's variable list unchanged.
				VariabileBean indicatore = (VariabileBean) punteggio.clone();
				indicatore.setFamiglia(dettaglio.getFamigliaIndicatore());
				indicatore.setDettaglioVariabile(dettaglio);
				(gruppiAnomalia.contains(dettaglio.getFamigliaIndicatore()) ? anomalia : affidabilita).getListaVariabili().add(indicatore);
			}
		}
	}
}
