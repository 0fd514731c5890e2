package it.zallavo.talvalix.isa.a2025.common.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Utility sul bean di configurazione.
 */
public class ConfigurazioneBeanUtility {

	/**
	 * Il punteggio dell'indicatore: il valore della sua variabile di punteggio, null se non ne ha
	 * una o se non e' calcolato.
	 */
	public static BigDecimal getPunteggio(DettaglioIndicatoreBean dettaglioIndicatore) {
		// A list with no punteggio variable, or a null list, gives null here, not zero.
		VariabileBean variabile = getVAriabilePunteggio(dettaglioIndicatore.getListaVariabili());
		return variabile == null ? null : variabile.getValore();
	}

	/**
	 * La prima variabile della lista marcata come punteggio, null se nessuna lo e'.
	 */
	public static VariabileBean getVAriabilePunteggio(List<VariabileBean> listaVariabili) {
		if (listaVariabili != null) {
			// Only the first variable marked as punteggio counts; any later ones are ignored.
			for (VariabileBean variabile : listaVariabili) {
				if (variabile.isPunteggio()) {
					return variabile;
				}
			}
		}
		return null;
	}
}
