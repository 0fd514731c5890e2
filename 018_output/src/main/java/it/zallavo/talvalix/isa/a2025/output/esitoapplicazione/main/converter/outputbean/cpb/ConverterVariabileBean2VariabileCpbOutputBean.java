/*
 * Maps one VariabileBean to a panel output variable by copying its telematic code, its name and
 * its raw value, then adding a formatted copy of the value.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.cpb;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.VariabileQuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;

public class ConverterVariabileBean2VariabileCpbOutputBean {

	public VariabileQuadroConcordatoPreventivoBiennaleOutputBean convert(VariabileBean variabileBean) {
		VariabileQuadroConcordatoPreventivoBiennaleOutputBean variabileCpb = new VariabileQuadroConcordatoPreventivoBiennaleOutputBean();
		variabileCpb.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
		variabileCpb.setNome(variabileBean.getNome());
		variabileCpb.setValore(variabileBean.getValore());
		// Formatting is attempted last and any exception it raises is swallowed, so the variable
		// is still returned with its code, name and value set but with no formatted value.
		try {
			ConverterValoreFormattato cvf = new ConverterValoreFormattato();
			variabileCpb.setValoreFormattato(cvf.convert(variabileBean));
		} catch (Exception e) {
		}
		return variabileCpb;
	}

}
