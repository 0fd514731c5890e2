/*
 * Restores the conditional texts of every indicator detail in the configuration, in list order.
 * Each detail is delegated to its own RipristinoDettaglioIndicatore, and all of them share the one
 * data map passed in.
 */
package it.zallavo.talvalix.isa.a2025.output.esitotelematico.ripristino;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;

import java.util.Map;

public class RipristinoDettaglioIndicatori {
	ConfigurazioneBean configurazioneBean;
	Map<String,Object> dati;

	public RipristinoDettaglioIndicatori(ConfigurazioneBean configurazioneBean,
			Map<String,Object> dati) {
		this.configurazioneBean = configurazioneBean;
		this.dati = dati;
	}

	public void ripristina(){
		for(DettaglioIndicatoreBean dettaglioIndicatoreBean: configurazioneBean.getListaDettaglioIndicatori() ){
			// The same map is handed to every detail, so their writes accumulate in it.
			RipristinoDettaglioIndicatore ripristinoDettaglioIndicatore = new RipristinoDettaglioIndicatore(dettaglioIndicatoreBean,dati); 
			ripristinoDettaglioIndicatore.ripristina();
		}			
	}
}
