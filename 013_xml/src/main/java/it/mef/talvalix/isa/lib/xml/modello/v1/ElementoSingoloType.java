
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per elementoSingoloType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="elementoSingoloType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}elementoType"&gt;
 *       &lt;attribute name="valore" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="testo" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elementoSingoloType")
public class ElementoSingoloType
    extends ElementoType
{

    /**
     * valore and testo are independent optional attributes. Nothing here requires either one or
     * ties them together, and both may be null.
     */
    @XmlAttribute(name = "valore")
    protected String valore;
    @XmlAttribute(name = "testo")
    protected String testo;

    /**
     * Recupera il valore della proprietà valore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValore() {
        return valore;
    }

    /**
     * Imposta il valore della proprietà valore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValore(String value) {
        this.valore = value;
    }

    /**
     * Recupera il valore della proprietà testo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTesto() {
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

}
