package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per dettaglioIndicatoreType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dettaglioIndicatoreType", propOrder = {
    "titolo",
    "testoAlert",
    "testoDettaglioIndicatore",
    "variabile",
    "testoCompensi",
    "listaCondizioneCompensi",
    "testoDettaglioCalcolo",
    "testoDettaglioStorico",
    "testoCorrezione",
    "testoSuggerimento"
})
public class DettaglioIndicatoreType {

    // The only required child element; every other element in this type may be absent when null.
    @XmlElement(required = true)
    protected String titolo;
    // Conditional texts share TestoCondizionaleType, so changes to that type affect the alert,
    // history, correction and suggestion texts together.
    protected TestoCondizionaleType testoAlert;
    protected String testoDettaglioIndicatore;
    // A repeated element with no wrapper: each item is written as its own variabile element, and
    // an empty list writes nothing.
    protected List<VariabileType> variabile;
    protected String testoCompensi;
    // Repeated element in the same style as variabile; the schema fixes its position between
    // testoCompensi and testoDettaglioCalcolo.
    protected List<ListaCondizioneCompensiType> listaCondizioneCompensi;
    protected String testoDettaglioCalcolo;
    protected TestoCondizionaleType testoDettaglioStorico;
    protected TestoCondizionaleType testoCorrezione;
    protected TestoCondizionaleType testoSuggerimento;
    // The fields from here on are XML attributes, not elements, so they are outside propOrder and
    // are left out when null.
    @XmlAttribute(name = "codiceIndicatore")
    protected String codiceIndicatore;
    @XmlAttribute(name = "famigliaIndicatore")
    protected String famigliaIndicatore;
    // An Integer rather than int, so a missing attribute stays null instead of becoming 0.
    @XmlAttribute(name = "tipoReddito")
    protected Integer tipoReddito;
    @XmlAttribute(name = "prefissoTelematico")
    protected String prefissoTelematico;
    @XmlAttribute(name = "nomeFile")
    protected String nomeFile;
    // Kept as a String, not a boolean, so any text from the XML passes through unchanged.
    @XmlAttribute(name = "isPresente")
    protected String isPresente;
    @XmlAttribute(name = "isPresenteElaborazione")
    protected String isPresenteElaborazione;

    /**
     * Recupera il valore della proprietà titolo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitolo() {
        return titolo;
    }

    /**
     * Imposta il valore della proprietà titolo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitolo(String value) {
        this.titolo = value;
    }

    /**
     * Recupera il valore della proprietà testoAlert.
     * 
     * @return
     *     possible object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public TestoCondizionaleType getTestoAlert() {
        return testoAlert;
    }

    /**
     * Imposta il valore della proprietà testoAlert.
     * 
     * @param value
     *     allowed object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public void setTestoAlert(TestoCondizionaleType value) {
        this.testoAlert = value;
    }

    /**
     * Recupera il valore della proprietà testoDettaglioIndicatore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestoDettaglioIndicatore() {
        return testoDettaglioIndicatore;
    }

    /**
     * Imposta il valore della proprietà testoDettaglioIndicatore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestoDettaglioIndicatore(String value) {
        this.testoDettaglioIndicatore = value;
    }

    /**
     * Gets the value of the variabile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variabile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVariabile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VariabileType }
     * 
     * 
     */
    public List<VariabileType> getVariabile() {
        // Created lazily, so this getter never returns null and callers add items straight to the
        // returned list.
        if (variabile == null) {
            variabile = new ArrayList<>();
        }
        return this.variabile;
    }

    /**
     * Recupera il valore della proprietà testoCompensi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestoCompensi() {
        return testoCompensi;
    }

    /**
     * Imposta il valore della proprietà testoCompensi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestoCompensi(String value) {
        this.testoCompensi = value;
    }

    /**
     * Gets the value of the listaCondizioneCompensi property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listaCondizioneCompensi property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListaCondizioneCompensi().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ListaCondizioneCompensiType }
     * 
     * 
     */
    public List<ListaCondizioneCompensiType> getListaCondizioneCompensi() {
        // Same lazy creation: the returned list is the live field, and there is no setter to
        // replace it.
        if (listaCondizioneCompensi == null) {
            listaCondizioneCompensi = new ArrayList<>();
        }
        return this.listaCondizioneCompensi;
    }

    /**
     * Recupera il valore della proprietà testoDettaglioCalcolo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestoDettaglioCalcolo() {
        return testoDettaglioCalcolo;
    }

    /**
     * Imposta il valore della proprietà testoDettaglioCalcolo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestoDettaglioCalcolo(String value) {
        this.testoDettaglioCalcolo = value;
    }

    /**
     * Recupera il valore della proprietà testoDettaglioStorico.
     * 
     * @return
     *     possible object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public TestoCondizionaleType getTestoDettaglioStorico() {
        return testoDettaglioStorico;
    }

    /**
     * Imposta il valore della proprietà testoDettaglioStorico.
     * 
     * @param value
     *     allowed object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public void setTestoDettaglioStorico(TestoCondizionaleType value) {
        this.testoDettaglioStorico = value;
    }

    /**
     * Recupera il valore della proprietà testoCorrezione.
     * 
     * @return
     *     possible object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public TestoCondizionaleType getTestoCorrezione() {
        return testoCorrezione;
    }

    /**
     * Imposta il valore della proprietà testoCorrezione.
     * 
     * @param value
     *     allowed object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public void setTestoCorrezione(TestoCondizionaleType value) {
        this.testoCorrezione = value;
    }

    /**
     * Recupera il valore della proprietà testoSuggerimento.
     * 
     * @return
     *     possible object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public TestoCondizionaleType getTestoSuggerimento() {
        return testoSuggerimento;
    }

    /**
     * Imposta il valore della proprietà testoSuggerimento.
     * 
     * @param value
     *     allowed object is
     *     {@link TestoCondizionaleType }
     *     
     */
    public void setTestoSuggerimento(TestoCondizionaleType value) {
        this.testoSuggerimento = value;
    }

    /**
     * Recupera il valore della proprietà codiceIndicatore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceIndicatore() {
        return codiceIndicatore;
    }

    /**
     * Imposta il valore della proprietà codiceIndicatore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceIndicatore(String value) {
        this.codiceIndicatore = value;
    }

    /**
     * Recupera il valore della proprietà famigliaIndicatore.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFamigliaIndicatore() {
        return famigliaIndicatore;
    }

    /**
     * Imposta il valore della proprietà famigliaIndicatore.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFamigliaIndicatore(String value) {
        this.famigliaIndicatore = value;
    }

    /**
     * Recupera il valore della proprietà tipoReddito.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTipoReddito() {
        return tipoReddito;
    }

    /**
     * Imposta il valore della proprietà tipoReddito.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTipoReddito(Integer value) {
        this.tipoReddito = value;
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
     * Recupera il valore della proprietà nomeFile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeFile() {
        return nomeFile;
    }

    /**
     * Imposta il valore della proprietà nomeFile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeFile(String value) {
        this.nomeFile = value;
    }

    /**
     * Recupera il valore della proprietà isPresente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsPresente() {
        return isPresente;
    }

    /**
     * Imposta il valore della proprietà isPresente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsPresente(String value) {
        this.isPresente = value;
    }

    /**
     * Recupera il valore della proprietà isPresenteElaborazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsPresenteElaborazione() {
        return isPresenteElaborazione;
    }

    /**
     * Imposta il valore della proprietà isPresenteElaborazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsPresenteElaborazione(String value) {
        this.isPresenteElaborazione = value;
    }

}
