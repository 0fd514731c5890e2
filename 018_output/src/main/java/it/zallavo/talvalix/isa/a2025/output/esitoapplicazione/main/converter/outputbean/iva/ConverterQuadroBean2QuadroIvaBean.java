/*
 * Turns a QuadroBean into a QuadroIvaOutputBean by copying its income type and title, then handing
 * each contained section, in order, to ConverterSezioneBean2SezioneIvaBean. The same indicator
 * detail list is passed unchanged down to every section, and any OutputGenerationException raised
 * below propagates out of convert.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.iva;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;
import java.util.List;

public class ConverterQuadroBean2QuadroIvaBean {

	public ConverterQuadroBean2QuadroIvaBean() {
		super();
	}

	public QuadroIvaOutputBean convert(
		final QuadroBean 					quadroBean, 
		final List <DettaglioIndicatoreBean> listaDettagliIndicatori
	) throws OutputGenerationException {
		QuadroIvaOutputBean quadroIva = new QuadroIvaOutputBean();
		quadroIva.setTipoReddito(quadroBean.getTipoReddito());
		quadroIva.setTitoloQuadro(quadroBean.getTitoloQuadro());
		List <SezioneIvaOutputBean> listaSezioniIva = new ArrayList();
		// Output sections keep the input order; an empty section list still gives the output a
		// non-null, empty list.
		for (SezioneBean sezioneBean : quadroBean.getListaSezioni()) {
			ConverterSezioneBean2SezioneIvaBean converterSezione = new ConverterSezioneBean2SezioneIvaBean();
			listaSezioniIva.add(converterSezione.convert(sezioneBean, listaDettagliIndicatori));
		}
		quadroIva.setElencoSezioni(listaSezioniIva);
		
		return quadroIva;
	}

}
