package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi;

import it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella.PosizioneNellaCella;

/**
 * Elemento con una posizione nella cella.
 */
public interface IPosizionabile {
	/**
	 * The element's place inside its cell, as defined by PosizioneNellaCella.
	 */
	PosizioneNellaCella getPosizione();
}
