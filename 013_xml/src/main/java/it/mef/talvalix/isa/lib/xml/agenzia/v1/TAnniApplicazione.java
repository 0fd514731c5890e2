package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TAnniApplicazione complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TAnniApplicazione">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="annoApplicazione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TAnnoApplicazione" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAnniApplicazione", propOrder = { "annoApplicazione" })
public class TAnniApplicazione {

	// The schema requires at least one annoApplicazione (maxOccurs unbounded, no minOccurs 0). The
	// list itself can still be empty in Java, and that is only caught by schema validation.
	@XmlElement(required = true)
	protected List<TAnnoApplicazione> annoApplicazione;

	/**
	 * Gets the value of the annoApplicazione property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the annoApplicazione property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAnnoApplicazione().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TAnnoApplicazione }
	 * 
	 * 
	 * @return Returns a reference to the live list.
	 */
	public List<TAnnoApplicazione> getAnnoApplicazione() {
		// The list is created lazily, so the getter never returns null. A field that is still null
		// simply means no element has been read or added yet.
		if (annoApplicazione == null) {
			annoApplicazione = new ArrayList<TAnnoApplicazione>();
		}
		return this.annoApplicazione;
	}

}
