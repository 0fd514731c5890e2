/*
 * Names six cell positions, each tied to a fixed slot 0–5 and a debug background colour.
 * getArrayIndex turns a PosizioneType name into a slot and getPosizione turns a slot back into a
 * constant. Both fall back to centro.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass;

import it.mef.talvalix.isa.lib.xml.modello.v1.PosizioneType;

import java.awt.Color;

public enum POSIZIONE {
	altoSx(0, Color.red),
	alto(1, Color.yellow),
	altoDx(2, Color.cyan),
	sx(3, Color.green),
	centro(4, Color.pink),
	dx (5, Color.magenta);

	/**
	 * Slot values follow declaration order, so they match ordinal().
	 */
	public int arrayIndex;
	public Color coloreSfondoDebug = null;

	POSIZIONE(int posizione, Color coloreSfondo){
		arrayIndex = posizione; 
		coloreSfondoDebug = coloreSfondo;
	}
	
	public static int getArrayIndex(PosizioneType p) {
		int out = 0;
		// A null position is treated as CENTRO, giving slot 4.
		String posizione = p==null?"CENTRO":p.name();

		if (posizione.toUpperCase().equalsIgnoreCase("ALTO_SX")) out = altoSx.arrayIndex;
		else if (posizione.toUpperCase().equalsIgnoreCase("ALTO")) out = alto.arrayIndex;
		else if (posizione.toUpperCase().equalsIgnoreCase("ALTO_DX")) out = altoDx.arrayIndex;
		
		else if (posizione.toUpperCase().equalsIgnoreCase("SX")) out = sx.arrayIndex;
		else if (posizione.toUpperCase().equalsIgnoreCase("CENTRO")) out = centro.arrayIndex;
		else if (posizione.toUpperCase().equalsIgnoreCase("DX")) out = dx.arrayIndex;
		
		else {
			// Names not listed, matched ignoring case, also give slot 4.
			out = centro.arrayIndex;
		}
		return out;
	}
	
	public static POSIZIONE getPosizione(int arrayIndex) {
		POSIZIONE out;
		switch (arrayIndex) {
			case 0: out = altoSx;
				break;
			case 1: out = alto;
				break;
			case 2: out = altoDx;
				break;
			case 3: out = sx;
				break;
			case 4: out = centro;
				break;
			case 5: out = dx;
				break;
			default:
				// Slots outside 0–5, e.g. -1 or 6, give centro.
				out = centro;
				break;
		}
		return out; 
	}
	
}
