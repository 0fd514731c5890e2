/*
 * Assembles the output detail of one indicator from its prepared DettaglioIndicatoreBean. Plain
 * texts are copied as they are. The alert, historical detail, suggestion and correction texts each
 * go through their own ConverterTestoCondizBean2TestoCondizOutputBean, built on the indicator's
 * variable list. Variables that are not appoggio, and the compensation conditions, are converted
 * one by one. Each piece fails on its own: a failing text or variable is logged at SEVERE and left
 * out while the rest continues, and the indicator code is resolved last through
 * Sose2TalvalixMapper.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.TestoCondizionaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.TestoCondizionaleException;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.remapper.Sose2TalvalixMapper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Modulo per la conversione tra il DettaglioIndicatoreBean ed il
 * DettaglioIndicatoreOutputBean di I/O.
 * 
 * 
 */
public class ConverterDettIndicatori2DettIndicatoriOutputBean {

	/**
	 * Shared by all instances. The config-level messages that bracket each stage appear only when
	 * the logger is set to CONFIG or finer, while conversion errors are logged at SEVERE.
	 */
	private static Logger logger = Logger.getLogger(ConverterDettIndicatori2DettIndicatoriOutputBean.class.getName());
	
	/**
	 * Metodo per la conversione tra il DettaglioIndicatoreBean ed il
	 * DettaglioIndicatoreOutputBean
	 * 
	 * @param dettaglioIndicatoreBean
	 * @return
	 * @throws OutputGenerationException
	 */
	public DettaglioIndicatoreOutputBean convert(final DettaglioIndicatoreBean dettaglioIndicatoreBean)
			throws OutputGenerationException {		
		// The bean is filled field by field. Any block that fails leaves its field at the output
		// bean's own default, and the method still returns the bean.
		DettaglioIndicatoreOutputBean dettaglioIndicatoreOutputBean = new DettaglioIndicatoreOutputBean();
		dettaglioIndicatoreOutputBean.setTitolo(dettaglioIndicatoreBean.getTitolo());
		
		// The alert is optional: when it is null, no converter is built and the output alert stays
		// unset. A separate converter is built for each text because the converter keeps
		// per-instance state: the punteggio variable's code and the first variable used by the
		// text.
		if(dettaglioIndicatoreBean.getTestoAlert()!=null) {
            logger.config(new StringBuffer("Inizio conversione TestoAlert per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
			ConverterTestoCondizBean2TestoCondizOutputBean converterTestoAlert = new ConverterTestoCondizBean2TestoCondizOutputBean(dettaglioIndicatoreBean.getTestoAlert(),dettaglioIndicatoreBean.getListaVariabili());
			// TestoCondizionaleException is raised when none, or more than one, of the text's
			// conditions evaluates true. It is logged with the indicator code and the alert is
			// left out, but conversion of the other parts goes on.
			try {
				TestoCondizionaleOutputBean testoAlert = converterTestoAlert.convert();
				dettaglioIndicatoreOutputBean.setTestoAlert(testoAlert);
			} catch (TestoCondizionaleException e) {
				StringBuffer buffer = new StringBuffer("Errore nella generazione del testoAlert per l'indicatore: ");
				buffer.append(dettaglioIndicatoreBean.getCodiceIndicatore());
				logger.log(Level.SEVERE, buffer.toString(), e);
			}
            logger.config(new StringBuffer("Fine conversione TestoAlert per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		}

		dettaglioIndicatoreOutputBean.setTestoDettaglioIndicatore(dettaglioIndicatoreBean.getTestoDettaglioIndicatore());

        /**************************************/
		/** INIZIO - Inizio generazione delle variabili dettaglio indicatore */
        /**************************************/

        logger.config(new StringBuffer("Inizio conversione Varibili per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		// Variables flagged as appoggio are left out of the output. For example, with three
		// variables where the second is appoggio, two entries are added, in input order, to the
		// list returned by the getter.
		for (VariabileBean variabileBean : dettaglioIndicatoreBean.getListaVariabili()) {
			if(!variabileBean.isAppoggio()) {
				// Catching any exception for each variable means one bad variable is logged with
				// its code and skipped instead of stopping the whole indicator.
				try {
					ConverterVariabBean2VariabDettIndicatoreOutputBean converterVariabile = new ConverterVariabBean2VariabDettIndicatoreOutputBean();
					dettaglioIndicatoreOutputBean.getListaVariabileDettaglioIndicatore().add(converterVariabile.convert(variabileBean));
				} catch (Exception e) {
					StringBuffer buffer = new StringBuffer("Indicatore: ");
					buffer.append(dettaglioIndicatoreBean.getCodiceIndicatore()).append(" - Errore nella generazione della variabile").append(variabileBean.getCodice());
					logger.log(Level.SEVERE, buffer.toString(), e);
				}
			}
		}
        logger.config(new StringBuffer("Fine conversione Varibili per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());

        /************************************/
		/** FINE - Creazione delle variabili dettaglio indicatore */
        /************************************/

        /********************************************************************/
		/** INIZIO - Creazione della struttura xml legata alle Condizioni Compensi */
        /********************************************************************/
		
		dettaglioIndicatoreOutputBean.setTestoCompensi(dettaglioIndicatoreBean.getTestoCompensi());
        logger.config(new StringBuffer("Inizio conversione Condizioni compensi per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		// When the input list is null, the output list stays unset; otherwise a new list is
		// created, even for an empty input. One converter serves every condition because it keeps
		// no state between calls, and each condition receives the indicator's full variable list.
		if (dettaglioIndicatoreBean.getListaCondizioniCompensi() != null) {
			ConverterCondCompensi2CondCompensiOutputBean ccbConverter = new ConverterCondCompensi2CondCompensiOutputBean();
			dettaglioIndicatoreOutputBean.setListaCondizioniCompensi(new ArrayList<>());
			// Failures of individual texts are handled inside
			// ConverterCondCompensi2CondCompensiOutputBean, so this loop adds one output entry for
			// each input condition.
			for (CondizioneCompensiBean ccb : dettaglioIndicatoreBean.getListaCondizioniCompensi()) {
				dettaglioIndicatoreOutputBean.getListaCondizioniCompensi().add(
						ccbConverter.convert(ccb, dettaglioIndicatoreBean.getListaVariabili()));
			}
		}
        logger.config(new StringBuffer("Fine conversione Condizioni compensi per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		/******************************************************************/
		/** FINE - Creazione della struttura xml legata alle Condizioni Compensi */
        /******************************************************************/

		dettaglioIndicatoreOutputBean.setTestoDettaglioCalcolo(dettaglioIndicatoreBean.getTestoDettaglioCalcolo());

		// Same pattern as the alert: the text is optional, is built with the indicator's
		// variables, and is logged and left out when selection fails.
		if (dettaglioIndicatoreBean.getTestoDettaglioStorico()!=null) {
            logger.config(new StringBuffer("Inizio conversione DettaglioStorico per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
			ConverterTestoCondizBean2TestoCondizOutputBean converterTestoDettaglioStorico = new ConverterTestoCondizBean2TestoCondizOutputBean(dettaglioIndicatoreBean.getTestoDettaglioStorico(),dettaglioIndicatoreBean.getListaVariabili());
			try {
				TestoCondizionaleOutputBean testoDettaglioStorico = converterTestoDettaglioStorico.convert();
				dettaglioIndicatoreOutputBean.setTestoDettaglioStorico(testoDettaglioStorico);
			} catch (TestoCondizionaleException e) {
				StringBuffer buffer = new StringBuffer("Errore nella generazione del testoDettaglioStorico per l'indicatore: ");
				buffer.append(dettaglioIndicatoreBean.getCodiceIndicatore());
				logger.log(Level.SEVERE, buffer.toString(), e);
			}
            logger.config(new StringBuffer("Fine conversione DettaglioStorico per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		}
        /************************************************************************/
		/** INIZIO - Creazione della struttura xml legata al TestoSuggerimento    */
        /************************************************************************/
		if(dettaglioIndicatoreBean.getTestoSuggerimento()!= null) {
            // The optional suggestion text is converted and its failures handled exactly like the
            // alert; the result goes into the output's suggestion field.
            logger.config(new StringBuffer("Inizio conversione TestoSuggerimento per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
			ConverterTestoCondizBean2TestoCondizOutputBean converterTestoSuggerimento = new ConverterTestoCondizBean2TestoCondizOutputBean(dettaglioIndicatoreBean.getTestoSuggerimento(),dettaglioIndicatoreBean.getListaVariabili());
			try {
				TestoCondizionaleOutputBean testoSuggerimento = converterTestoSuggerimento.convert();
				dettaglioIndicatoreOutputBean.setSuggerimento(testoSuggerimento);
			} catch (TestoCondizionaleException e) {
				StringBuffer buffer = new StringBuffer("Errore nella generazione del testoSuggerimento per l'indicatore: ");
				buffer.append(dettaglioIndicatoreBean.getCodiceIndicatore());
				logger.log(Level.SEVERE, buffer.toString(), e);
			}
            logger.config(new StringBuffer("Fine conversione TestoSuggerimento per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		}
		/********************************************************************/
		/** FINE - Creazione della struttura xml legata al TestoSuggerimento */
        /********************************************************************/
		
		/*******************************************************************/
		/** INIZIO - Creazione della struttura xml legata al TestoCorrezione */
        /*******************************************************************/
		if (dettaglioIndicatoreBean.getTestoCorrezione() != null) {
            // Same handling for the correction text, whose result is stored with setCorrezione.
            logger.config(new StringBuffer("Inizio conversione TestoCorrezione per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
			ConverterTestoCondizBean2TestoCondizOutputBean converterTestoCorrezione = new ConverterTestoCondizBean2TestoCondizOutputBean(
					dettaglioIndicatoreBean.getTestoCorrezione(), dettaglioIndicatoreBean.getListaVariabili());
			try {
				TestoCondizionaleOutputBean testoCorrezione = converterTestoCorrezione.convert();
				dettaglioIndicatoreOutputBean.setCorrezione(testoCorrezione);
			} catch (TestoCondizionaleException e) {
				StringBuffer buffer = new StringBuffer("Errore nella generazione del testoCorrezione per l'indicatore: ");
				buffer.append(dettaglioIndicatoreBean.getCodiceIndicatore());
				logger.log(Level.SEVERE, buffer.toString(), e);
			}
            logger.config(new StringBuffer("Fine conversione TestoCorrezione per: ").append(dettaglioIndicatoreBean.getCodiceIndicatore()).toString());
		}
		/*****************************************************************/
		/** FINE - Creazione della struttura xml legata al TestoCorrezione */
        /*****************************************************************/
		
		dettaglioIndicatoreOutputBean.setCodiceIndicatore(Sose2TalvalixMapper.getCodiceIndicatoreFromPrefissoTelematico(dettaglioIndicatoreBean));
		return dettaglioIndicatoreOutputBean;
	}
}
