package it.zallavo.talvalix.isa.a2025.common.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.constants.TipoIndicatoriConstants;
import it.zallavo.talvalix.isa.a2025.common.exceptions.UtilityException;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Utility sul tipo di reddito (1 impresa, 2 autonomo).
 */
public class TipoRedditoUtility {

	/**
	 * Legge il tipo di reddito (TIP_RDT) dai dati in uscita dal motore di calcolo.
	 */
	public static Integer estraiTipoRedditoDaOutputMotoreCalcolo(Map<String, Object> datiOutputCalcolo) throws UtilityException {
		// A missing key, non-numeric text or any other failure becomes a UtilityException showing
		// the raw value. "1.0" gives 1.
		Object tipoReddito = datiOutputCalcolo.get(TipoIndicatoriConstants.keyTipoReddito);
		try {
			return Integer.valueOf(new BigDecimal(tipoReddito.toString().trim()).intValue());
		} catch (RuntimeException e) {
			throw new UtilityException("Tipo reddito non valido nei dati di calcolo: " + tipoReddito);
		}
	}
}
