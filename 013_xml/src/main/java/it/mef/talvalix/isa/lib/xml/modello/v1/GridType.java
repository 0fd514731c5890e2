
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per gridType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="gridType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="titolo" type="{}titoloType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="columnConstraints" type="{}columnConstraintsType" minOccurs="0"/&gt;
 *         &lt;element name="children" type="{}childrenType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="occorrenze" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gridType", propOrder = {
    "titolo",
    "columnConstraints",
    "children"
})
public class GridType {

    // propOrder writes titolo, then columnConstraints, then children, as the schema sequence
    // requires.
    protected List<TitoloType> titolo;
    // Both columnConstraints and children are optional single elements that are null when absent.
    protected ColumnConstraintsType columnConstraints;
    protected ChildrenType children;
    // A plain string, not an xs:ID, so JAXB does not check that it is unique.
    @XmlAttribute(name = "id")
    protected String id;
    // An xs:integer held as BigInteger. Zero or negative values are not rejected here, and it is
    // null when absent.
    @XmlAttribute(name = "occorrenze")
    protected BigInteger occorrenze;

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
        // Created on first access, so callers never get null. Items are added through the live
        // list.
        if (titolo == null) {
            titolo = new ArrayList<TitoloType>();
        }
        return this.titolo;
    }

    /**
     * Recupera il valore della proprietà columnConstraints.
     * 
     * @return
     *     possible object is
     *     {@link ColumnConstraintsType }
     *     
     */
    public ColumnConstraintsType getColumnConstraints() {
        return columnConstraints;
    }

    /**
     * Imposta il valore della proprietà columnConstraints.
     * 
     * @param value
     *     allowed object is
     *     {@link ColumnConstraintsType }
     *     
     */
    public void setColumnConstraints(ColumnConstraintsType value) {
        this.columnConstraints = value;
    }

    /**
     * Recupera il valore della proprietà children.
     * 
     * @return
     *     possible object is
     *     {@link ChildrenType }
     *     
     */
    public ChildrenType getChildren() {
        return children;
    }

    /**
     * Imposta il valore della proprietà children.
     * 
     * @param value
     *     allowed object is
     *     {@link ChildrenType }
     *     
     */
    public void setChildren(ChildrenType value) {
        this.children = value;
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
     * Recupera il valore della proprietà occorrenze.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getOccorrenze() {
        return occorrenze;
    }

    /**
     * Imposta il valore della proprietà occorrenze.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setOccorrenze(BigInteger value) {
        this.occorrenze = value;
    }

}
