package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TGruppo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TGruppo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="riga" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TRiga" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sottoGruppo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TSottoGruppo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="descrizione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TDescrizione" />
 *       &lt;attribute name="descrizione2" type="{http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0}TDescrizioneS" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TGruppo", propOrder = { "riga", "sottoGruppo" })
public class TGruppo {

	// Both lists are optional (minOccurs 0), so an empty list is valid, and an empty list is
	// marshalled as no elements at all.
	protected List<TRiga> riga;
	protected List<TSottoGruppo> sottoGruppo;
	// descrizione and descrizione2 are XML attributes, not child elements, so they are absent from
	// propOrder and carry no required flag.
	@XmlAttribute(name = "descrizione")
	protected String descrizione;
	@XmlAttribute(name = "descrizione2")
	protected String descrizione2;

	/**
	 * Gets the value of the riga property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the riga property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRiga().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link TRiga }
	 * 
	 * 
	 * @return Returns a reference to the live list.
	 */
	public List<TRiga> getRiga() {
		// The list is created lazily, so callers always get a non-null list they can modify in
		// place.
		if (riga == null) {
			riga = new ArrayList<TRiga>();
		}
		return this.riga;
	}

	/**
	 * Gets the value of the sottoGruppo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the sottoGruppo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSottoGruppo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TSottoGruppo }
	 * 
	 * 
	 * @return Returns a reference to the live list.
	 */
	public List<TSottoGruppo> getSottoGruppo() {
		// Same lazy creation as getRiga; there is no setter, so the list can only be changed
		// through the reference this returns.
		if (sottoGruppo == null) {
			sottoGruppo = new ArrayList<TSottoGruppo>();
		}
		return this.sottoGruppo;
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
	 * Gets the value of the descrizione2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescrizione2() {
		return descrizione2;
	}

	/**
	 * Sets the value of the descrizione2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescrizione2(String value) {
		this.descrizione2 = value;
	}

}
