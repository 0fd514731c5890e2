/*
 * Plain holder for a variable's code, exact numeric value, formatted text and telematic type, with
 * a toString that prints all four fields; no JAXB annotations are declared here.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans;

import java.math.BigDecimal;

public class VariabileOutputBean {

	protected String codice;
	
	/**
	 * BigDecimal keeps the exact decimal value; nothing here keeps valoreFormattato consistent
	 * with it, since each has its own setter.
	 */
	protected BigDecimal valore;
	
	protected String valoreFormattato;
	
	protected String tipoTelematico;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public BigDecimal getValore() {
		return valore;
	}

	public void setValore(BigDecimal valore) {
		this.valore = valore;
	}

	public String getValoreFormattato() {
		return valoreFormattato;
	}

	public void setValoreFormattato(String valoreFormattato) {
		this.valoreFormattato = valoreFormattato;
	}

	public String getTipoTelematico() {
		return tipoTelematico;
	}

	public void setTipoTelematico(String tipoTelematico) {
		this.tipoTelematico = tipoTelematico;
	}

	@Override
	public String toString() {
		return "VariabileOutputBean [codice=" + codice + ", valore=" + valore
				+ ", valoreFormattato=" + valoreFormattato + ", tipoTelematico="
				+ tipoTelematico + "]";
	}
	
	
	
}
