/*
 * Copies formula, progressivo, testo and codice of a text variable into a VariabileTestoBean. The
 * source is either the outcome type or the rap type of the same simple name. Each constructor
 * fills only one of the two fields, so prepara must follow the outcome-type constructor and
 * preparaRAP the rap one. The other pairing reads a null field and throws NullPointerException.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileTestoType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;

public class PreparatoreVariabileTestoBean {

	VariabileTestoType variabileTestoType;
	/**
	 * Fully qualified because its simple name matches the imported outcome type.
	 */
	it.zallavo.talvalix.isa.a2025.beans.rap.VariabileTestoType variabileTestoTypeRAP;

	public PreparatoreVariabileTestoBean(VariabileTestoType variabileTestoType) {
		this.variabileTestoType = variabileTestoType;
	}

	public PreparatoreVariabileTestoBean(it.zallavo.talvalix.isa.a2025.beans.rap.VariabileTestoType variabileTesto) {
		this.variabileTestoTypeRAP = variabileTesto;
	}

	public VariabileTestoBean prepara() {
		VariabileTestoBean out = new VariabileTestoBean();

		out.setFormula(this.variabileTestoType.getFormula());
		out.setProgressivo(this.variabileTestoType.getProgressivo());
		out.setTesto(this.variabileTestoType.getTesto());
		out.setCodice(this.variabileTestoType.getCodice());

		return out;
	}

	/**
	 * Same copy as prepara, but reading the rap source field.
	 */
	public VariabileTestoBean preparaRAP() {
		VariabileTestoBean out = new VariabileTestoBean();

		out.setFormula(this.variabileTestoTypeRAP.getFormula());
		out.setProgressivo(this.variabileTestoTypeRAP.getProgressivo());
		out.setTesto(this.variabileTestoTypeRAP.getTesto());
		out.setCodice(this.variabileTestoTypeRAP.getCodice());

		return out;
	}
}
