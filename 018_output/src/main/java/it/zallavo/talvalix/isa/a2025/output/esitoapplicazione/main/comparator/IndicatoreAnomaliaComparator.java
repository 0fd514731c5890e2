/*
 * Orders anomaly indicators by ascending code, and EsitoOutputBeanSorter sorts each anomaly
 * group's list with it separately, so indicators never move between groups.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.comparator;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;

import java.util.Comparator;

/**
 * Il comparatore degli indicatori di anomalia
 */
public class IndicatoreAnomaliaComparator implements Comparator<IndicatoreAnomaliaOutputBean> {
	@Override
	public int compare(IndicatoreAnomaliaOutputBean variabile1, IndicatoreAnomaliaOutputBean variabile2) {
		// A code that compares greater gives 1, a smaller one gives -1 and an equal one gives 0.
		if (variabile1.getCodice().compareTo(variabile2.getCodice()) > 0) { 
			return 1;
		} else if (variabile1.getCodice().compareTo(variabile2.getCodice()) < 0) {
			return -1;
		} else {
            return 0;
        }
	}
		
}
