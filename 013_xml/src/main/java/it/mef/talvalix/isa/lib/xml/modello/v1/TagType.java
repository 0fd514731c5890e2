
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per tagType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="tagType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="style" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="styleClass" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tagType")
@XmlSeeAlso({
    // Names the subclasses so a JAXBContext built from TagType also binds FormType, RowType,
    // CellType and CellElementType. A new subclass must be listed here, or it may not be known
    // when only the base is registered.
    FormType.class,
    RowType.class,
    CellType.class,
    CellElementType.class
})
public class TagType {

    // All three attributes are optional in the schema, so each field is null when absent.
    // Subclasses inherit them as attributes on their own elements.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "style")
    protected String style;
    // Kept as a plain string, separate from style, with no parsing or splitting here.
    @XmlAttribute(name = "styleClass")
    protected String styleClass;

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
     * Recupera il valore della proprietà style.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStyle() {
        return style;
    }

    /**
     * Imposta il valore della proprietà style.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStyle(String value) {
        this.style = value;
    }

    /**
     * Recupera il valore della proprietà styleClass.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStyleClass() {
        return styleClass;
    }

    /**
     * Imposta il valore della proprietà styleClass.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStyleClass(String value) {
        this.styleClass = value;
    }

}
