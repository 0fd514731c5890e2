package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.TestoCondizionaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.AbstractIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.VariabileOutputBeanComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Estrae dall'esito di applicazione i dati necessari al tracciato di invio telematico
 */
public class EstrattoreDatiTracciatoIvioTelematico {

    /**
     * L'esito di applicazione
     */
    private EsitoOutputBean esito;

    /**
     * I dati di tracciato
     */
    private List<VariabileOutputBean> tracciato;
	
	/**
	 * Instanzia un nuovo estrattore
	 * 
	 * @param esito l'esito di applicazione
	 */
	public EstrattoreDatiTracciatoIvioTelematico(EsitoOutputBean esito) {
        this.esito = esito;
		tracciato = new ArrayList<VariabileOutputBean>();
	}

	/**
	 * Estrae dall'esito i dati necessari al tracciato di invio
	 * 
	 * @return le variabili necessarie al tracciato di invio
	 */
	public List<VariabileOutputBean> genera() {
		generaTracciatoProspettoEconomico();
		generaTracciatoMob();
		generaTracciatoProspettoIndicatori();
		generaTracciatoDettaglioIndicatori();
		
		ordinaTracciato();
		return tracciato;
	}

	/**
	 * Genera i dati di tracciato relativi al prospetto economico
	 */
	private void generaTracciatoProspettoEconomico() {
		QuadroProspettoEconomicoOutputBean pe = esito.getQuadroProspettoEconomico();
		// Adds the section variables directly. A null quadro or null list throws
		// NullPointerException here, unlike the null-tolerant helpers below.
		for (SezioneProspettoEconomicoOutputBean sezione : pe.getElencoSezioni()) {
            tracciato.addAll(sezione.getListaVariabili());
		}
	}
	
	/**
	 * Genera i dati di tracciato relativi al prospetto degli indicatori
	 */
    private void generaTracciatoProspettoIndicatori() {
		QuadroIndicatoreSinteticoAffidabilitaOutputBean qi = esito.getQuadroIndicatoreSintetico();
		for (IndicatoreAffidabilitaOutputBean indicatore : 
		    qi.getSezioneIndicatoriElementariAffidabilita().getListaIndicatoriAffidabilita()) {
		    // Every affidabilita indicator becomes one variable whose valore is its punteggio. The
		    // conversion never returns null, so the null check in aggiungiVaribile never drops
		    // anything here.
		    aggiungiVaribile(indicatoreAffidabilitaOutputBean2VariabileOutputBean(indicatore));
		}
		for (GruppoIndicatoriAnomaliaOutputBean gruppo :
            qi.getSezioneIndicatoriElementariAnomalia().getElencoGruppiIndicatori()) {
            for (IndicatoreAnomaliaOutputBean indicatore : gruppo.getListaIndicatoriAnomalia()) {
                // Anomaly indicators go through the same conversion because both types extend
                // AbstractIndicatoreOutputBean.
                aggiungiVaribile(indicatoreAffidabilitaOutputBean2VariabileOutputBean(indicatore));
            }
		}

	}

	
	/**
	 * Genera i dati di tracciato relativi alla parte mob
	 */
    private void generaTracciatoMob() {
		QuadroProbabilitaAssegnazioneMoBOutputBean pam = esito.getQuadroProbabilitaAssegnazioneMoB();
		// A null quadro or null list throws NullPointerException here.
		tracciato.addAll(pam.getProbabilitaAssegnazioneMobBean());
    }


	/**
	 * Aggiunge la variabile, che puo' anche essere null, al tracciato solo se e' valida
	 * 
	 * @param variabile la variabile da aggiungere
	 */
    private void aggiungiVaribile(VariabileOutputBean variabile) {
        if (variabile != null) {
            tracciato.add(variabile);
        }
    }
    
	/**
	 * Aggiunge le variabili, che possono anche essere null, al tracciato solo se sono valide
	 * 
	 * @param variabili la lista di variabili da aggiungere
	 */
    private void aggiungiVaribili(List<VariabileOutputBean> variabili) {
        // A null list is skipped, but null elements inside it are still added to the tracciato.
        if (variabili != null) {
            for (VariabileOutputBean variabile : variabili) {
                tracciato.add(variabile);
            }
        }
    }
    
    /**
     * Aggiunge le variabili al tracciato
     * 
     * @param <T> il tipo di variabile derivato da VariabileOutputBean
     * @param variabili Le variabili da aggiungere
     */
    private <T extends VariabileOutputBean> void aggiungiTutteLevariabili(List<T> variabili) {
        // No null check is done: a null list throws NullPointerException.
        tracciato.addAll(variabili);
    }
    

	/**
	 * Genera i dati relativi al dettaglio degli indicatori
	 */
	private void generaTracciatoDettaglioIndicatori() {
		// Any of the three conditional texts may be null and is then skipped. The variable list,
		// by contrast, must be non-null.
		for (DettaglioIndicatoreOutputBean dettaglioIndicatore : esito.getListaDettaglioIndicatori()) {
            generaTracciatoTestoCondizionale(dettaglioIndicatore.getTestoAlert());
            aggiungiTutteLevariabili(dettaglioIndicatore.getListaVariabileDettaglioIndicatore());
            generaTracciatoTestoCondizionale(dettaglioIndicatore.getTestoDettaglioStorico());
            generaTracciatoTestoCondizionale(dettaglioIndicatore.getSuggerimento());
		}
	}


    /**
     * Genera i dati relativi al testo del dettaglio indicatori, se esiste
     * 
     * @param in il testo condizionale da tradurre
     */
    private void generaTracciatoTestoCondizionale(TestoCondizionaleOutputBean in) {
        if (in != null) {
            aggiungiVaribile(in.getDatiTelematico());
            aggiungiVaribili(in.getDatiTelematicoValore());
        }
    }
    
    /**
     * Ordina le variabili nel tracciato
     */
    private void ordinaTracciato() {
        // The final order is fixed only by VariabileOutputBeanComparator; the order in which
        // variables were inserted is not preserved as a criterion.
        Collections.sort(tracciato, new VariabileOutputBeanComparator());
    }

	/**
	 * Effettua la conversione dei dati di un oggetto AbstractIndicatoreOutputBean
	 * in oggetto VariabileOutputBean
	 * 
	 * @param  in l'indicatore da convertire
	 * @return la VariabileOutputBean ottenuta dalla conversione
	 */
	private VariabileOutputBean indicatoreAffidabilitaOutputBean2VariabileOutputBean(AbstractIndicatoreOutputBean in) {
		
		VariabileOutputBean vob = new VariabileOutputBean();
		vob.setCodice(in.getCodice());
		vob.setValore(in.getPunteggio());
		vob.setValoreFormattato(in.getPunteggioString());
		
		return vob;
	}

}
