package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TFaseConcordato complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TFaseConcordato">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nomeGruppo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TNomeGruppoFormuleConcordato"/>
 *         &lt;element name="anniApplicazione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TAnniApplicazione" minOccurs="0"/>
 *         &lt;element name="variabileY" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TNomeVariabile" minOccurs="0"/>
 *         &lt;element name="variabiliInCalcolo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TVariabiliInCalcolo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TFaseConcordato", propOrder = { "nomeGruppo",
		"anniApplicazione", "variabileY", "variabiliInCalcolo" })
public class TFaseConcordato {

	// This mirrors TFase, except that nomeGruppo uses the TNomeGruppoFormuleConcordato type; the
	// two classes are not interchangeable.
	@XmlElement(required = true)
	protected TNomeGruppoFormuleConcordato nomeGruppo;
	// Optional, so it may be null; the getter does not create an instance lazily.
	protected TAnniApplicazione anniApplicazione;
	// Optional; null means the element is absent. Its content is not checked against
	// TNomeVariabile here.
	protected String variabileY;
	// This is required by the schema, but the setter accepts null without complaint.
	@XmlElement(required = true)
	protected TVariabiliInCalcolo variabiliInCalcolo;

	/**
	 * Gets the value of the nomeGruppo property.
	 * 
	 * @return possible object is {@link TNomeGruppoFormuleConcordato }
	 * 
	 */
	public TNomeGruppoFormuleConcordato getNomeGruppo() {
		return nomeGruppo;
	}

	/**
	 * Sets the value of the nomeGruppo property.
	 * 
	 * @param value
	 *            allowed object is {@link TNomeGruppoFormuleConcordato }
	 * 
	 */
	public void setNomeGruppo(TNomeGruppoFormuleConcordato value) {
		this.nomeGruppo = value;
	}

	/**
	 * Gets the value of the anniApplicazione property.
	 * 
	 * @return possible object is {@link TAnniApplicazione }
	 * 
	 */
	public TAnniApplicazione getAnniApplicazione() {
		return anniApplicazione;
	}

	/**
	 * Sets the value of the anniApplicazione property.
	 * 
	 * @param value
	 *            allowed object is {@link TAnniApplicazione }
	 * 
	 */
	public void setAnniApplicazione(TAnniApplicazione value) {
		this.anniApplicazione = value;
	}

	/**
	 * Gets the value of the variabileY property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVariabileY() {
		return variabileY;
	}

	/**
	 * Sets the value of the variabileY property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVariabileY(String value) {
		this.variabileY = value;
	}

	/**
	 * Gets the value of the variabiliInCalcolo property.
	 * 
	 * @return possible object is {@link TVariabiliInCalcolo }
	 * 
	 */
	public TVariabiliInCalcolo getVariabiliInCalcolo() {
		return variabiliInCalcolo;
	}

	/**
	 * Sets the value of the variabiliInCalcolo property.
	 * 
	 * @param value
	 *            allowed object is {@link TVariabiliInCalcolo }
	 * 
	 */
	public void setVariabiliInCalcolo(TVariabiliInCalcolo value) {
		this.variabiliInCalcolo = value;
	}

}
