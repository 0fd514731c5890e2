/*
 * Copies a ConfigurazioneBean, sharing the specific-instructions list and keeping only the quadri
 * and indicator details that filterList includes; the bean itself is not tested for inclusion
 * here.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;

import java.util.Map;

public class ConfigurazioneBeanFilter  extends BaseFilter {
	
	private ConfigurazioneBean esito;

	public ConfigurazioneBeanFilter(String nomeFiltro, Map<String, Object> dati) {
		super(nomeFiltro, dati);
	}

	@Override
	Object filtra(Object obj) {
		ConfigurazioneBean cb = (ConfigurazioneBean) obj;
		ConfigurazioneBean out = new ConfigurazioneBean();
		
		out.setListaIstruzioniSpecifico(cb.getListaIstruzioniSpecifico());
		out.setListaQuadri(filterList(cb.getListaQuadri()));
		out.setListaDettaglioIndicatori(filterList(cb.getListaDettaglioIndicatori()));

		return out;
	}

}
