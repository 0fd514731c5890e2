/*
 * Converts a QuadroBean into the output bean for the Concordato Preventivo Biennale panel by
 * copying its title and handing each of its sections, in order, to
 * ConverterSezioneBean2SezioneCpbBean, which in turn converts each variable. The output section
 * list keeps the input order and size, and an empty input section list yields an empty, non-null
 * list on the output.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.cpb;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.QuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.SezioneQuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;
import java.util.List;

public class ConverterQuadroBean2QuadroCpbBean {

	public QuadroConcordatoPreventivoBiennaleOutputBean convert(QuadroBean quadroBean) throws OutputGenerationException {
		
		QuadroConcordatoPreventivoBiennaleOutputBean quadroCpb= new QuadroConcordatoPreventivoBiennaleOutputBean();
		quadroCpb.setTitoloQuadro(quadroBean.getTitoloQuadro());
		List<SezioneQuadroConcordatoPreventivoBiennaleOutputBean> listaSezioniCpb = new ArrayList<>();
		for (SezioneBean sezioneBean : quadroBean.getListaSezioni()) {
			// A new section converter is made for each section; the class has no fields, so one
			// instance per section behaves the same as a shared one.
			ConverterSezioneBean2SezioneCpbBean converterSezione = new ConverterSezioneBean2SezioneCpbBean();
			listaSezioniCpb.add(converterSezione.convert(sezioneBean));
		}
		quadroCpb.setElencoSezioni(listaSezioniCpb);
		return quadroCpb;
		
	}

}
