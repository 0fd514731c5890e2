package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.math.BigInteger;

/**
 * Tipologia di reddito: 1 impresa, 2 lavoro autonomo, 3 entrambi.
 */
public enum TipologiaReddito {
	IMPRESA(1),
	AUTONOMO(2),
	/**
	 * Codes 1 to 3 appear in data as text through getStringaCodificata, so they must not be
	 * renumbered.
	 */
	DOPPPIO_REDDITO(3);

	private int valore;

	private TipologiaReddito(int valore) {
		this.valore = valore;
	}

	/**
	 * @return la tipologia del codice dato, null per un codice non previsto.
	 */
	public static TipologiaReddito getTipologiaReddito(int valore) {
		for (TipologiaReddito tipologia : values()) {
			if (tipologia.valore == valore) {
				return tipologia;
			}
		}
		return null;
	}

	public static TipologiaReddito getTipologiaReddito(BigInteger valore) {
		// A null argument throws; any code outside 1 to 3 gives null.
		return getTipologiaReddito(valore.intValue());
	}

	/**
	 * @return il codice come testo, es. "1": e' il valore di TIPO_REDDITO e di grcpart.txt.
	 */
	public String getStringaCodificata() {
		return String.valueOf(valore);
	}

	public Integer getValoreCodificato() {
		return valore;
	}
}
