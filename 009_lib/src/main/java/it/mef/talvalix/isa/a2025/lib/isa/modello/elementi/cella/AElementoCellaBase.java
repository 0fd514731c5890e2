/*
 * Base for elements placed in a cell; it holds the single position value that the positionable
 * getter returns.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

import it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.AElementiBase;
import it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.IPosizionabile;

public class AElementoCellaBase extends AElementiBase implements IPosizionabile {
	
	/**
	 * Stays null until setPosizione is called, because no default is set.
	 */
	private PosizioneNellaCella posizione;

	@Override
	public PosizioneNellaCella getPosizione() {
		return posizione;
	}
	/**
	 * @param posizione the posizione to set
	 */
	public void setPosizione(PosizioneNellaCella posizione) {
		this.posizione = posizione;
	}
}
