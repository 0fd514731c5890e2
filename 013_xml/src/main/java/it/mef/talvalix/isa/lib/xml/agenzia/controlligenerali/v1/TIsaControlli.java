package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java per TIsaControlli complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TIsaControlli">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}controlli"/>
 *       &lt;/sequence>
 *       &lt;attribute name="dataCreazioneXML" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="versione" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="anno" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIsaControlli", propOrder = {
    "controlli"
})
public class TIsaControlli {

    // Element ref to the global controlli element, so it is written in the schema namespace under
    // that name.
    protected TControlli controlli;
    // Attribute, not element: the three fields below appear on the root tag and are outside
    // propOrder.
    @XmlAttribute(name = "dataCreazioneXML", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataCreazioneXML;
    // Free text version; no format is checked here.
    @XmlAttribute(name = "versione", required = true)
    protected String versione;
    // BigInteger mirrors xs:integer, which is unbounded; convert with intValueExact or similar if
    // a narrower type is needed.
    @XmlAttribute(name = "anno", required = true)
    protected BigInteger anno;

    /**
     * Recupera il valore della proprietà controlli.
     * 
     * @return
     *     possible object is
     *     {@link TControlli }
     *     
     */
    public TControlli getControlli() {
        return controlli;
    }

    /**
     * Imposta il valore della proprietà controlli.
     * 
     * @param value
     *     allowed object is
     *     {@link TControlli }
     *     
     */
    public void setControlli(TControlli value) {
        this.controlli = value;
    }

    /**
     * Recupera il valore della proprietà dataCreazioneXML.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataCreazioneXML() {
        return dataCreazioneXML;
    }

    /**
     * Imposta il valore della proprietà dataCreazioneXML.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataCreazioneXML(XMLGregorianCalendar value) {
        this.dataCreazioneXML = value;
    }

    /**
     * Recupera il valore della proprietà versione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersione() {
        return versione;
    }

    /**
     * Imposta il valore della proprietà versione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersione(String value) {
        this.versione = value;
    }

    /**
     * Recupera il valore della proprietà anno.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAnno() {
        return anno;
    }

    /**
     * Imposta il valore della proprietà anno.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAnno(BigInteger value) {
        this.anno = value;
    }

}
