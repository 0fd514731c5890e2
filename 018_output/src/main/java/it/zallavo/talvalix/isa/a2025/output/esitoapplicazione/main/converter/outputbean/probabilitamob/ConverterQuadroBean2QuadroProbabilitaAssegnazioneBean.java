/*
 * Flattens a quadro into the probability-assignment output. Every variable of every section
 * becomes one entry via ConverterVariabileBean2ProbabilitaMobBean. Section boundaries are dropped,
 * so only the title and the flat list survive.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.probabilitamob;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

public class ConverterQuadroBean2QuadroProbabilitaAssegnazioneBean {

	public QuadroProbabilitaAssegnazioneMoBOutputBean convert(QuadroBean quadroBean) {

		QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaBean = new QuadroProbabilitaAssegnazioneMoBOutputBean();

		quadroProbabilitaBean.setTitoloQuadro(quadroBean.getTitoloQuadro());

		for (SezioneBean sezioneBean : quadroBean.getListaSezioni()) {
			for (VariabileBean variabileBean : sezioneBean.getListaVariabili()) {
				ConverterVariabileBean2ProbabilitaMobBean converterProbabilita = new ConverterVariabileBean2ProbabilitaMobBean();
				// Entries are appended to the list returned by the getter, in section order and
				// then variable order. An empty quadro leaves that list untouched.
				quadroProbabilitaBean.getProbabilitaAssegnazioneMobBean().add(converterProbabilita.convert(variabileBean));
			}
		}
		return quadroProbabilitaBean;
	}
}
