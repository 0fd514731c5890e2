
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per hboxType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="hboxType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}cellElementType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}cellElement" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hboxType", propOrder = {
    "cellElement"
})
public class HboxType
    extends CellElementType
{

    // Each child is wrapped in a JAXBElement, because several element names map to CellElementType
    // subtypes and the name must survive a round trip. A bare CellElementType cannot go in the
    // list. It must be wrapped with its element name. Since HboxType is itself a CellElementType,
    // boxes can nest to any depth.
    @XmlElementRef(name = "cellElement", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends CellElementType>> cellElement;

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
        // Created on first access. A null or empty list writes no child elements.
        if (cellElement == null) {
            cellElement = new ArrayList<JAXBElement<? extends CellElementType>>();
        }
        return this.cellElement;
    }

}
