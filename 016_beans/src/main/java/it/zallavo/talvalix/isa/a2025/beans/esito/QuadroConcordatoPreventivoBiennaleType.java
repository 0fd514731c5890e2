package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per quadroConcordatoPreventivoBiennaleType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "quadroConcordatoPreventivoBiennaleType", propOrder = {
    "sezione"
})
public class QuadroConcordatoPreventivoBiennaleType {

    // Required repeated element: at least one sezione is expected in the output, and an empty list
    // writes none.
    @XmlElement(required = true)
    protected List<SezioneConcordatoPreventivoBiennaleType> sezione;
    // A required attribute: JAXB does not check it when marshalling, so a null value simply leaves
    // it out.
    @XmlAttribute(name = "prefissoTelematico", required = true)
    protected String prefissoTelematico;
    // Optional attribute, left out when null.
    @XmlAttribute(name = "testoInformativo")
    protected String testoInformativo;

    /**
     * Gets the value of the sezione property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sezione property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSezione().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SezioneConcordatoPreventivoBiennaleType }
     * 
     * 
     */
    public List<SezioneConcordatoPreventivoBiennaleType> getSezione() {
        // Lazily created, so callers add sections to the returned live list; there is no setter.
        if (sezione == null) {
            sezione = new ArrayList<>();
        }
        return this.sezione;
    }

    /**
     * Recupera il valore della proprietà prefissoTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefissoTelematico() {
        return prefissoTelematico;
    }

    /**
     * Imposta il valore della proprietà prefissoTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefissoTelematico(String value) {
        this.prefissoTelematico = value;
    }

    /**
     * Recupera il valore della proprietà testoInformativo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestoInformativo() {
        return testoInformativo;
    }

    /**
     * Imposta il valore della proprietà testoInformativo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestoInformativo(String value) {
        this.testoInformativo = value;
    }

}
