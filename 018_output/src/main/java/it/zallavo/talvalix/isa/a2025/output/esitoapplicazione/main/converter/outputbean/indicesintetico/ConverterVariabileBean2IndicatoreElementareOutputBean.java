/*
 * Turns one elementary reliability variable into an indicator entry carrying the telematic code
 * and type, the name, the raw value as score, a formatted score string and the title of the
 * variable's detail as description.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.indicesintetico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

public class ConverterVariabileBean2IndicatoreElementareOutputBean {

	public IndicatoreAffidabilitaOutputBean convert(VariabileBean variabileBean, ConfigurazioneBean configurazioneBean) throws OutputGenerationException{
		
		IndicatoreAffidabilitaOutputBean indicatoreAffidabilitaOutputBean = new IndicatoreAffidabilitaOutputBean();
		// The code and the type both come from the telematic data, which must be present on any
		// variable passed in.
		indicatoreAffidabilitaOutputBean.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
		indicatoreAffidabilitaOutputBean.setNome(variabileBean.getNome());
		indicatoreAffidabilitaOutputBean.setPunteggio(variabileBean.getValore());
		ConverterValoreFormattato cvf = new ConverterValoreFormattato();
		indicatoreAffidabilitaOutputBean.setPunteggioString(cvf.convert(variabileBean));
		// Unlike the summary indicators, the description comes from the detail title rather than
		// from the variable's own description, so a variable with a null detail throws here.
		indicatoreAffidabilitaOutputBean.setDescrizione(variabileBean.getDettaglioVariabile().getTitolo());
		indicatoreAffidabilitaOutputBean.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());
		return indicatoreAffidabilitaOutputBean;
	}

}
