/*
 * Converts one section into its economic-statement form. It copies the title and maps each
 * variable in order through ConverterVariabileBean2VariabileProspettoEconomicoBean. The
 * indicator-detail list received from the quadro converter is forwarded with every variable.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.prospettoeconomico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;
import java.util.List;

public class ConverterSezioneBean2SezioneProspettoEconomicoBean {

	public SezioneProspettoEconomicoOutputBean convert(SezioneBean sezioneBean,
			List<DettaglioIndicatoreBean> listaDettaglioIndicatore) throws OutputGenerationException {

		SezioneProspettoEconomicoOutputBean sezioneProspettoEconomico = new SezioneProspettoEconomicoOutputBean();
		sezioneProspettoEconomico.setTitoloSezione(sezioneBean.getTitoloSezione());

		List<VariabileProspettoEconomicoOutputBean> listVariabileProspetto = new ArrayList<VariabileProspettoEconomicoOutputBean>();

		// A new converter is created per variable, since the converters keep no state between
		// calls. A section without variables produces an empty list.
		for (VariabileBean variabileBean : sezioneBean.getListaVariabili()) {

			ConverterVariabileBean2VariabileProspettoEconomicoBean converter = new ConverterVariabileBean2VariabileProspettoEconomicoBean();
			listVariabileProspetto.add(converter.convert(variabileBean, listaDettaglioIndicatore));
		}
		// The list is attached in one step after the loop, so the output always holds exactly as
		// many variables as the input section.
		sezioneProspettoEconomico.setListaVariabili(listVariabileProspetto);

		return sezioneProspettoEconomico;
	}

}
