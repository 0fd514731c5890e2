/*
 * JAXB-bound holder for one economic-statement block: an ordered list of sections and an optional
 * text become child elements, and the remaining fields become attributes. FIELD access makes JAXB
 * read and write the fields directly, so the getters and setters are not involved in marshalling.
 * The section list has no setter; callers fill the list returned by its getter.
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
@XmlType(name = "quadroProspettoEconomicoType", propOrder = {
	"sezione",
	"testoUlterioriComponenti"
})
public class QuadroProspettoEconomicoType {

	@XmlElement(required = true)
	protected List<SezioneProspettoEconomicoType> sezione;
	protected String testoUlterioriComponenti;
	// Integer rather than int, so an absent attribute stays null instead of reading as 0.
	@XmlAttribute(name = "tipoReddito")
	protected Integer tipoReddito;
	@XmlAttribute(name = "isPresente")
	protected String isPresente;
	@XmlAttribute(name = "isPresenteElaborazione")
	protected String isPresenteElaborazione;
	// The required flag is schema metadata; unmarshalling without schema validation leaves this
	// null when the attribute is missing.
	@XmlAttribute(name = "prefissoTelematico", required = true)
	protected String prefissoTelematico;

	// Creates the list on first call and returns the live instance, so adding to it changes this
	// bean; it never returns null.
	public List<SezioneProspettoEconomicoType> getSezione() {
		if (sezione == null) {
			sezione = new ArrayList<>();
		}
		return this.sezione;
	}

	public String getTestoUlterioriComponenti() {
		return testoUlterioriComponenti;
	}

	public void setTestoUlterioriComponenti(String value) {
		this.testoUlterioriComponenti = value;
	}

	public Integer getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(Integer value) {
		this.tipoReddito = value;
	}

	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String value) {
		this.isPresente = value;
	}

	public String getIsPresenteElaborazione() {
		return isPresenteElaborazione;
	}

	public void setIsPresenteElaborazione(String value) {
		this.isPresenteElaborazione = value;
	}

	public String getPrefissoTelematico() {
		return prefissoTelematico;
	}

	public void setPrefissoTelematico(String value) {
		this.prefissoTelematico = value;
	}

}
