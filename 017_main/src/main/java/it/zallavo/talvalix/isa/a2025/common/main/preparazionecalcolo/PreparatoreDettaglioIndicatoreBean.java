/*
 * Builds the calculation-ready detail of an indicator from its xml form. prepara resolves the
 * telematic prefix once and hands it to every nested preparer, so the variables and texts of a
 * detail share one prefix. Scalar fields are copied, compensation conditions are rebuilt as lists
 * of texts, and an optional csv is read last.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.constants.PathConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.DettaglioIndicatoreType;
import it.zallavo.talvalix.isa.a2025.beans.esito.ListaCondizioneCompensiType;
import it.zallavo.talvalix.isa.a2025.beans.esito.TestoCondizionaleType;
import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.common.main.reader.ReaderCsvIndicatoriParametrici;

import java.util.ArrayList;
import java.util.List;

/**
 * Converte il dettaglio di un indicatore dell'xml di esito. Il prefisso telematico e' quello
 * dell'indicatore se indicato, altrimenti quello ricevuto (es. dalla variabile che lo contiene).
 * Il csv indicato in nomeFile, letto dalla cartella csv dell'esito, diventa i dati esterni.
 */
public class PreparatoreDettaglioIndicatoreBean implements PathConstants {
	private String prefissoTelematico;

	public PreparatoreDettaglioIndicatoreBean(String prefissoTelematico) {
		this.prefissoTelematico = prefissoTelematico;
	}

	public DettaglioIndicatoreBean prepara(DettaglioIndicatoreType dettaglioType) {
		DettaglioIndicatoreBean out = new DettaglioIndicatoreBean();
		// The detail's own prefix wins over the one from the constructor: with a null detail
		// prefix and a constructor prefix of "X", everything below uses "X".
		String prefisso = dettaglioType.getPrefissoTelematico() != null ? dettaglioType.getPrefissoTelematico() : this.prefissoTelematico;

		out.setCodiceIndicatore(dettaglioType.getCodiceIndicatore());
		out.setFamigliaIndicatore(dettaglioType.getFamigliaIndicatore());
		// The income type is stored as text, and a missing one stays null rather than becoming the
		// string "null".
		out.setTipoReddito(dettaglioType.getTipoReddito() == null ? null : dettaglioType.getTipoReddito().toString());
		out.setPrefissoTelematico(prefisso);
		out.setIsPresente(dettaglioType.getIsPresente());
		out.setIsPresenteElaborazione(dettaglioType.getIsPresenteElaborazione());
		out.setTitolo(dettaglioType.getTitolo());
		out.setTestoDettaglioIndicatore(dettaglioType.getTestoDettaglioIndicatore());
		out.setTestoCompensi(dettaglioType.getTestoCompensi());
		out.setTestoDettaglioCalcolo(dettaglioType.getTestoDettaglioCalcolo());

		// A single variable preparer is reused for all variables, which keep their xml order.
		PreparatoreVariabileBean preparatoreVariabile = new PreparatoreVariabileBean(prefisso);
		for (VariabileType variabileType : dettaglioType.getVariabile()) {
			out.getListaVariabili().add(preparatoreVariabile.prepara(variabileType));
		}

		// A missing text stays null here; the instruction extractor skips null texts.
		out.setTestoAlert(preparaTesto(prefisso, dettaglioType.getTestoAlert()));
		out.setTestoDettaglioStorico(preparaTesto(prefisso, dettaglioType.getTestoDettaglioStorico()));
		out.setTestoCorrezione(preparaTesto(prefisso, dettaglioType.getTestoCorrezione()));
		out.setTestoSuggerimento(preparaTesto(prefisso, dettaglioType.getTestoSuggerimento()));

		// Each condition gets its own list of texts in xml order and keeps its isPresente value as
		// given; the bean always receives a list, possibly empty.
		List<CondizioneCompensiBean> listaCondizioni = new ArrayList<>();
		for (ListaCondizioneCompensiType condizioneType : dettaglioType.getListaCondizioneCompensi()) {
			CondizioneCompensiBean condizione = new CondizioneCompensiBean();
			condizione.setIsPresente(condizioneType.getIsPresente());
			List<TestoCondizionaleBean> testi = new ArrayList<>();
			for (TestoCondizionaleType testoType : condizioneType.getTestoCondizioneCompensi()) {
				testi.add(preparaTesto(prefisso, testoType));
			}
			condizione.setTestiCondizioneCompensi(testi);
			listaCondizioni.add(condizione);
		}
		out.setListaCondizioniCompensi(listaCondizioni);

		// Runs only when a file name is given. The path is the csv folder constant, a file
		// separator and the name, and the rows read become the external data; otherwise
		// setDatiEsterni is not called.
		if (dettaglioType.getNomeFile() != null) {
			out.setDatiEsterni(new ReaderCsvIndicatoriParametrici().leggiCsv(MP_RIF_FOLDER_PATH + FILE_SEPARATOR + dettaglioType.getNomeFile()));
		}
		return out;
	}

	/**
	 * A missing text gives null; otherwise a new text preparer with the same prefix converts it.
	 */
	private TestoCondizionaleBean preparaTesto(String prefisso, TestoCondizionaleType testoType) {
		return testoType == null ? null : new PreparatoreTestoCondizionaleBean(prefisso).prepara(testoType);
	}
}
