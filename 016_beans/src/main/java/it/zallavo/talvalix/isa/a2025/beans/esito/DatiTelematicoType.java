package it.zallavo.talvalix.isa.a2025.beans.esito;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per datiTelematicoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datiTelematicoType", propOrder = {
    "progressivoTelematico",
    "valoreTelematico",
    "tipoTelematico",
    "descrizioneControlloTelematico",
    "noteControlloTelematico"
})
public class DatiTelematicoType {

    // Required element: JAXB writes it even when the value is null, and the field order must
    // follow the propOrder list above, so renaming a field means updating that list too.
    @XmlElement(required = true)
    protected String progressivoTelematico;
    // Optional element: it is left out of the output when null, unlike the required fields around
    // it.
    protected String valoreTelematico;
    // Required element: the schema expects it in every datiTelematico entry.
    @XmlElement(required = true)
    protected String tipoTelematico;
    // Required element: a null here still passes Java but yields XML that the schema does not
    // accept.
    @XmlElement(required = true)
    protected String descrizioneControlloTelematico;
    // Optional element and the last in propOrder, so it is always written after the control
    // description.
    protected String noteControlloTelematico;

    /**
     * Recupera il valore della proprietà progressivoTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgressivoTelematico() {
        return progressivoTelematico;
    }

    /**
     * Imposta il valore della proprietà progressivoTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgressivoTelematico(String value) {
        this.progressivoTelematico = value;
    }

    /**
     * Recupera il valore della proprietà valoreTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValoreTelematico() {
        return valoreTelematico;
    }

    /**
     * Imposta il valore della proprietà valoreTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValoreTelematico(String value) {
        this.valoreTelematico = value;
    }

    /**
     * Recupera il valore della proprietà tipoTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoTelematico() {
        return tipoTelematico;
    }

    /**
     * Imposta il valore della proprietà tipoTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoTelematico(String value) {
        this.tipoTelematico = value;
    }

    /**
     * Recupera il valore della proprietà descrizioneControlloTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizioneControlloTelematico() {
        return descrizioneControlloTelematico;
    }

    /**
     * Imposta il valore della proprietà descrizioneControlloTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizioneControlloTelematico(String value) {
        this.descrizioneControlloTelematico = value;
    }

    /**
     * Recupera il valore della proprietà noteControlloTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoteControlloTelematico() {
        return noteControlloTelematico;
    }

    /**
     * Imposta il valore della proprietà noteControlloTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoteControlloTelematico(String value) {
        this.noteControlloTelematico = value;
    }

}
