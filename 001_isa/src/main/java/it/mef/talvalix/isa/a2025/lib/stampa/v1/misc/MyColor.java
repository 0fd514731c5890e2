package it.mef.talvalix.isa.a2025.lib.stampa.v1.misc;

import java.awt.Color;

/**
 * 
 * MyColor: contiene i colori utilizzati nella stampa, per consistenza grafica 
 * 
 *
 */
public interface MyColor {

	/**
	 * Hexadecimal RGB values, equivalent to the three-component constructor used below.
	 */
	Color AZZURRO_CHIARO = new Color(0xD8EFF5);
	Color AZZURRO_SCURO = new Color(0x20C0DB);
	Color NERO = Color.black;
	Color GRIGIO = Color.gray;
	Color GRIGIO_SCURO = Color.darkGray;
	Color ROSSO = Color.red;
	Color VERDE_CHIARO = new Color(209,218,208);
	Color VERDE_SCURO = new Color(0, 103, 56);
	
}
