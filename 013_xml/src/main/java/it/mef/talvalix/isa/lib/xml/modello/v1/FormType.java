
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per formType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="formType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}tagType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="titolo" type="{}titoloType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;element name="include" type="{}includeType"/&gt;
 *           &lt;element name="grid" type="{}gridType"/&gt;
 *         &lt;/choice&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="tipoReddito" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="formAttiva" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formType", propOrder = {
    "titolo",
    "includeOrGrid"
})
public class FormType
    extends TagType
{

    // propOrder writes every titolo before any include or grid entry, matching the schema
    // sequence.
    protected List<TitoloType> titolo;
    // One mixed list keeps include and grid entries interleaved in document order. Each item's
    // Java class picks its element name: IncludeType becomes include and GridType becomes grid. An
    // object of any other class cannot be written.
    @XmlElements({
        @XmlElement(name = "include", type = IncludeType.class),
        @XmlElement(name = "grid", type = GridType.class)
    })
    protected List<Object> includeOrGrid;
    // An optional xs:integer held as BigInteger. It is null when absent.
    @XmlAttribute(name = "tipoReddito")
    protected BigInteger tipoReddito;
    // Kept as a Boolean rather than a boolean, so a missing attribute (null) stays distinct from
    // an explicit false. The default is applied only in isFormAttiva.
    @XmlAttribute(name = "formAttiva")
    protected Boolean formAttiva;

    /**
     * Gets the value of the titolo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the titolo property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getTitolo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TitoloType }
     * </p>
     * 
     * 
     * @return
     *     The value of the titolo property.
     */
    public List<TitoloType> getTitolo() {
        if (titolo == null) {
            titolo = new ArrayList<TitoloType>();
        }
        return this.titolo;
    }

    /**
     * Gets the value of the includeOrGrid property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the includeOrGrid property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getIncludeOrGrid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GridType }
     * {@link IncludeType }
     * </p>
     * 
     * 
     * @return
     *     The value of the includeOrGrid property.
     */
    public List<Object> getIncludeOrGrid() {
        // Created on first access. Callers add IncludeType or GridType objects through this live
        // list.
        if (includeOrGrid == null) {
            includeOrGrid = new ArrayList<Object>();
        }
        return this.includeOrGrid;
    }

    /**
     * Recupera il valore della proprietà tipoReddito.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTipoReddito() {
        return tipoReddito;
    }

    /**
     * Imposta il valore della proprietà tipoReddito.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTipoReddito(BigInteger value) {
        this.tipoReddito = value;
    }

    /**
     * Recupera il valore della proprietà formAttiva.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isFormAttiva() {
        // A null value reads as true, matching default="true" in the schema. Calling
        // setFormAttiva(null) therefore reads as active again and leaves the attribute out on
        // output.
        if (formAttiva == null) {
            return true;
        } else {
            return formAttiva;
        }
    }

    /**
     * Imposta il valore della proprietà formAttiva.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFormAttiva(Boolean value) {
        this.formAttiva = value;
    }

}
