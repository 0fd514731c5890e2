package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TControllo complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TControllo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codice" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="concordato" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descrizioneS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formulaControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TFormulaControllo"/>
 *         &lt;element name="variabiliControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TVariabiliControllo" minOccurs="0"/>
 *         &lt;element name="sezioniControllo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TSezioniControllo" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TControllo", propOrder = {
    "codice",
    "concordato",
    "descrizione",
    "descrizioneS",
    "formulaControllo",
    "variabiliControllo",
    "sezioniControllo"
})
public class TControllo {

    // Fields are bound directly (FIELD access), so the getters and setters here are never used by
    // JAXB and can hold no logic that marshalling relies on.
    @XmlElement(required = true)
    protected BigInteger codice;
    // Boxed so that an absent element (minOccurs 0) stays null rather than false; the getter is
    // named isConcordato but returns Boolean, so callers must null-check before unboxing.
    protected Boolean concordato;
    // Required in the schema, but nothing here enforces it; a null description is simply omitted
    // on output.
    @XmlElement(required = true)
    protected String descrizione;
    @XmlElement(required = true)
    protected String descrizioneS;
    // Mandatory formula; consumers reading getFormulaControllo should still expect null on
    // hand-built or lax input.
    @XmlElement(required = true)
    protected TFormulaControllo formulaControllo;
    // Both optional blocks stay null when absent, unlike list fields, which never return null from
    // their getters.
    protected TVariabiliControllo variabiliControllo;
    protected TSezioniControllo sezioniControllo;

    /**
     * Recupera il valore della proprietà codice.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCodice() {
        return codice;
    }

    /**
     * Imposta il valore della proprietà codice.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCodice(BigInteger value) {
        this.codice = value;
    }

    /**
     * Recupera il valore della proprietà concordato.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isConcordato() {
        return concordato;
    }

    /**
     * Imposta il valore della proprietà concordato.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setConcordato(Boolean value) {
        this.concordato = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietà descrizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Recupera il valore della proprietà descrizioneS.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizioneS() {
        return descrizioneS;
    }

    /**
     * Imposta il valore della proprietà descrizioneS.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizioneS(String value) {
        this.descrizioneS = value;
    }

    /**
     * Recupera il valore della proprietà formulaControllo.
     * 
     * @return
     *     possible object is
     *     {@link TFormulaControllo }
     *     
     */
    public TFormulaControllo getFormulaControllo() {
        return formulaControllo;
    }

    /**
     * Imposta il valore della proprietà formulaControllo.
     * 
     * @param value
     *     allowed object is
     *     {@link TFormulaControllo }
     *     
     */
    public void setFormulaControllo(TFormulaControllo value) {
        this.formulaControllo = value;
    }

    /**
     * Recupera il valore della proprietà variabiliControllo.
     * 
     * @return
     *     possible object is
     *     {@link TVariabiliControllo }
     *     
     */
    public TVariabiliControllo getVariabiliControllo() {
        return variabiliControllo;
    }

    /**
     * Imposta il valore della proprietà variabiliControllo.
     * 
     * @param value
     *     allowed object is
     *     {@link TVariabiliControllo }
     *     
     */
    public void setVariabiliControllo(TVariabiliControllo value) {
        this.variabiliControllo = value;
    }

    /**
     * Recupera il valore della proprietà sezioniControllo.
     * 
     * @return
     *     possible object is
     *     {@link TSezioniControllo }
     *     
     */
    public TSezioniControllo getSezioniControllo() {
        return sezioniControllo;
    }

    /**
     * Imposta il valore della proprietà sezioniControllo.
     * 
     * @param value
     *     allowed object is
     *     {@link TSezioniControllo }
     *     
     */
    public void setSezioniControllo(TSezioniControllo value) {
        this.sezioniControllo = value;
    }

}
