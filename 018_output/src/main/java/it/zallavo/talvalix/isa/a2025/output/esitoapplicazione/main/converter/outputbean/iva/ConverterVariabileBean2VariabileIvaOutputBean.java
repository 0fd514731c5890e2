/*
 * Maps one VariabileBean onto a VariabileIvaOutputBean. The code and telematic type come from the
 * variable's telematic data, and the name and raw value are copied. A formatted value is added
 * when ConverterValoreFormattato succeeds, and the non-empty warning codes are appended. The
 * indicator detail list parameter is not read here.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.iva;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.VariabileIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;

import java.util.List;

public class ConverterVariabileBean2VariabileIvaOutputBean {

	public ConverterVariabileBean2VariabileIvaOutputBean() {
		super();
	}

	public VariabileIvaOutputBean convert(
		final VariabileBean 				 variabileBean, 
		final List <DettaglioIndicatoreBean> listaDettaglioIndicatore
	) {
		VariabileIvaOutputBean variabileIva = new VariabileIvaOutputBean();
		variabileIva.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
		variabileIva.setNome(variabileBean.getNome());
		variabileIva.setValore(variabileBean.getValore());
		variabileIva.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());

		// If formatting throws any exception, the formatted value stays unset but the rest of the
		// bean is still filled and returned.
		try {
			ConverterValoreFormattato cvf = new ConverterValoreFormattato();
			variabileIva.setValoreFormattato(cvf.convert(variabileBean));
		} catch (Exception e) {
			// Do nothing
		}

		/*****************************************/
        /** INIZIO - Inserimento segnalazioni Variabili */
        /*****************************************/

		for (String codiceIndicatore : variabileBean.getSegnalazione()) {
			// Empty codes are skipped; the others are added in input order, repeats included, to
			// the list that the output bean returns from its getter.
			if (!codiceIndicatore.equals("")) {
				variabileIva.getSegnalazioneIndicatore().add(codiceIndicatore);
			}
		}

        /*****************************************/
        /** FINE - Inserimento segnalazioni Variabili */
        /*****************************************/
		
		return variabileIva;
	}

}
