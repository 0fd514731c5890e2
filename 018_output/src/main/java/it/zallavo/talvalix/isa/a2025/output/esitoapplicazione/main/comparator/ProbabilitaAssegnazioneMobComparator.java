/*
 * Orders MoB assignment probability entries by ascending code, and EsitoOutputBeanSorter sorts the
 * result's probability list with it.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.comparator;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;

import java.util.Comparator;

/**
 * Il comparatore degli indici relativi alla probabilita' di assegnazione al mob
 */
public class ProbabilitaAssegnazioneMobComparator implements Comparator<ProbabilitaAssegnazioneMobOutputBean> {
	@Override
	public int compare(ProbabilitaAssegnazioneMobOutputBean variabile1, ProbabilitaAssegnazioneMobOutputBean variabile2) {
		// The comparison can run twice per call and is reduced to -1, 0 or 1, and a null code in
		// the first entry throws NullPointerException.
		if (variabile1.getCodice().compareTo(variabile2.getCodice()) > 0) { 
			return 1;
		} else if (variabile1.getCodice().compareTo(variabile2.getCodice()) < 0) {
			return -1;
		} else {
            return 0;
        }
	}
}
