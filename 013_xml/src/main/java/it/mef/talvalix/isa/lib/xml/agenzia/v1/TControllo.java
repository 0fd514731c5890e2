package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TControllo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TControllo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="descrizione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TDescrizione"/>
 *         &lt;element name="descrizioneS" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TDescrizioneS" minOccurs="0"/>
 *         &lt;element name="formulaControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TFormulaControllo"/>
 *         &lt;element name="variabiliControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TVariabiliControllo" minOccurs="0"/>
 *         &lt;element name="sezioniControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TSezioniControllo" minOccurs="0"/>
 *         &lt;element name="idControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TMillesimi" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TControllo", propOrder = { "descrizione", "descrizioneS",
		"formulaControllo", "variabiliControllo", "sezioniControllo",
		"idControllo" })
public class TControllo {

	// descrizione and formulaControllo are required elements. The other four fields are optional
	// and stay null when absent; propOrder fixes the element order on output.
	@XmlElement(required = true)
	protected String descrizione;
	protected String descrizioneS;
	@XmlElement(required = true)
	protected TFormulaControllo formulaControllo;
	protected TVariabiliControllo variabiliControllo;
	protected TSezioniControllo sezioniControllo;
	// idControllo is an Integer, not an int, so that an absent element is null rather than 0.
	protected Integer idControllo;

	/**
	 * Gets the value of the descrizione property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescrizione() {
		return descrizione;
	}

	/**
	 * Sets the value of the descrizione property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescrizione(String value) {
		this.descrizione = value;
	}

	/**
	 * Gets the value of the descrizioneS property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescrizioneS() {
		return descrizioneS;
	}

	/**
	 * Sets the value of the descrizioneS property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescrizioneS(String value) {
		this.descrizioneS = value;
	}

	/**
	 * Gets the value of the formulaControllo property.
	 * 
	 * @return possible object is {@link TFormulaControllo }
	 * 
	 */
	public TFormulaControllo getFormulaControllo() {
		return formulaControllo;
	}

	/**
	 * Sets the value of the formulaControllo property.
	 * 
	 * @param value
	 *            allowed object is {@link TFormulaControllo }
	 * 
	 */
	public void setFormulaControllo(TFormulaControllo value) {
		this.formulaControllo = value;
	}

	/**
	 * Gets the value of the variabiliControllo property.
	 * 
	 * @return possible object is {@link TVariabiliControllo }
	 * 
	 */
	public TVariabiliControllo getVariabiliControllo() {
		return variabiliControllo;
	}

	/**
	 * Sets the value of the variabiliControllo property.
	 * 
	 * @param value
	 *            allowed object is {@link TVariabiliControllo }
	 * 
	 */
	public void setVariabiliControllo(TVariabiliControllo value) {
		this.variabiliControllo = value;
	}

	/**
	 * Gets the value of the sezioniControllo property.
	 * 
	 * @return possible object is {@link TSezioniControllo }
	 * 
	 */
	public TSezioniControllo getSezioniControllo() {
		return sezioniControllo;
	}

	/**
	 * Sets the value of the sezioniControllo property.
	 * 
	 * @param value
	 *            allowed object is {@link TSezioniControllo }
	 * 
	 */
	public void setSezioniControllo(TSezioniControllo value) {
		this.sezioniControllo = value;
	}

	/**
	 * Gets the value of the idControllo property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getIdControllo() {
		// This may return null when idControllo is not present in the document.
		return idControllo;
	}

	/**
	 * Sets the value of the idControllo property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setIdControllo(Integer value) {
		this.idControllo = value;
	}

}
