
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per titoloType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="titoloType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="testo" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="styleClass" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "titoloType")
public class TitoloType {

    /**
     * Optional attribute: null when the XML omits testo. No default is applied.
     */
    @XmlAttribute(name = "testo")
    protected String testo;
    /**
     * Same XML name as styleClass in TagType, but this class does not extend TagType. Code that
     * handles TagType values will not receive titles.
     */
    @XmlAttribute(name = "styleClass")
    protected String styleClass;

    /**
     * Recupera il valore della proprietà testo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTesto() {
        // Returns the attribute text as bound, or null when it is absent.
        return testo;
    }

    /**
     * Imposta il valore della proprietà testo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTesto(String value) {
        this.testo = value;
    }

    /**
     * Recupera il valore della proprietà styleClass.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStyleClass() {
        return styleClass;
    }

    /**
     * Imposta il valore della proprietà styleClass.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStyleClass(String value) {
        this.styleClass = value;
    }

}
