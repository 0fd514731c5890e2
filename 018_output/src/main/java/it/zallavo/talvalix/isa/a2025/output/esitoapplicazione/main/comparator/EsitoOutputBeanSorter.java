package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.comparator;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;

import java.util.Collections;

/**
 * Ordina le liste contenute nell'esito
 */
public class EsitoOutputBeanSorter {

    private EsitoOutputBean esitoOutputBean;

    public EsitoOutputBeanSorter(EsitoOutputBean esitoOutputBean) {
        super();
        this.esitoOutputBean = esitoOutputBean;
    }

    /**
     * Applica gli ordinamenti a tutte le liste
     */
    public void sort() {

        // Ordino i campi presenti nel prospetto economico
        for (SezioneProspettoEconomicoOutputBean sezione :
            esitoOutputBean.getQuadroProspettoEconomico().getElencoSezioni()) {
            // Each section is sorted on its own; variables are never moved between sections.
            Collections.sort(sezione.getListaVariabili(), new ProspettoEconomicoComparator());
        }

        // Ordino l'elenco degli indicatori inerenti alla probabilita' di assegnazione
        Collections.sort(esitoOutputBean.getQuadroProbabilitaAssegnazioneMoB().getProbabilitaAssegnazioneMobBean(),
                new ProbabilitaAssegnazioneMobComparator());

        // Ordino l'elenco degli indicatori di affidabilita'
        Collections.sort(esitoOutputBean.getQuadroIndicatoreSintetico().getSezioneIndicatoriElementariAffidabilita()
                .getListaIndicatoriAffidabilita(), new IndicatoreAffidabilitaComparator());

        // Ordino l'elenco degli indicatori di anomalia
        for (GruppoIndicatoriAnomaliaOutputBean gruppo : esitoOutputBean.getQuadroIndicatoreSintetico()
                .getSezioneIndicatoriElementariAnomalia().getElencoGruppiIndicatori()) {
            // The anomaly indicators are sorted within each group, and the order of the groups
            // themselves is kept.
            Collections.sort(gruppo.getListaIndicatoriAnomalia(), new IndicatoreAnomaliaComparator());
        }
    }
}
