package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.ConfigurazioneBeanUtility;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.cpb.ConverterQuadroBean2QuadroCpbBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.indicesintetico.ConverterQuadroBean2QuadroIndiceSinteticoAffidabilitaBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.iva.ConverterQuadroBean2QuadroIvaBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterDettIndicatori2DettIndicatoriOutputBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.probabilitamob.ConverterQuadroBean2QuadroProbabilitaAssegnazioneBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.prospettoeconomico.ConverterQuadroBean2QuadroProspettoEconomicoBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Il converter del bean di configurazione nell'EsitoOutputBean
 */
public class ConverterConfigurazioneBean2EsitoOutputBean  {
	
	private static Logger logger = Logger.getLogger(ConverterConfigurazioneBean2EsitoOutputBean.class.getName()); 


	/**
	 * Genera l'oggetto EsitoOutputBean convertendo l'oggetto di configurazione
	 * 
	 * @param configurazioneBean l'oggetto di configurazione da convertire
	 * @param tipoReddito l'indicazione se il reddito e' di impresa o di professione
	 * @return l'oggetto EsitoOutputBean generato
	 * @throws OutputGenerationException l'eccezione in caso di errori nella generazione del bean di output
	 */
	public EsitoOutputBean convert(ConfigurazioneBean configurazioneBean, Integer tipoReddito) throws OutputGenerationException {

		EsitoOutputBean esitoOutputBean = new EsitoOutputBean(); 

		// Quadro Prospetto Economico
		// Quadro Probabilità di Assegnazione ai MoB
		// Quadro Indicatore Sintetico di Affidabilita' 
		// Quadro IVA
		// Quadro Proposta CPB

		// Generazione di quasi tutti i quadri
		for (QuadroBean quadroBean : configurazioneBean.getListaQuadri()) {
			// Titles must match exactly, including case and the apostrophes used in place of
			// accented letters. A null title throws NullPointerException.
			if (quadroBean.getTitoloQuadro().equals("Prospetto Economico")) {
				ConverterQuadroBean2QuadroProspettoEconomicoBean converterProspetto = new ConverterQuadroBean2QuadroProspettoEconomicoBean();
				esitoOutputBean.setQuadroProspettoEconomico(converterProspetto.convert(quadroBean, configurazioneBean.getListaDettaglioIndicatori()));
			} else if (quadroBean.getTitoloQuadro().equals("Probabilita' di assegnazione ai MoB")) {
				ConverterQuadroBean2QuadroProbabilitaAssegnazioneBean converterProbabilita = new ConverterQuadroBean2QuadroProbabilitaAssegnazioneBean();
				esitoOutputBean.setQuadroProbabilitaAssegnazioneMoB(converterProbabilita.convert(quadroBean));
			} else if (quadroBean.getTitoloQuadro().equals("Indicatore sintetico di affidabilita'")) {
				ConverterQuadroBean2QuadroIndiceSinteticoAffidabilitaBean converterIndice = new ConverterQuadroBean2QuadroIndiceSinteticoAffidabilitaBean();
				esitoOutputBean.setQuadroIndicatoreSintetico(converterIndice.convert(quadroBean, configurazioneBean, tipoReddito));
			} else if (quadroBean.getTitoloQuadro().equals("IVA")) {
				ConverterQuadroBean2QuadroIvaBean converterIva = new ConverterQuadroBean2QuadroIvaBean();
				esitoOutputBean.setQuadroIva(converterIva.convert(quadroBean, configurazioneBean.getListaDettaglioIndicatori()));
			} else if (quadroBean.getTitoloQuadro().equals("Proposta CPB")) {
				ConverterQuadroBean2QuadroCpbBean converterCpb = new ConverterQuadroBean2QuadroCpbBean();
				esitoOutputBean.setQuadroConcordatoPreventivoBiennale(converterCpb.convert(quadroBean));
			}
		}

		// Generazione del dettaglioIndicatori di tutti gli indicatori
		for (DettaglioIndicatoreBean dettaglioIndicatoreBean : configurazioneBean.getListaDettaglioIndicatori()) {
			// A failure on one indicator is logged and skipped, so the other indicators are still
			// converted and the method never fails because of a single bad indicator.
			try {

				// Il dettaglioIndicatoreBean di input viene aggiunto
				// solo se ha un punteggio non null
                if (ConfigurazioneBeanUtility.getPunteggio(dettaglioIndicatoreBean) != null) {
                    ConverterDettIndicatori2DettIndicatoriOutputBean converterDettaglio = new ConverterDettIndicatori2DettIndicatoriOutputBean();
                    esitoOutputBean.getListaDettaglioIndicatori().add(converterDettaglio.convert(dettaglioIndicatoreBean));
                }

			} catch (Exception e) {
				StringBuffer messaggio = new StringBuffer("Errore nella elaborazione dell'indicatore: ").append(dettaglioIndicatoreBean.getCodiceIndicatore());
				logger.log(Level.SEVERE, messaggio.toString(), e);
			}
		}

		return esitoOutputBean;
	}


}
