package it.zallavo.talvalix.isa.a2025.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;

/**
 * Ricerca di quadri e sezioni per titolo.
 */
public class CalcoloUtility {

	/**
	 * Il primo quadro con il titolo dato, null se non c'e'.
	 */
	public static QuadroBean estraiQuadro(String titoloQuadro, ConfigurazioneBean configurazioneBean) {
		return configurazioneBean.getQuadroByName(titoloQuadro);
	}

	/**
	 * La prima sezione del quadro con il titolo dato, null se non c'e'.
	 */
	public static SezioneBean estraiSezione(String titoloSezione, QuadroBean quadro) {
		for (SezioneBean sezione : quadro.getListaSezioni()) {
			// Equals is called on the argument, so a null title throws, while sections with a null
			// title simply don't match.
			if (titoloSezione.equals(sezione.getTitoloSezione())) {
				return sezione;
			}
		}
		return null;
	}
}
