/*
 * Builds the synthetic reliability output from a QuadroBean by dispatching each section on its
 * exact title. The summary section is converted here: each variable becomes an indicator entry,
 * and the entry coded IIISAAFF also fills the container itself. The elementary reliability section
 * and the anomaly section go to their own converters along with the configuration, and the anomaly
 * converter also gets the income type. Sections with any other title are ignored, so the matching
 * output field stays unset.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.indicesintetico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;

public class ConverterQuadroBean2QuadroIndiceSinteticoAffidabilitaBean {

	public QuadroIndicatoreSinteticoAffidabilitaOutputBean convert(QuadroBean quadroBean, ConfigurazioneBean configurazioneBean, Integer tipoReddito) throws OutputGenerationException{
		
		QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroOutput = new QuadroIndicatoreSinteticoAffidabilitaOutputBean(); 
		for (SezioneBean sezioneBean: quadroBean.getListaSezioni()) {
			// Titles are matched with case-sensitive equals, so a title that differs only in case
			// or accent reaches no branch, and a null section title throws here.
			if(sezioneBean.getTitoloSezione().equals("Indicatore sintetico di affidabilita'")) {
				IndicatoreAffidabilitaOutputBean isaContenitor = new IndicatoreAffidabilitaOutputBean();
				isaContenitor.setListaIndicatoriAffidabilita(new ArrayList<IndicatoreAffidabilitaOutputBean>());
				for(VariabileBean variabileBean : sezioneBean.getListaVariabili()) {
					IndicatoreAffidabilitaOutputBean isa = new IndicatoreAffidabilitaOutputBean();
					popolaIsa(isa, variabileBean);
					// The match ignores case. The summary variable is both copied onto the
					// container and kept in its list, and if several variables match, the fields
					// of the last one stay on the container.
					if(isa.getCodice().equalsIgnoreCase("IIISAAFF")) {
						popolaIsa(isaContenitor, variabileBean);
					}
					isaContenitor.getListaIndicatoriAffidabilita().add(isa);
				}
				// If two sections share this title, the later container replaces the earlier one.
				quadroOutput.setISA(isaContenitor);
			} else if(sezioneBean.getTitoloSezione().equals("Indicatori elementari di affidabilita'")) {
				ConverterSezioneBean2SezioneIndicatoriElementariAffidabilita converterSezioneAffidabilita = new ConverterSezioneBean2SezioneIndicatoriElementariAffidabilita();
				quadroOutput.setSezioneIndicatoriElementariAffidabilita(converterSezioneAffidabilita.convert(sezioneBean, configurazioneBean));	
				
			} else if(sezioneBean.getTitoloSezione().equals("Indicatori elementari di anomalia")) {
				ConverterSezioneBean2SezioneIndicatoriElementariAnomalia converterSezioneBean2SezioneIndicatoriElementariAnomalia = new ConverterSezioneBean2SezioneIndicatoriElementariAnomalia();
				quadroOutput.setSezioneIndicatoriElementariAnomalia(converterSezioneBean2SezioneIndicatoriElementariAnomalia.convert(sezioneBean, configurazioneBean, tipoReddito));
			}
		}
		return quadroOutput;
	}

	/**
	 * Copies the variable's code, name, description, value as score, extra-component text, both
	 * flags and telematic type onto the target, plus a formatted score string.
	 */
	private void popolaIsa(IndicatoreAffidabilitaOutputBean isa, VariabileBean variabileBean) {
		isa.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
		isa.setNome(variabileBean.getNome());
		isa.setDescrizione(variabileBean.getDescrizione());
		isa.setPunteggio(variabileBean.getValore());
		isa.setTestoUlterioriComponenti(variabileBean.getTestoUlterioriComponenti());
		isa.setPunteggioBoolean(variabileBean.isPunteggio());
		isa.setUltComPos(variabileBean.isUltComPos());
		ConverterValoreFormattato cvf = new ConverterValoreFormattato();
		isa.setPunteggioString(cvf.convert(variabileBean));
		isa.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());
	}

}
