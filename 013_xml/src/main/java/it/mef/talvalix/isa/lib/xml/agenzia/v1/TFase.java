package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TFase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TFase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nomeGruppo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TNomeGruppoFormule"/>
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
@XmlType(name = "TFase", propOrder = { "nomeGruppo", "anniApplicazione",
		"variabileY", "variabiliInCalcolo" })
public class TFase {

	// nomeGruppo and variabiliInCalcolo are required. anniApplicazione and variabileY are optional
	// and may be null.
	@XmlElement(required = true)
	protected TNomeGruppoFormule nomeGruppo;
	// When the element is absent this stays null rather than holding an empty TAnniApplicazione.
	protected TAnniApplicazione anniApplicazione;
	// variabileY is kept as a plain String. Any TNomeVariabile restriction is enforced only by
	// schema validation, not here.
	protected String variabileY;
	@XmlElement(required = true)
	protected TVariabiliInCalcolo variabiliInCalcolo;

	/**
	 * Gets the value of the nomeGruppo property.
	 * 
	 * @return possible object is {@link TNomeGruppoFormule }
	 * 
	 */
	public TNomeGruppoFormule getNomeGruppo() {
		return nomeGruppo;
	}

	/**
	 * Sets the value of the nomeGruppo property.
	 * 
	 * @param value
	 *            allowed object is {@link TNomeGruppoFormule }
	 * 
	 */
	public void setNomeGruppo(TNomeGruppoFormule value) {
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
