package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TCalcoloConcordato complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TCalcoloConcordato">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fase" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TFaseConcordato" maxOccurs="unbounded"/>
 *         &lt;element name="precalcolateFrontend" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TPrecalcolateFrontend" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCalcoloConcordato", propOrder = { "fase",
		"precalcolateFrontend" })
public class TCalcoloConcordato {

	// At least one fase is required by the schema. The order within the list is kept as the
	// document order when marshalling.
	@XmlElement(required = true)
	protected List<TFaseConcordato> fase;
	// This is optional and may be null when the element is absent.
	protected TPrecalcolateFrontend precalcolateFrontend;

	/**
	 * Gets the value of the fase property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the fase property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFase().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TFaseConcordato }
	 * 
	 * 
	 * @return Returns a reference to the live list.
	 */
	public List<TFaseConcordato> getFase() {
		// The list is created lazily, so getFase never returns null and appended items stay
		// attached to this object.
		if (fase == null) {
			fase = new ArrayList<TFaseConcordato>();
		}
		return this.fase;
	}

	/**
	 * Gets the value of the precalcolateFrontend property.
	 * 
	 * @return possible object is {@link TPrecalcolateFrontend }
	 * 
	 */
	public TPrecalcolateFrontend getPrecalcolateFrontend() {
		return precalcolateFrontend;
	}

	/**
	 * Sets the value of the precalcolateFrontend property.
	 * 
	 * @param value
	 *            allowed object is {@link TPrecalcolateFrontend }
	 * 
	 */
	public void setPrecalcolateFrontend(TPrecalcolateFrontend value) {
		this.precalcolateFrontend = value;
	}

}
