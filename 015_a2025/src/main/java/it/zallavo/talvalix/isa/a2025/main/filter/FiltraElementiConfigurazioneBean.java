package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;

import java.util.Map;

public class FiltraElementiConfigurazioneBean {
	
	/**
	 * Configurazione bean da filtrare
	 */
	ConfigurazioneBean cb;
	
	/**
	 * Dati usati per il filtro
	 */
	Map<String, Object> dati;
	
	/**
	 * Costruttore
	 * @param cb
	 * @param dati
	 */
	public FiltraElementiConfigurazioneBean(ConfigurazioneBean cb, Map<String, Object> dati){
		this.cb = cb;
		this.dati = dati;
	}
	
	/**
	 * 
	 * @param nomeFiltro
	 * @return
	 */
	public ConfigurazioneBean filtra(String nomeFiltro){
		ConfigurazioneBeanFilter cf = new ConfigurazioneBeanFilter(nomeFiltro, dati);
		// The root bean itself is copied without an inclusion check; only its quadri and
		// indicators are filtered.
		return (ConfigurazioneBean)cf.filtra(cb);
	}
}
