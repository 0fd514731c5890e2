/*
 * Builds the economic-statement output for one quadro. It copies the income type and title, then
 * converts each section through ConverterSezioneBean2SezioneProspettoEconomicoBean. That converter
 * in turn converts each variable through ConverterVariabileBean2VariabileProspettoEconomicoBean.
 * The same indicator-detail list is handed down unchanged at every level.
 * OutputGenerationException is declared and not caught here, so it is left to the caller.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.prospettoeconomico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;
import java.util.List;

public class ConverterQuadroBean2QuadroProspettoEconomicoBean {

	public QuadroProspettoEconomicoOutputBean convert(QuadroBean quadroBean,
			List<DettaglioIndicatoreBean> listaDettagliIndicatori) throws OutputGenerationException {

		QuadroProspettoEconomicoOutputBean quadroProspettoEconomico = new QuadroProspettoEconomicoOutputBean();

		quadroProspettoEconomico.setTipoReddito(quadroBean.getTipoReddito());

		quadroProspettoEconomico.setTitoloQuadro(quadroBean.getTitoloQuadro());

		List<SezioneProspettoEconomicoOutputBean> listaSezioniProspettoEconomico = new ArrayList<SezioneProspettoEconomicoOutputBean>();
		// One output section per input section, in the same order. An empty section list yields an
		// empty, non-null elencoSezioni.
		for (SezioneBean sezioneBean : quadroBean.getListaSezioni()) {
			ConverterSezioneBean2SezioneProspettoEconomicoBean converterSezione = new ConverterSezioneBean2SezioneProspettoEconomicoBean();
			listaSezioniProspettoEconomico.add(converterSezione.convert(sezioneBean, listaDettagliIndicatori));
		}
		// The list is set only after every section converted. An exception midway leaves no
		// partial result, because the method exits without returning the bean.
		quadroProspettoEconomico.setElencoSezioni(listaSezioniProspettoEconomico);

		return quadroProspettoEconomico;
	}
}
