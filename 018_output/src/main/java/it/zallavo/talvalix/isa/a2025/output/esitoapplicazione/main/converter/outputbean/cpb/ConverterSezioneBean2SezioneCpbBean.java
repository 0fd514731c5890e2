/*
 * Builds one output section from a SezioneBean by copying the title and turning every
 * VariabileBean into an output variable with ConverterVariabileBean2VariabileCpbOutputBean,
 * keeping their order. It is the middle level of the chain that starts at the panel converter and
 * ends at the variable converter.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.cpb;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.SezioneQuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.VariabileQuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

import java.util.ArrayList;
import java.util.List;

public class ConverterSezioneBean2SezioneCpbBean {

	public SezioneQuadroConcordatoPreventivoBiennaleOutputBean convert(SezioneBean sezioneBean) throws OutputGenerationException{
		
		SezioneQuadroConcordatoPreventivoBiennaleOutputBean sezioneCpb = new SezioneQuadroConcordatoPreventivoBiennaleOutputBean();
		sezioneCpb.setTitoloSezione(sezioneBean.getTitoloSezione());
		List<VariabileQuadroConcordatoPreventivoBiennaleOutputBean> listVariabileCpb = new ArrayList<>();
		// Every variable is converted with no filtering on null or zero values, so a section with
		// three variables gives three output entries.
		for (VariabileBean variabileBean : sezioneBean.getListaVariabili()) {
			ConverterVariabileBean2VariabileCpbOutputBean converter = new ConverterVariabileBean2VariabileCpbOutputBean();
			listVariabileCpb.add(converter.convert(variabileBean));
		}
		sezioneCpb.setListaVariabili(listVariabileCpb);
		return sezioneCpb;
		
	}

}
