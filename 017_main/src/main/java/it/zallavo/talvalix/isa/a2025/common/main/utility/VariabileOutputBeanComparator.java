/*
 * Orders output variables by their code, using the natural order of the code strings.
 */
package it.zallavo.talvalix.isa.a2025.common.main.utility;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;

import java.util.Comparator;

/**
 * Il comparatore delle variabili di output per codice
 */
public class VariabileOutputBeanComparator implements Comparator<VariabileOutputBean> {
	@Override
	public int compare(VariabileOutputBean variabile1, VariabileOutputBean variabile2) {
		// Codes compare character by character, so "A10" sorts before "A9".
		return variabile1.getCodice().compareTo(variabile2.getCodice());
	}
}
