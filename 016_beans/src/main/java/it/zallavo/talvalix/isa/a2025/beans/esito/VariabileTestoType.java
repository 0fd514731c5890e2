/*
 * JAXB-bound text variable whose code, sequence number, text and formula are child elements in
 * that order.
 */
package it.zallavo.talvalix.isa.a2025.beans.esito;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variabileTestoType", propOrder = {
	"codice",
	"progressivo",
	"testo",
	"formula"
})
public class VariabileTestoType {

	@XmlElement(required = true)
	protected String codice;
	// Primitive int, so a missing element leaves 0 and cannot be told apart from an explicit zero.
	protected int progressivo;
	@XmlElement(required = true)
	protected String testo;
	@XmlElement(required = true)
	protected String formula;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String value) {
		this.codice = value;
	}

	public int getProgressivo() {
		return progressivo;
	}

	public void setProgressivo(int value) {
		this.progressivo = value;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String value) {
		this.testo = value;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String value) {
		this.formula = value;
	}

}
