
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;


/**
 * <p>Classe Java per modelloType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="modelloType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="attivita" type="{}attivitaType" minOccurs="0"/&gt;
 *         &lt;element name="altriDati" type="{}modelsType" minOccurs="0"/&gt;
 *         &lt;element name="precalcolate" type="{}precalcolateType" minOccurs="0"/&gt;
 *         &lt;element name="esito" type="{}esitoType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="controlli" type="{}controlliType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="forms" type="{}formsType"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="nome" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="tipologiaReddito" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="annoDecorrenza" use="required" type="{http://www.w3.org/2001/XMLSchema}gYear" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modelloType", propOrder = {
    "attivita",
    "altriDati",
    "precalcolate",
    "esito",
    "controlli",
    "forms"
})
public class ModelloType {

    // Children are marshalled in propOrder order: attivita, altriDati, precalcolate, every esito,
    // every controlli, then forms. All of them except forms are optional.
    protected AttivitaType attivita;
    // altriDati is a ModelsType, the same type bound to the models element, so it carries a list
    // of model entries under a different element name.
    protected ModelsType altriDati;
    protected PrecalcolateType precalcolate;
    // The repeated esito and controlli elements map to lists. These start null and are created by
    // their getters on first access. There are no setters; callers change the returned live list
    // instead.
    protected List<EsitoType> esito;
    protected List<ControlliType> controlli;
    // required = true records the schema rule that forms must be present. Nothing in this class
    // stops forms from being null, and setForms(null) is accepted.
    @XmlElement(required = true)
    protected FormsType forms;
    @XmlAttribute(name = "nome")
    protected String nome;
    // xs:integer has no size bound, which is why this is a BigInteger rather than an int or long.
    @XmlAttribute(name = "tipologiaReddito")
    protected BigInteger tipologiaReddito;
    // For a gYear only the year field, plus an optional timezone, of the XMLGregorianCalendar
    // carries meaning; month and day are undefined. required = true records the schema rule, but
    // the field can still be null on an instance built in code.
    @XmlAttribute(name = "annoDecorrenza", required = true)
    @XmlSchemaType(name = "gYear")
    protected XMLGregorianCalendar annoDecorrenza;

    /**
     * Recupera il valore della proprietà attivita.
     * 
     * @return
     *     possible object is
     *     {@link AttivitaType }
     *     
     */
    public AttivitaType getAttivita() {
        return attivita;
    }

    /**
     * Imposta il valore della proprietà attivita.
     * 
     * @param value
     *     allowed object is
     *     {@link AttivitaType }
     *     
     */
    public void setAttivita(AttivitaType value) {
        this.attivita = value;
    }

    /**
     * Recupera il valore della proprietà altriDati.
     * 
     * @return
     *     possible object is
     *     {@link ModelsType }
     *     
     */
    public ModelsType getAltriDati() {
        return altriDati;
    }

    /**
     * Imposta il valore della proprietà altriDati.
     * 
     * @param value
     *     allowed object is
     *     {@link ModelsType }
     *     
     */
    public void setAltriDati(ModelsType value) {
        this.altriDati = value;
    }

    /**
     * Recupera il valore della proprietà precalcolate.
     * 
     * @return
     *     possible object is
     *     {@link PrecalcolateType }
     *     
     */
    public PrecalcolateType getPrecalcolate() {
        return precalcolate;
    }

    /**
     * Imposta il valore della proprietà precalcolate.
     * 
     * @param value
     *     allowed object is
     *     {@link PrecalcolateType }
     *     
     */
    public void setPrecalcolate(PrecalcolateType value) {
        this.precalcolate = value;
    }

    /**
     * Gets the value of the esito property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the esito property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getEsito().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EsitoType }
     * </p>
     * 
     * 
     * @return
     *     The value of the esito property.
     */
    public List<EsitoType> getEsito() {
        // The list is created on demand, so callers get an empty list, not null, when no esito
        // elements were read. The returned list is the field itself, so additions show up when the
        // object is marshalled.
        if (esito == null) {
            esito = new ArrayList<EsitoType>();
        }
        return this.esito;
    }

    /**
     * Gets the value of the controlli property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the controlli property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getControlli().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ControlliType }
     * </p>
     * 
     * 
     * @return
     *     The value of the controlli property.
     */
    public List<ControlliType> getControlli() {
        // The list is created on first access in the same way as getEsito. The controlli elements
        // are written after every esito and before forms.
        if (controlli == null) {
            controlli = new ArrayList<ControlliType>();
        }
        return this.controlli;
    }

    /**
     * Recupera il valore della proprietà forms.
     * 
     * @return
     *     possible object is
     *     {@link FormsType }
     *     
     */
    public FormsType getForms() {
        return forms;
    }

    /**
     * Imposta il valore della proprietà forms.
     * 
     * @param value
     *     allowed object is
     *     {@link FormsType }
     *     
     */
    public void setForms(FormsType value) {
        this.forms = value;
    }

    /**
     * Recupera il valore della proprietà nome.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNome() {
        return nome;
    }

    /**
     * Imposta il valore della proprietà nome.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNome(String value) {
        this.nome = value;
    }

    /**
     * Recupera il valore della proprietà tipologiaReddito.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTipologiaReddito() {
        return tipologiaReddito;
    }

    /**
     * Imposta il valore della proprietà tipologiaReddito.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTipologiaReddito(BigInteger value) {
        this.tipologiaReddito = value;
    }

    /**
     * Recupera il valore della proprietà annoDecorrenza.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAnnoDecorrenza() {
        return annoDecorrenza;
    }

    /**
     * Imposta il valore della proprietà annoDecorrenza.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAnnoDecorrenza(XMLGregorianCalendar value) {
        // Pass a calendar holding only a year, plus an optional timezone, to match the gYear type
        // declared on the field. No check is made here on which fields are set.
        this.annoDecorrenza = value;
    }

}
