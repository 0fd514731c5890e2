/*
 * Converts the elementary reliability section. The title is copied, and each variable that has a
 * value is turned into an indicator entry by
 * ConverterVariabileBean2IndicatoreElementareOutputBean, which also receives the configuration.
 * Entries are appended in input order to the list held by the output bean.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.indicesintetico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

public class ConverterSezioneBean2SezioneIndicatoriElementariAffidabilita {

	public SezioneIndicatoriElementariAffidabilitaOutputBean convert(SezioneBean sezioneBean, ConfigurazioneBean configurazioneBean) throws OutputGenerationException{
		
		SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriAffidabilitaOutputBean = new SezioneIndicatoriElementariAffidabilitaOutputBean();
		sezioneIndicatoriAffidabilitaOutputBean.setTitoloSezione(sezioneBean.getTitoloSezione());
		for (VariabileBean variabileBean : sezioneBean.getListaVariabili()) {
			// Only a null value is skipped, so a zero value still produces an entry, unlike the
			// anomaly section, which also drops zeros.
			if (variabileBean.getValore() != null){
				ConverterVariabileBean2IndicatoreElementareOutputBean converter = new ConverterVariabileBean2IndicatoreElementareOutputBean();
				sezioneIndicatoriAffidabilitaOutputBean.getListaIndicatoriAffidabilita().add(converter.convert(variabileBean, configurazioneBean));
			}
		}
		return sezioneIndicatoriAffidabilitaOutputBean;
	}

}
