package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.math.BigDecimal;

/**
 * Modello di dichiarazione (CHIMODIC): 1 per le imprese, 2 per il lavoro autonomo.
 */
public class ModelloDichiarazione {

	private int valore;

	/**
	 * @param modelloDichiarazione il codice come testo, es. "1", "01" o "1.0".
	 */
	public ModelloDichiarazione(String modelloDichiarazione) {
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
		switch (valore) {
		case 1:
			return TipologiaReddito.IMPRESA;
		case 2:
			return TipologiaReddito.AUTONOMO;
		default:
			throw new IllegalArgumentException("Modello dichiarazione non previsto: " + valore);
		}
	}
}
