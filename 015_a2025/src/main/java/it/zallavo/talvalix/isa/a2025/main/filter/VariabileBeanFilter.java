package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.util.Map;

public class VariabileBeanFilter extends BaseFilter {

	public VariabileBeanFilter(String nomeFiltro, Map<String, Object> dati) {
		super(nomeFiltro, dati);
	}

	/**
	 * Returns a shallow copy; the nested detail, if any, stays shared with the original.
	 */
	@Override
	Object filtra(Object obj) {
		try {
			return ((VariabileBean) obj).clone();
		} catch (CloneNotSupportedException e) {
			return obj;
		}
	}
}
