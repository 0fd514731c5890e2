package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.math.BigDecimal;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.svc.ModelloDichiarazioneSvc;

/**
 * Modello di dichiarazione (CHIMODIC, da 1 a 10): il tipo di reddito e' quello di
 * {@link ModelloDichiarazioneSvc#getTipoRedditoFromModelloDichiarazione(String)}.
 */
public class ModelloDichiarazione {

	private int valore;

	/**
	 * @param modelloDichiarazione il codice come testo, es. "1", "01" o "1.0".
	 */
	public ModelloDichiarazione(String modelloDichiarazione) {
		// After trim, BigDecimal accepts "01" or "1.0"; intValue drops any fraction, so "1.9"
		// gives 1, and null text throws.
		this(new BigDecimal(modelloDichiarazione.trim()).intValue());
	}

	public ModelloDichiarazione(int modelloDichiarazione) {
		valore = modelloDichiarazione;
	}

	public Integer getValoreModelloDichiarazione() {
		return valore;
	}

	/**
	 * @throws IllegalArgumentException per un modello non previsto.
	 */
	public TipologiaReddito getTipoReddito() {
		// The code goes through its text form, e.g. 1 becomes "1", and the service answer is
		// parsed back to an int.
		return TipologiaReddito.getTipologiaReddito(Integer.parseInt(new ModelloDichiarazioneSvc().getTipoRedditoFromModelloDichiarazione(String.valueOf(valore))));
	}
}
