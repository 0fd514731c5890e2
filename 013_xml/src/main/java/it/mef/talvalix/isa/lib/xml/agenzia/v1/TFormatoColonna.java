package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TFormatoColonna complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TFormatoColonna">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="formatoCampo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TFormatoCampo"/>
 *         &lt;element name="n" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="m" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ro" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TFormatoColonna", propOrder = { "formatoCampo", "n", "m",
		"ro" })
public class TFormatoColonna {

	// formatoCampo is required. n, m and ro are optional and boxed, so null means absent.
	@XmlElement(required = true)
	protected TFormatoCampo formatoCampo;
	protected Integer n;
	protected Integer m;
	protected Boolean ro;

	/**
	 * Gets the value of the formatoCampo property.
	 * 
	 * @return possible object is {@link TFormatoCampo }
	 * 
	 */
	public TFormatoCampo getFormatoCampo() {
		return formatoCampo;
	}

	/**
	 * Sets the value of the formatoCampo property.
	 * 
	 * @param value
	 *            allowed object is {@link TFormatoCampo }
	 * 
	 */
	public void setFormatoCampo(TFormatoCampo value) {
		this.formatoCampo = value;
	}

	/**
	 * Gets the value of the n property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getN() {
		return n;
	}

	/**
	 * Sets the value of the n property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setN(Integer value) {
		this.n = value;
	}

	/**
	 * Gets the value of the m property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getM() {
		return m;
	}

	/**
	 * Sets the value of the m property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setM(Integer value) {
		this.m = value;
	}

	/**
	 * Gets the value of the ro property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRo() {
		// This may return null; unboxing it directly throws NullPointerException.
		return ro;
	}

	/**
	 * Sets the value of the ro property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRo(Boolean value) {
		this.ro = value;
	}

}
