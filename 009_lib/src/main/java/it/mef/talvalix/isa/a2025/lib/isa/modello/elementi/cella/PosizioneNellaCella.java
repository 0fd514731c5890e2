/*
 * Six placement values that AElementoCellaBase stores and returns as an element's position.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

public enum PosizioneNellaCella {
	ALTO_SX,
	ALTO,
	ALTO_DX,
	SX,
	CENTRO,
	DX
}
