/*
 * JAXB-bound section with a title attribute and a repeated variable element, using field access.
 */
package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sezioneConcordatoPreventivoBiennaleType", propOrder = {
	"variabile"
})
public class SezioneConcordatoPreventivoBiennaleType {

	@XmlElement(required = true)
	protected List<VariabileType> variabile;
	@XmlAttribute(name = "titoloSezione")
	protected String titoloSezione;

	// Lazily creates the list and returns it live; entries are added through the returned list
	// because there is no setter.
	public List<VariabileType> getVariabile() {
		if (variabile == null) {
			variabile = new ArrayList<>();
		}
		return this.variabile;
	}

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String value) {
		this.titoloSezione = value;
	}

}
