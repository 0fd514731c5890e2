package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Tipologia delle precalcolate (IFU00101): 1 specifico, 2 residuale.
 */
public enum TipologiaPrecalcolo {
	SPECIFICO(1),
	RESIDUALE(2);

	private int valore;

	private TipologiaPrecalcolo(int valore) {
		this.valore = valore;
	}

	/**
	 * @return la tipologia del valore dato, null se non disponibile (es. 3).
	 */
	public static TipologiaPrecalcolo getTipologiaPrecalcolo(int valore) {
		for (TipologiaPrecalcolo tipologia : values()) {
			if (tipologia.valore == valore) {
				return tipologia;
			}
		}
		return null;
	}

	public int getValore() {
		return valore;
	}
}
