package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Gruppi degli indicatori di anomalia.
 */
public class GruppiIndicatoriOutputUtility {

	/**
	 * Un gruppo vuoto per ogni famiglia degli indicatori della configurazione con il tipo di
	 * reddito dato (o senza tipo), nell'ordine in cui compaiono. Le famiglie che non sono gruppi di
	 * anomalia sono poi scartate dall'ordinamento del chiamante.
	 */
	public static List<GruppoIndicatoriAnomaliaOutputBean> estraiElencoGruppi(ConfigurazioneBean configurazioneBean, Integer tipoReddito) {
		List<GruppoIndicatoriAnomaliaOutputBean> out = new ArrayList<GruppoIndicatoriAnomaliaOutputBean>();
		List<String> nomi = new ArrayList<String>();
		for (DettaglioIndicatoreBean dettaglio : configurazioneBean.getListaDettaglioIndicatori()) {
			String famiglia = dettaglio.getFamigliaIndicatore();
			// The reddito type is compared as text, so a configured "1" matches Integer 1. A null
			// argument matches only indicators without a type.
			boolean stessoReddito = dettaglio.getTipoReddito() == null || dettaglio.getTipoReddito().equals(String.valueOf(tipoReddito));
			// The first occurrence fixes a family's position; later duplicates and indicators
			// without a family are skipped.
			if (famiglia != null && stessoReddito && !nomi.contains(famiglia)) {
				nomi.add(famiglia);
				GruppoIndicatoriAnomaliaOutputBean gruppo = new GruppoIndicatoriAnomaliaOutputBean();
				gruppo.setNomeGruppo(famiglia);
				out.add(gruppo);
			}
		}
		return out;
	}
}
