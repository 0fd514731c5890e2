/*
 * Maps the short alignment names to com.lowagie Element alignment constants, exposed through the
 * public value field.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass;

import com.lowagie.text.Element;

public enum ALLINEAMENTO_TESTO {

	
	sx(Element.ALIGN_LEFT),
	centro(Element.ALIGN_CENTER),
	dx(Element.ALIGN_RIGHT);
	
	public int value;
	
	@SuppressWarnings("unused")
	private ALLINEAMENTO_TESTO (int valore) {
		this.value = valore;
	}
	
}
