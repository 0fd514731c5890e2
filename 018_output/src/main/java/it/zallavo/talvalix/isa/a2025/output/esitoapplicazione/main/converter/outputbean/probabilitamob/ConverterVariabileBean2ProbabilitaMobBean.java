/*
 * Maps one variable to a probability-assignment entry. It copies the code, value and type, escapes
 * the description, and derives a "MoB n" progressive from the code.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.probabilitamob;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.VariabiliUtility;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility.ConversionUtility;

public class ConverterVariabileBean2ProbabilitaMobBean {

	public ProbabilitaAssegnazioneMobOutputBean convert(VariabileBean variabileBean) {

		ProbabilitaAssegnazioneMobOutputBean probabilita = new ProbabilitaAssegnazioneMobOutputBean();
		probabilita.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
		// Characters after the first three are parsed as an integer, so a code like "ABC012" gives
		// "MoB 12" and leading zeros vanish. A code shorter than three characters, or one with a
		// non-numeric tail, throws.
		probabilita.setProgressivo("MoB "+Integer.parseInt(variabileBean.getDatiTelematico().getCodiceTelematico().substring(3)));
		probabilita.setDescrizione(VariabiliUtility.escape(variabileBean.getDescrizione()));
		probabilita.setValore(variabileBean.getValore());
		// ConversionUtility is called directly, not through ConverterValoreFormattato. There is no
		// "Si"/"No" or "Non calcolato" handling, and any exception reaches the caller.
		probabilita.setValoreFormattato(ConversionUtility.formattaValore(variabileBean.getValore(), variabileBean.getDatiTelematico().getTipoTelematico()));
		probabilita.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());

		return probabilita;
	}
}
