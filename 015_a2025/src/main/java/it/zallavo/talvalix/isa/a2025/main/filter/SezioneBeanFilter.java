/*
 * Builds a new section from the given one: title and external data are carried over as the same
 * references, and the variable list is replaced by whatever the inherited filterList returns for
 * it.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;

import java.util.Map;

public class SezioneBeanFilter extends BaseFilter {

	public SezioneBeanFilter(String nomeFiltro, Map<String, Object> dati) {
		super(nomeFiltro, dati);
	}

	@Override
	Object filtra(Object obj) {
		SezioneBean in = (SezioneBean) obj;
		SezioneBean out = new SezioneBean();
		out.setTitoloSezione(in.getTitoloSezione());
		out.setDatiEsterni(in.getDatiEsterni());
		out.setListaVariabili(filterList(in.getListaVariabili()));
		return out;
	}
}
