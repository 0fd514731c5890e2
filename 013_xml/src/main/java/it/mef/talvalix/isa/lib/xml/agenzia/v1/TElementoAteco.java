package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TElementoAteco complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TElementoAteco">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codice" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TAteco"/>
 *         &lt;element name="descrizione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TDescrizione"/>
 *         &lt;element name="tipoReddito" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TInteroBreve" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TElementoAteco", propOrder = { "codice", "descrizione",
		"tipoReddito" })
public class TElementoAteco {

	// codice and descrizione are required by the schema. A null value is not rejected here; it
	// only fails schema validation.
	@XmlElement(required = true)
	protected String codice;
	@XmlElement(required = true)
	protected String descrizione;
	// tipoReddito is optional and boxed, so null means the element is absent.
	protected Integer tipoReddito;

	/**
	 * Gets the value of the codice property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodice() {
		return codice;
	}

	/**
	 * Sets the value of the codice property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodice(String value) {
		this.codice = value;
	}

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
	 * Gets the value of the tipoReddito property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getTipoReddito() {
		return tipoReddito;
	}

	/**
	 * Sets the value of the tipoReddito property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setTipoReddito(Integer value) {
		this.tipoReddito = value;
	}

}
