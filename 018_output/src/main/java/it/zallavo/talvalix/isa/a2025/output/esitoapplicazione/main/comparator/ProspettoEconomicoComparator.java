/*
 * Orders economic statement variables by ascending code, and EsitoOutputBeanSorter sorts each
 * section's variable list with it, leaving the sections in their own order.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.comparator;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;

import java.util.Comparator;

/**
 * Il comparatore per ordinare per codice gli indicatori del prospetto economico
 */
public class ProspettoEconomicoComparator implements Comparator<VariabileProspettoEconomicoOutputBean> {
	@Override
	public int compare(VariabileProspettoEconomicoOutputBean variabile1, VariabileProspettoEconomicoOutputBean variabile2) {
		// Equal codes return 0, and Collections.sort is stable, so variables that share a code
		// keep their relative order.
		if (variabile1.getCodice().compareTo(variabile2.getCodice()) > 0) { 
			return 1;
		} else if (variabile1.getCodice().compareTo(variabile2.getCodice()) < 0) {
			return -1;
		} else {
            return 0;
        }
	}
		
}
