/*
 * JAXB-bound conditional text: repeated text variables, one required telematic data element and an
 * optional repeated list of telematic values, in that element order.
 */
package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testoCondizionaleType", propOrder = {
	"variabileTesto",
	"datiTelematico",
	"datiTelematicoValore"
})
public class TestoCondizionaleType {

	@XmlElement(required = true)
	protected List<VariabileTestoType> variabileTesto;
	@XmlElement(required = true)
	protected DatiTelematicoType datiTelematico;
	// Carries no @XmlElement, so the element is optional and JAXB leaves the list absent when no
	// such element is read.
	protected List<DatiTelematicoType> datiTelematicoValore;

	public List<VariabileTestoType> getVariabileTesto() {
		if (variabileTesto == null) {
			variabileTesto = new ArrayList<>();
		}
		return this.variabileTesto;
	}

	public DatiTelematicoType getDatiTelematico() {
		return datiTelematico;
	}

	public void setDatiTelematico(DatiTelematicoType value) {
		this.datiTelematico = value;
	}

	// Builds an empty list on first use and returns the same instance afterwards.
	public List<DatiTelematicoType> getDatiTelematicoValore() {
		if (datiTelematicoValore == null) {
			datiTelematicoValore = new ArrayList<>();
		}
		return this.datiTelematicoValore;
	}

	// Passing null here is allowed; the next getter call then replaces it with a new empty list.
	public void setDatiTelematicoValore(List<DatiTelematicoType> value) {
		this.datiTelematicoValore = value;
	}

}
