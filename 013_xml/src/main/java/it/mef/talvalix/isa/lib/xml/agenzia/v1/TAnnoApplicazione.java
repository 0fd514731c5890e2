package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TAnnoApplicazione complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TAnnoApplicazione">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anno" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vettoreNonCalcolabile" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAnnoApplicazione", propOrder = { "anno",
		"vettoreNonCalcolabile" })
public class TAnnoApplicazione {

	// anno is a primitive int because the schema requires it; an object that is never set marshals
	// 0, not an absent element.
	protected int anno;
	// vettoreNonCalcolabile is a Boolean so that null can mean the optional element is absent.
	// Callers must null-check before unboxing.
	protected Boolean vettoreNonCalcolabile;

	/**
	 * Gets the value of the anno property.
	 * 
	 */
	public int getAnno() {
		return anno;
	}

	/**
	 * Sets the value of the anno property.
	 * 
	 */
	public void setAnno(int value) {
		this.anno = value;
	}

	/**
	 * Gets the value of the vettoreNonCalcolabile property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isVettoreNonCalcolabile() {
		// This may return null when the element is missing; unboxing null directly throws
		// NullPointerException.
		return vettoreNonCalcolabile;
	}

	/**
	 * Sets the value of the vettoreNonCalcolabile property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setVettoreNonCalcolabile(Boolean value) {
		this.vettoreNonCalcolabile = value;
	}

}
