
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per modelCellType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="modelCellType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}cellElementType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="model" type="{}modelType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="codice" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="output" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modelCellType", propOrder = {
    "model"
})
@XmlSeeAlso({
    // These four classes are listed so that any JAXBContext that includes ModelCellType also knows
    // them. A textfield, combobox, checkbox or textarea can then unmarshal into its own class, not
    // this base type.
    TextfieldType.class,
    ComboboxType.class,
    CheckboxType.class,
    TextareaType.class
})
public class ModelCellType
    extends CellElementType
{

    // model is an optional child element. propOrder here lists only this class's own element, so
    // it is written after any element content inherited from CellElementType.
    protected ModelType model;
    @XmlAttribute(name = "codice")
    protected String codice;
    // This is Boolean rather than boolean, so a missing output attribute reads as null instead of
    // false. Callers that unbox isOutput() must check for null first, or they get a
    // NullPointerException.
    @XmlAttribute(name = "output")
    protected Boolean output;

    /**
     * Recupera il valore della proprietà model.
     * 
     * @return
     *     possible object is
     *     {@link ModelType }
     *     
     */
    public ModelType getModel() {
        return model;
    }

    /**
     * Imposta il valore della proprietà model.
     * 
     * @param value
     *     allowed object is
     *     {@link ModelType }
     *     
     */
    public void setModel(ModelType value) {
        this.model = value;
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
     * Recupera il valore della proprietà output.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOutput() {
        return output;
    }

    /**
     * Imposta il valore della proprietà output.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOutput(Boolean value) {
        this.output = value;
    }

}
