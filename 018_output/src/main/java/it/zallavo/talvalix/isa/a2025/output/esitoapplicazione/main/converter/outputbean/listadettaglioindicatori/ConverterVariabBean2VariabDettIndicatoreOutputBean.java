/*
 * Converts one input variable into the output bean for the indicator-detail list. It copies code,
 * description, name, value and flags, and the type from the telematic data. The display string
 * comes from ConverterValoreFormattato. When the variable has a nested detail,
 * ConverterDettIndicatori2DettIndicatoriOutputBean converts it recursively. A failure there does
 * not stop the conversion: the variable is still returned, just without its detail.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.VariabileDettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;

public class ConverterVariabBean2VariabDettIndicatoreOutputBean {

	public VariabileDettaglioIndicatoreOutputBean convert(VariabileBean variabileBean) {
		VariabileDettaglioIndicatoreOutputBean variabileDettaglioIndicatoreOutputBean = new VariabileDettaglioIndicatoreOutputBean();

		// getDatiTelematico() must be non-null here and on the type line below, otherwise a
		// NullPointerException ends the conversion.
		variabileDettaglioIndicatoreOutputBean.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
		variabileDettaglioIndicatoreOutputBean.setDescrizione(variabileBean.getDescrizione());
		variabileDettaglioIndicatoreOutputBean.setNome(variabileBean.getNome());
		variabileDettaglioIndicatoreOutputBean.setValore(variabileBean.getValore());
		variabileDettaglioIndicatoreOutputBean.setUltCompPos(variabileBean.isUltComPos());
		variabileDettaglioIndicatoreOutputBean.setIsNonCalcolato(variabileBean.getIsNonCalcolato());
		
		ConverterValoreFormattato vfConverter = new ConverterValoreFormattato();
		// The formatted value is "Si"/"No" for type CB (unless the code starts with "III0"). It is
		// "Non calcolato" when the flag is "true" and the value is null or zero, an empty string
		// when there is no value, and the formatted number otherwise.
		variabileDettaglioIndicatoreOutputBean.setValoreFormattato(vfConverter.convert(variabileBean));
		variabileDettaglioIndicatoreOutputBean.setVariabileDiAppoggio(variabileBean.getVariabileDiAppoggio());
		variabileDettaglioIndicatoreOutputBean.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());
		// The detail is converted only when present, so variables without one keep the output
		// bean's default detail.
		if (variabileBean.getDettaglioVariabile() != null) {

			try {
				ConverterDettIndicatori2DettIndicatoriOutputBean converter = new ConverterDettIndicatori2DettIndicatoriOutputBean();
				variabileDettaglioIndicatoreOutputBean.setDettaglioVariabile(converter.convert(variabileBean.getDettaglioVariabile()));
			} catch (OutputGenerationException e) {
				e.printStackTrace();
			}
		}
		return variabileDettaglioIndicatoreOutputBean;
	}
}
