/*
 * Builds a copy of an indicator detail for the filtered configuration. Plain fields are copied by
 * value or reference, the variable and compensation-condition lists go through filterList, and
 * each optional conditional text goes through cloneAndFilter.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.exceptions.FilterException;

import java.util.Map;

public class DettaglioIndicatoreBeanFilter  extends BaseFilter {

	public DettaglioIndicatoreBeanFilter(String nomeFiltro, Map<String, Object> dati) {
		super(nomeFiltro, dati);
	}

	@Override
	Object filtra(Object obj) {
		DettaglioIndicatoreBean di   = (DettaglioIndicatoreBean)obj;
		DettaglioIndicatoreBean  out = new 	DettaglioIndicatoreBean();
		
		out.setCodiceIndicatore(di.getCodiceIndicatore());
		out.setDatiEsterni(di.getDatiEsterni());
		out.setFamigliaIndicatore(di.getFamigliaIndicatore());
		out.setListaVariabili(filterList(di.getListaVariabili()));
		out.setNomeIndicatore(di.getNomeIndicatore());
		out.setPrefissoTelematico(di.getPrefissoTelematico());
		
		// An excluded text makes cloneAndFilter return null, so the copy has no alert; if
		// filtering throws, the original text is kept instead, unlike list elements, which are
		// dropped.
		if (di.getTestoAlert() != null) {
			try {
				out.setTestoAlert((TestoCondizionaleBean)cloneAndFilter(di.getTestoAlert()));
			} catch (FilterException e) {
				out.setTestoAlert(di.getTestoAlert());
				e.printStackTrace();
			}
		}
		
		out.setTestoDettaglioCalcolo(di.getTestoDettaglioCalcolo());
		out.setTestoDettaglioIndicatore(di.getTestoDettaglioIndicatore());
		out.setTestoCompensi(di.getTestoCompensi());
		// Conditions that are excluded, or whose filtering throws, are dropped from this list.
		out.setListaCondizioniCompensi(filterList(di.getListaCondizioniCompensi()));

		// Storico, suggerimento and correzione follow the same rule as the alert: null stays null,
		// excluded becomes null, and a failure keeps the original.
		if (di.getTestoDettaglioStorico() != null) {
			try {
				out.setTestoDettaglioStorico((TestoCondizionaleBean)cloneAndFilter(di.getTestoDettaglioStorico()));
			} catch (FilterException e) {
				out.setTestoDettaglioStorico(di.getTestoDettaglioStorico());
				e.printStackTrace();
			}
		}
		if (di.getTestoSuggerimento() != null) {
			try {
				out.setTestoSuggerimento((TestoCondizionaleBean)cloneAndFilter(di.getTestoSuggerimento()));
			} catch (FilterException e) {
				out.setTestoSuggerimento(di.getTestoSuggerimento());
				e.printStackTrace();
			}
		}
		
		if (di.getTestoCorrezione() != null) {
			try {
				out.setTestoCorrezione((TestoCondizionaleBean)cloneAndFilter(di.getTestoCorrezione()));
			} catch (FilterException e) {
				out.setTestoCorrezione(di.getTestoCorrezione());
				e.printStackTrace();
			}
		}
		
		out.setTipoIndicatore(di.getTipoIndicatore());

		out.setTipoReddito(di.getTipoReddito());
		
		out.setTitolo(di.getTitolo());
		
		out.setUtilizzatoIn(di.getUtilizzatoIn());
		
		// Copied unchanged; this method does not re-test the indicator's own inclusion, which
		// cloneAndFilter checked before calling it.
		out.setIsPresente(di.getIsPresente());
		out.setIsPresenteElaborazione(di.getIsPresenteElaborazione());
		return out;
	}
}
