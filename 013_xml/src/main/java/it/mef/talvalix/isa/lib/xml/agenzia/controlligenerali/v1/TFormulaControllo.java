package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TFormulaControllo complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TFormulaControllo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="espressione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TEspressione"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TFormulaControllo", propOrder = {
        "espressione"
})
public class TFormulaControllo {

    // Kept as a String even though the schema names TEspressione as the type, so the expression
    // text is read raw and TEspressione stays unused here.
    @XmlElement(required = true)
    protected String espressione;

    /**
     * Recupera il valore della proprietà espressione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEspressione() {
        return espressione;
    }

    /**
     * Imposta il valore della proprietà espressione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEspressione(String value) {
        this.espressione = value;
    }

}
