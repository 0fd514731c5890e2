
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per controlliType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="controlliType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="controllo" type="{}controlloType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="tipoReddito" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "controlliType", propOrder = {
    "controllo"
})
public class ControlliType {

    // Filled directly by JAXB through field access and created lazily by the getter, so it may
    // stay null until getControllo is called. A null list and an empty list both write no
    // controllo elements.
    protected List<ControlloType> controllo;
    // An xs:integer attribute, held as BigInteger so any size fits. Null means the attribute is
    // absent, and it is then left out when writing.
    @XmlAttribute(name = "tipoReddito")
    protected BigInteger tipoReddito;

    /**
     * Gets the value of the controllo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the controllo property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getControllo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ControlloType }
     * </p>
     * 
     * 
     * @return
     *     The value of the controllo property.
     */
    public List<ControlloType> getControllo() {
        // Created on first access, so callers never get null. There is no setter, so items are
        // added through the returned live list.
        if (controllo == null) {
            controllo = new ArrayList<ControlloType>();
        }
        return this.controllo;
    }

    /**
     * Recupera il valore della proprietà tipoReddito.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTipoReddito() {
        return tipoReddito;
    }

    /**
     * Imposta il valore della proprietà tipoReddito.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTipoReddito(BigInteger value) {
        this.tipoReddito = value;
    }

}
