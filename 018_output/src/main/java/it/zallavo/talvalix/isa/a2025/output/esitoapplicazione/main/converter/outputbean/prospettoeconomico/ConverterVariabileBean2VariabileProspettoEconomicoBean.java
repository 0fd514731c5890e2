/*
 * Maps one variable to an economic-statement row. It copies code, name, value and type, and
 * computes the display string with ConverterValoreFormattato. It also copies the variable's
 * signalled indicator codes into the row.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.prospettoeconomico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;

import java.util.List;

public class ConverterVariabileBean2VariabileProspettoEconomicoBean {

	public VariabileProspettoEconomicoOutputBean convert(VariabileBean variabileBean,
			List<DettaglioIndicatoreBean> listaDettaglioIndicatore) {

		VariabileProspettoEconomicoOutputBean variabileProspettoEconomico = new VariabileProspettoEconomicoOutputBean();

		// set del codice della variabile
		variabileProspettoEconomico.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());

		// set del nome della variabile
		variabileProspettoEconomico.setNome(variabileBean.getNome());

		// set del valore della variabile
		variabileProspettoEconomico.setValore(variabileBean.getValore());

		// set del valore formattato della variabile
		ConverterValoreFormattato cvf = new ConverterValoreFormattato();
		// Uses the same rules as the indicator detail: "Si"/"No" for type CB (codes starting
		// "III0" excluded), "Non calcolato" for flag "true" with a null or zero value, an empty
		// string for a missing value.
		variabileProspettoEconomico.setValoreFormattato(cvf.convert(variabileBean));
		// set del tipo telematico
		variabileProspettoEconomico.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());

		// getSegnalazione() must be non-null, and so must each of its elements, because equals is
		// called on each.
		for(String codiceIndicatore : variabileBean.getSegnalazione()) {
			// Empty codes are skipped and duplicates kept: ["A1", "", "A1"] adds "A1" twice to the
			// row's list.
			if(!codiceIndicatore.equals("")) {
				variabileProspettoEconomico.getSegnalazioneIndicatore().add(codiceIndicatore);
			}
		}

		return variabileProspettoEconomico;
	}
}
