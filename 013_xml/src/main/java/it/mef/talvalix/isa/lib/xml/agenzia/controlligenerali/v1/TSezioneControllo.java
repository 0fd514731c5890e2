package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TSezioneControllo complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TSezioneControllo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sezione" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TSezione"/>
 *         &lt;element name="idQuadro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSezioneControllo", propOrder = {
    "sezione",
    "idQuadro"
})
public class TSezioneControllo {

    // Required kind of section; null only if the input omitted it or it was never set.
    @XmlElement(required = true)
    protected TSezione sezione;
    // Optional quadro identifier; stays null when absent, with no relation to sezione enforced
    // here.
    protected String idQuadro;

    /**
     * Recupera il valore della proprietà sezione.
     * 
     * @return
     *     possible object is
     *     {@link TSezione }
     *     
     */
    public TSezione getSezione() {
        return sezione;
    }

    /**
     * Imposta il valore della proprietà sezione.
     * 
     * @param value
     *     allowed object is
     *     {@link TSezione }
     *     
     */
    public void setSezione(TSezione value) {
        this.sezione = value;
    }

    /**
     * Recupera il valore della proprietà idQuadro.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdQuadro() {
        return idQuadro;
    }

    /**
     * Imposta il valore della proprietà idQuadro.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdQuadro(String value) {
        this.idQuadro = value;
    }

}
