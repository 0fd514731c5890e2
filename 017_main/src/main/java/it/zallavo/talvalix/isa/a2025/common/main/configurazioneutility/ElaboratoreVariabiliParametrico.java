/*
 * Extracts the ${...} tokens from a variable's formula with TokenExtractor and prints them one per
 * line to standard output, after a blank line.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.util.List;

public class ElaboratoreVariabiliParametrico {
	
	public void elabora(VariabileBean variabile) {
		// The pattern written out here is the same as TOKEN_REGULAR_EXPRESSION.
		TokenExtractor extractor = new TokenExtractor("\\$\\{[^\\{]*\\}+");
		List<String> listaTokenFormula  = extractor.estrai(variabile.getFormula());
		System.out.println(" ");
		for (String token : listaTokenFormula) {
			System.out.println(token);
		}
	}

}
