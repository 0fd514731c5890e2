package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java per TIsa complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIsa", propOrder = {
    "datiDettaglio",
    "modello",
    "controlli",
    "calcolo",
    "calcoloConcordato",
    "archivi"
})
public class TIsa {

    // Only this element is required in the schema; the other five child elements may be absent and
    // then stay null after unmarshalling.
    @XmlElement(required = true)
    protected TDatiDettaglio datiDettaglio;
    // Elements are written in the propOrder of the class annotation, not in field order, so moving
    // a field changes nothing, while editing propOrder changes the XML element order.
    protected TModello modello;
    protected TControlli controlli;
    protected TCalcolo calcolo;
    protected TCalcoloConcordato calcoloConcordato;
    protected TArchivi archivi;
    // A required attribute: JAXB does not fill it in on its own, so a caller that leaves it null
    // gets a document that breaks the schema rule.
    @XmlAttribute(name = "versioneModello", required = true)
    protected String versioneModello;
    // Also required; there is no default value, so a null here is simply left out on output.
    @XmlAttribute(name = "idLavorazione", required = true)
    protected String idLavorazione;
    // Optional attributes such as this one stay null when they are missing from the input, and a
    // null one is left out when the object is written.
    @XmlAttribute(name = "versioneCalcolo")
    protected String versioneCalcolo;
    @XmlAttribute(name = "versioneDatiEsterni")
    protected String versioneDatiEsterni;
    @XmlAttribute(name = "versioneDatiEsterniConcordato")
    protected String versioneDatiEsterniConcordato;
    @XmlAttribute(name = "versioneDatiTerritoriali")
    protected String versioneDatiTerritoriali;
    // Required, and bound to xs:dateTime, so the calendar should carry date and time fields; one
    // holding only a date would print a lexical form that does not match dateTime.
    @XmlAttribute(name = "dataCreazioneXML", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataCreazioneXML;
    @XmlAttribute(name = "versioneControlli")
    protected String versioneControlli;
    @XmlAttribute(name = "versioneDatiIndicatori")
    protected String versioneDatiIndicatori;

    /**
     * Recupera il valore della proprietà datiDettaglio.
     * 
     * @return
     *     possible object is
     *     {@link TDatiDettaglio }
     *     
     */
    public TDatiDettaglio getDatiDettaglio() {
        // Returns the live field with no copy, so changes to the returned object show up in this
        // instance.
        return datiDettaglio;
    }

    /**
     * Imposta il valore della proprietà datiDettaglio.
     * 
     * @param value
     *     allowed object is
     *     {@link TDatiDettaglio }
     *     
     */
    public void setDatiDettaglio(TDatiDettaglio value) {
        // Stores the reference as given; passing null removes the element from the output, and
        // that breaks the schema's required rule.
        this.datiDettaglio = value;
    }

    /**
     * Recupera il valore della proprietà modello.
     * 
     * @return
     *     possible object is
     *     {@link TModello }
     *     
     */
    public TModello getModello() {
        return modello;
    }

    /**
     * Imposta il valore della proprietà modello.
     * 
     * @param value
     *     allowed object is
     *     {@link TModello }
     *     
     */
    public void setModello(TModello value) {
        this.modello = value;
    }

    /**
     * Recupera il valore della proprietà controlli.
     * 
     * @return
     *     possible object is
     *     {@link TControlli }
     *     
     */
    public TControlli getControlli() {
        return controlli;
    }

    /**
     * Imposta il valore della proprietà controlli.
     * 
     * @param value
     *     allowed object is
     *     {@link TControlli }
     *     
     */
    public void setControlli(TControlli value) {
        this.controlli = value;
    }

    /**
     * Recupera il valore della proprietà calcolo.
     * 
     * @return
     *     possible object is
     *     {@link TCalcolo }
     *     
     */
    public TCalcolo getCalcolo() {
        return calcolo;
    }

    /**
     * Imposta il valore della proprietà calcolo.
     * 
     * @param value
     *     allowed object is
     *     {@link TCalcolo }
     *     
     */
    public void setCalcolo(TCalcolo value) {
        this.calcolo = value;
    }

    /**
     * Recupera il valore della proprietà calcoloConcordato.
     * 
     * @return
     *     possible object is
     *     {@link TCalcoloConcordato }
     *     
     */
    public TCalcoloConcordato getCalcoloConcordato() {
        return calcoloConcordato;
    }

    /**
     * Imposta il valore della proprietà calcoloConcordato.
     * 
     * @param value
     *     allowed object is
     *     {@link TCalcoloConcordato }
     *     
     */
    public void setCalcoloConcordato(TCalcoloConcordato value) {
        this.calcoloConcordato = value;
    }

    /**
     * Recupera il valore della proprietà archivi.
     * 
     * @return
     *     possible object is
     *     {@link TArchivi }
     *     
     */
    public TArchivi getArchivi() {
        return archivi;
    }

    /**
     * Imposta il valore della proprietà archivi.
     * 
     * @param value
     *     allowed object is
     *     {@link TArchivi }
     *     
     */
    public void setArchivi(TArchivi value) {
        this.archivi = value;
    }

    /**
     * Recupera il valore della proprietà versioneModello.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneModello() {
        return versioneModello;
    }

    /**
     * Imposta il valore della proprietà versioneModello.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneModello(String value) {
        this.versioneModello = value;
    }

    /**
     * Recupera il valore della proprietà idLavorazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdLavorazione() {
        return idLavorazione;
    }

    /**
     * Imposta il valore della proprietà idLavorazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdLavorazione(String value) {
        this.idLavorazione = value;
    }

    /**
     * Recupera il valore della proprietà versioneCalcolo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneCalcolo() {
        return versioneCalcolo;
    }

    /**
     * Imposta il valore della proprietà versioneCalcolo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneCalcolo(String value) {
        this.versioneCalcolo = value;
    }

    /**
     * Recupera il valore della proprietà versioneDatiEsterni.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneDatiEsterni() {
        return versioneDatiEsterni;
    }

    /**
     * Imposta il valore della proprietà versioneDatiEsterni.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneDatiEsterni(String value) {
        this.versioneDatiEsterni = value;
    }

    /**
     * Recupera il valore della proprietà versioneDatiEsterniConcordato.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneDatiEsterniConcordato() {
        return versioneDatiEsterniConcordato;
    }

    /**
     * Imposta il valore della proprietà versioneDatiEsterniConcordato.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneDatiEsterniConcordato(String value) {
        this.versioneDatiEsterniConcordato = value;
    }

    /**
     * Recupera il valore della proprietà versioneDatiTerritoriali.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneDatiTerritoriali() {
        return versioneDatiTerritoriali;
    }

    /**
     * Imposta il valore della proprietà versioneDatiTerritoriali.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneDatiTerritoriali(String value) {
        this.versioneDatiTerritoriali = value;
    }

    /**
     * Recupera il valore della proprietà dataCreazioneXML.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataCreazioneXML() {
        // XMLGregorianCalendar is mutable and is returned as-is, so callers that change it also
        // change this instance.
        return dataCreazioneXML;
    }

    /**
     * Imposta il valore della proprietà dataCreazioneXML.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataCreazioneXML(XMLGregorianCalendar value) {
        // No check is made on the value; a null is accepted here even though the attribute is
        // required.
        this.dataCreazioneXML = value;
    }

    /**
     * Recupera il valore della proprietà versioneControlli.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneControlli() {
        return versioneControlli;
    }

    /**
     * Imposta il valore della proprietà versioneControlli.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneControlli(String value) {
        this.versioneControlli = value;
    }

    /**
     * Recupera il valore della proprietà versioneDatiIndicatori.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersioneDatiIndicatori() {
        return versioneDatiIndicatori;
    }

    /**
     * Imposta il valore della proprietà versioneDatiIndicatori.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersioneDatiIndicatori(String value) {
        this.versioneDatiIndicatori = value;
    }

}
