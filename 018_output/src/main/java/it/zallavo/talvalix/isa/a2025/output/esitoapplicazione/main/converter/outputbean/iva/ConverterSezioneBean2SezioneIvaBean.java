/*
 * Builds a SezioneIvaOutputBean from a SezioneBean by copying the title and converting each
 * variable, in list order, through ConverterVariabileBean2VariabileIvaOutputBean. It sits between
 * the quadro converter and the variable converter and forwards the indicator detail list, which
 * the variable converter accepts but does not read.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.iva;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.VariabileIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;
import java.util.List;

public class ConverterSezioneBean2SezioneIvaBean {

	public ConverterSezioneBean2SezioneIvaBean() {
		super();
	}

	public SezioneIvaOutputBean convert(
		final SezioneBean 					sezioneBean, 
		final List <DettaglioIndicatoreBean> listaDettaglioIndicatore
	) throws OutputGenerationException {
		SezioneIvaOutputBean sezioneIva = new SezioneIvaOutputBean();
		sezioneIva.setTitoloSezione(sezioneBean.getTitoloSezione());
		// The list is filled completely before it is set, so the output never holds a partial
		// list; a section with no variables gets an empty list.
		List <VariabileIvaOutputBean> listVariabileIva = new ArrayList();
		for (VariabileBean variabileBean : sezioneBean.getListaVariabili()) {
			ConverterVariabileBean2VariabileIvaOutputBean converter = new ConverterVariabileBean2VariabileIvaOutputBean();
			listVariabileIva.add(converter.convert(variabileBean, listaDettaglioIndicatore
			));
		}

		sezioneIva.setListaVariabili(listVariabileIva);
		return sezioneIva;
	}

}
