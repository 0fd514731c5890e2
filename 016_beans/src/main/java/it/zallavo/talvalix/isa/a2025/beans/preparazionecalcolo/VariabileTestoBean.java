package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.math.BigDecimal;

/**
 * Una delle alternative di un testo condizionale. La formula calcola sotto il codice un valore
 * che vale 1 quando il testo e' quello da mostrare; il valore resta null finche' non e' copiato
 * dai dati calcolati.
 */
public class VariabileTestoBean {

	String codice;
	/**
	 * An Integer, so it may be null when the xml gives no progressive.
	 */
	Integer progressivo;
	String testo;
	String formula;
	/**
	 * Readers must handle null until the value is copied; a value of 1 marks this text as the one
	 * shown.
	 */
	BigDecimal valore;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public Integer getProgressivo() {
		return progressivo;
	}

	public void setProgressivo(Integer progressivo) {
		this.progressivo = progressivo;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public BigDecimal getValore() {
		return valore;
	}

	public void setValore(BigDecimal valore) {
		this.valore = valore;
	}

	@Override
	public String toString() {
		return "VariabileTestoBean [codice=" + codice + ", progressivo=" + progressivo + ", testo=" + testo
				+ ", formula=" + formula + ", valore=" + valore + "]";
	}
}
