package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.remapper;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.constants.ConvertConstants;

/**
 * Passa dai riferimenti della configurazione ai codici usati nell'esito.
 */
public class Sose2TalvalixMapper {

	/**
	 * Il codice dell'indicatore nell'esito e' il codice telematico del suo punteggio: il prefisso
	 * telematico seguito dal suffisso "01".
	 */
	public static String getCodiceIndicatoreFromPrefissoTelematico(DettaglioIndicatoreBean dettaglioIndicatore) {
		// Plain concatenation: prefix "IFU001" gives "IFU00101", and a null prefix gives "null01".
		return dettaglioIndicatore.getPrefissoTelematico() + ConvertConstants.SUFFISSO_NOME_INDICATORE;
	}
}
