/*
 * Orders reliability indicators by ascending code, and EsitoOutputBeanSorter uses it to sort the
 * result's list of reliability indicators.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.comparator;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;

import java.util.Comparator;

/**
 * Il comparatore degli indicatori di affidabilita'
 */
public class IndicatoreAffidabilitaComparator implements Comparator<IndicatoreAffidabilitaOutputBean> {
	@Override
	public int compare(IndicatoreAffidabilitaOutputBean variabile1, IndicatoreAffidabilitaOutputBean variabile2) {
		// Only the sign of the code comparison is kept, so a raw result of 3 returns 1, and equal
		// codes return 0.
		if (variabile1.getCodice().compareTo(variabile2.getCodice()) > 0) { 
			return 1;
		} else if (variabile1.getCodice().compareTo(variabile2.getCodice()) < 0) {
			return -1;
		} else {
            return 0;
        }
	}
		
}
