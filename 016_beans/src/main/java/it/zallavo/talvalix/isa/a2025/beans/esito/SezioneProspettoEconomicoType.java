/*
 * JAXB-bound section with a title attribute and repeated variable elements, read and written
 * through the fields.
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
@XmlType(name = "sezioneProspettoEconomicoType", propOrder = {
	"variabile"
})
public class SezioneProspettoEconomicoType {

	@XmlElement(required = true)
	protected List<VariabileType> variabile;
	@XmlAttribute(name = "titoloSezione")
	protected String titoloSezione;

	// Returns the live list, creating an empty one on first call, so callers never see null.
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
