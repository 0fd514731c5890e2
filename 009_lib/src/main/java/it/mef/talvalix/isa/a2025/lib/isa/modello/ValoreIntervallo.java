/*
 * Range of allowed values as int minimum and maximum, both 0 until set; no getters here.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Intervallo di valori ammessi.
 */
public class ValoreIntervallo extends Valore {

	private int valoreMin;
	private int valoreMax;

	public void setValoreMin(int valoreMin) {
		this.valoreMin = valoreMin;
	}

	public void setValoreMax(int valoreMax) {
		this.valoreMax = valoreMax;
	}
}
