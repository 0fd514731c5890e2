
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per elementoIntervalloType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="elementoIntervalloType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}elementoType"&gt;
 *       &lt;attribute name="valoreMin" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="valoreMax" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elementoIntervalloType")
public class ElementoIntervalloType
    extends ElementoType
{

    /**
     * Both bounds are kept as strings, as in the schema. No numeric parsing and no check that
     * valoreMin is not above valoreMax happens here. Either may be null when its attribute is
     * absent.
     */
    @XmlAttribute(name = "valoreMin")
    protected String valoreMin;
    /**
     * Set independently of valoreMin, so only one bound may be present.
     */
    @XmlAttribute(name = "valoreMax")
    protected String valoreMax;

    /**
     * Recupera il valore della proprietà valoreMin.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValoreMin() {
        return valoreMin;
    }

    /**
     * Imposta il valore della proprietà valoreMin.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValoreMin(String value) {
        this.valoreMin = value;
    }

    /**
     * Recupera il valore della proprietà valoreMax.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValoreMax() {
        return valoreMax;
    }

    /**
     * Imposta il valore della proprietà valoreMax.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValoreMax(String value) {
        this.valoreMax = value;
    }

}
