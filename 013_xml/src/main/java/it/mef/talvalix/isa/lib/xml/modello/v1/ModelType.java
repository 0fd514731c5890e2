
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per modelType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="modelType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="legame" type="{}legameType" minOccurs="0"/&gt;
 *         &lt;element name="valori" type="{}valoriType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="codice" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="descrizione" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="formato" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="lunghezza" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="decimali" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="segno" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="trasferimento" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="note" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="modificabile" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="tag" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modelType", propOrder = {
    "legame",
    "valori"
})
public class ModelType {

    // Marshalling writes legame before valori, as propOrder lists them. Both are optional and are
    // left out of the output when null.
    protected LegameType legame;
    protected ValoriType valori;
    // Every attribute below is held in a String or wrapper field. Each one reads as null when
    // absent from the XML rather than taking a default value.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "codice")
    protected String codice;
    @XmlAttribute(name = "descrizione")
    protected String descrizione;
    @XmlAttribute(name = "formato")
    protected String formato;
    // lunghezza and decimali use Integer for the xs:int attributes, so a missing attribute is
    // null. Unboxing one of them into an int without a null check throws NullPointerException.
    @XmlAttribute(name = "lunghezza")
    protected Integer lunghezza;
    @XmlAttribute(name = "decimali")
    protected Integer decimali;
    // segno is a Boolean, so three states are possible: true, false and null when the attribute is
    // absent. Test it with Boolean.TRUE.equals(isSegno()) rather than unboxing.
    @XmlAttribute(name = "segno")
    protected Boolean segno;
    @XmlAttribute(name = "trasferimento")
    protected String trasferimento;
    @XmlAttribute(name = "note")
    protected String note;
    // modificabile is kept as a String, not a Boolean, so whatever text the attribute holds is
    // passed through unconverted.
    @XmlAttribute(name = "modificabile")
    protected String modificabile;
    @XmlAttribute(name = "tag")
    protected String tag;

    /**
     * Recupera il valore della proprietà legame.
     * 
     * @return
     *     possible object is
     *     {@link LegameType }
     *     
     */
    public LegameType getLegame() {
        return legame;
    }

    /**
     * Imposta il valore della proprietà legame.
     * 
     * @param value
     *     allowed object is
     *     {@link LegameType }
     *     
     */
    public void setLegame(LegameType value) {
        // Setting null here removes the legame element from marshalled output.
        this.legame = value;
    }

    /**
     * Recupera il valore della proprietà valori.
     * 
     * @return
     *     possible object is
     *     {@link ValoriType }
     *     
     */
    public ValoriType getValori() {
        return valori;
    }

    /**
     * Imposta il valore della proprietà valori.
     * 
     * @param value
     *     allowed object is
     *     {@link ValoriType }
     *     
     */
    public void setValori(ValoriType value) {
        this.valori = value;
    }

    /**
     * Recupera il valore della proprietà id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Imposta il valore della proprietà id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Recupera il valore della proprietà codice.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodice() {
        return codice;
    }

    /**
     * Imposta il valore della proprietà codice.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodice(String value) {
        this.codice = value;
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
     * Recupera il valore della proprietà formato.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormato() {
        return formato;
    }

    /**
     * Imposta il valore della proprietà formato.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormato(String value) {
        this.formato = value;
    }

    /**
     * Recupera il valore della proprietà lunghezza.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLunghezza() {
        return lunghezza;
    }

    /**
     * Imposta il valore della proprietà lunghezza.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLunghezza(Integer value) {
        // The value is stored as given, including null or a negative number. Nothing here relates
        // it to decimali. The xs:int type limits it to the 32-bit int range.
        this.lunghezza = value;
    }

    /**
     * Recupera il valore della proprietà decimali.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDecimali() {
        return decimali;
    }

    /**
     * Imposta il valore della proprietà decimali.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDecimali(Integer value) {
        this.decimali = value;
    }

    /**
     * Recupera il valore della proprietà segno.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSegno() {
        // Binding goes through the fields (FIELD access), so the getter name isSegno has no effect
        // on the XML mapping. It returns Boolean, not boolean, and may be null.
        return segno;
    }

    /**
     * Imposta il valore della proprietà segno.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSegno(Boolean value) {
        this.segno = value;
    }

    /**
     * Recupera il valore della proprietà trasferimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrasferimento() {
        return trasferimento;
    }

    /**
     * Imposta il valore della proprietà trasferimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrasferimento(String value) {
        this.trasferimento = value;
    }

    /**
     * Recupera il valore della proprietà note.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNote() {
        return note;
    }

    /**
     * Imposta il valore della proprietà note.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * Recupera il valore della proprietà modificabile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModificabile() {
        return modificabile;
    }

    /**
     * Imposta il valore della proprietà modificabile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModificabile(String value) {
        this.modificabile = value;
    }

    /**
     * Recupera il valore della proprietà tag.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTag() {
        return tag;
    }

    /**
     * Imposta il valore della proprietà tag.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTag(String value) {
        this.tag = value;
    }

}
