
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per cellType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="cellType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}tagType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}cellElement" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="colSpan" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="rowSpan" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cellType", propOrder = {
    "cellElement"
})
public class CellType
    extends TagType
{

    // Each entry is a JAXBElement, so it carries its element name along with its value. Children
    // whose Java types are the same but whose tag names differ keep their names when marshalled
    // back. New entries must be built as JAXBElement with a name JAXB knows, not as bare
    // CellElementType objects. Because required is false, zero entries are allowed.
    @XmlElementRef(name = "cellElement", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends CellElementType>> cellElement;
    // This is BigInteger because xs:integer has no bound. The value is null when the attribute is
    // missing. intValue() on a value beyond the int range silently wraps, while intValueExact()
    // throws instead.
    @XmlAttribute(name = "colSpan")
    protected BigInteger colSpan;
    @XmlAttribute(name = "rowSpan")
    protected BigInteger rowSpan;

    /**
     * Gets the value of the cellElement property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cellElement property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getCellElement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link CellElementType }{@code >}
     * {@link JAXBElement }{@code <}{@link CheckboxType }{@code >}
     * {@link JAXBElement }{@code <}{@link ComboboxType }{@code >}
     * {@link JAXBElement }{@code <}{@link GapType }{@code >}
     * {@link JAXBElement }{@code <}{@link HboxType }{@code >}
     * {@link JAXBElement }{@code <}{@link LabelType }{@code >}
     * {@link JAXBElement }{@code <}{@link TextareaType }{@code >}
     * {@link JAXBElement }{@code <}{@link TextfieldType }{@code >}
     * </p>
     * 
     * 
     * @return
     *     The value of the cellElement property.
     */
    public List<JAXBElement<? extends CellElementType>> getCellElement() {
        // Creating the list on first access means the getter never returns null. There is no
        // setter, so callers fill this returned list.
        if (cellElement == null) {
            cellElement = new ArrayList<JAXBElement<? extends CellElementType>>();
        }
        return this.cellElement;
    }

    /**
     * Recupera il valore della proprietà colSpan.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getColSpan() {
        return colSpan;
    }

    /**
     * Imposta il valore della proprietà colSpan.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setColSpan(BigInteger value) {
        this.colSpan = value;
    }

    /**
     * Recupera il valore della proprietà rowSpan.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRowSpan() {
        return rowSpan;
    }

    /**
     * Imposta il valore della proprietà rowSpan.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRowSpan(BigInteger value) {
        this.rowSpan = value;
    }

}
