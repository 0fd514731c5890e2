package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility.ConversionUtility;

import java.math.BigDecimal;

/**
 * Turns a variable's raw value into the display text shown in the indicator, economic-summary and
 * detail outputs.
 */
public class ConverterValoreFormattato {

	/**
	 * Metodo che riceve una variabile bean e restituisce il valore formattato, in
	 * base al tipo di dato.
	 * 
	 * @param variabileBean
	 * @return valoreFormattato: valore formattato in funzione del tipo di dato
	 */
	public String convert(VariabileBean variabileBean) {

		// Default result: it stays empty when the value is null and the variable is not flagged as
		// not calculated, or when formatting fails.
		String vf = "";

		// se il tipo è CB lo formatta a booleano
		if (variabileBean.getDatiTelematico() != null
				&& variabileBean.getDatiTelematico().getTipoTelematico() != null
				&& (variabileBean.getDatiTelematico().getTipoTelematico().equals("CB"))
				&& (!variabileBean.getDatiTelematico().getCodiceTelematico().startsWith("III00"))
				&& (!variabileBean.getDatiTelematico().getCodiceTelematico().startsWith("III0"))) {

			// A CB value reads "Si" only when it is numerically equal to 1, so 1.00 also counts. A
			// null or any other value gives "No".
			if (variabileBean.getValore() != null
					&& (variabileBean.getValore().compareTo(new BigDecimal("1"))) == 0) {

				vf = "Si";
			} else {

				vf = "No";
			}
		} else {
			// This branch covers non-CB types and CB codes starting with III0. Those codes get the
			// generic type-based formatting instead of Si/No.
			if (variabileBean.getValore() != null) {
				try {
					// Any failure is only printed, and vf keeps its empty default.
					vf = ConversionUtility.formattaValore(variabileBean.getValore(), variabileBean.getDatiTelematico().getTipoTelematico());

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (variabileBean.getIsNonCalcolato() != null
					&& variabileBean.getIsNonCalcolato().equals("true") && variabileBean.getValore() == null) {
				// A missing value shows "Non calcolato" only when the flag is the exact string
				// "true". Otherwise the text stays empty.
				vf = "Non calcolato";
			}
		}

		if (variabileBean.getIsNonCalcolato() != null
				&& variabileBean.getIsNonCalcolato().equals("true") && variabileBean.getValore() != null
				&& variabileBean.getValore().compareTo(BigDecimal.ZERO) == 0) {
			vf = "Non calcolato";
		}

		return vf;
	}
}
