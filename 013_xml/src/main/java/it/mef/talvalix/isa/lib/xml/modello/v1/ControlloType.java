
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per controlloType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="controlloType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="formula" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="quadri" type="{}quadriType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="codiceErrore" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="messaggio" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "controlloType", propOrder = {
    "formula",
    "quadri"
})
public class ControlloType {

    // Required by the schema, but the setter accepts null and nothing here rejects a missing
    // formula. propOrder writes it before quadri, as the schema sequence needs.
    @XmlElement(required = true)
    protected String formula;
    // Optional element (minOccurs 0). Null means no quadri element is read or written.
    protected QuadriType quadri;
    // Both codiceErrore and messaggio are optional attributes that are independent of each other.
    // Either may be null, and a null one is omitted on output.
    @XmlAttribute(name = "codiceErrore")
    protected String codiceErrore;
    @XmlAttribute(name = "messaggio")
    protected String messaggio;

    /**
     * Recupera il valore della proprietà formula.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormula() {
        return formula;
    }

    /**
     * Imposta il valore della proprietà formula.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormula(String value) {
        this.formula = value;
    }

    /**
     * Recupera il valore della proprietà quadri.
     * 
     * @return
     *     possible object is
     *     {@link QuadriType }
     *     
     */
    public QuadriType getQuadri() {
        return quadri;
    }

    /**
     * Imposta il valore della proprietà quadri.
     * 
     * @param value
     *     allowed object is
     *     {@link QuadriType }
     *     
     */
    public void setQuadri(QuadriType value) {
        this.quadri = value;
    }

    /**
     * Recupera il valore della proprietà codiceErrore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceErrore() {
        return codiceErrore;
    }

    /**
     * Imposta il valore della proprietà codiceErrore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceErrore(String value) {
        this.codiceErrore = value;
    }

    /**
     * Recupera il valore della proprietà messaggio.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessaggio() {
        return messaggio;
    }

    /**
     * Imposta il valore della proprietà messaggio.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessaggio(String value) {
        this.messaggio = value;
    }

}
