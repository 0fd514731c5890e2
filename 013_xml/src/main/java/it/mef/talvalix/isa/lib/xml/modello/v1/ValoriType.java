
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per valoriType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="valoriType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}elemento" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valoriType", propOrder = {
    "elemento"
})
public class ValoriType {

    // Items reference the global elemento element. Each one is wrapped in a JAXBElement carrying
    // its element name, so it is written back under the same tag it was read with. required =
    // false matches minOccurs 0.
    @XmlElementRef(name = "elemento", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends ElementoType>> elemento;

    /**
     * Gets the value of the elemento property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the elemento property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getElemento().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ElementoFileType }{@code >}
     * {@link JAXBElement }{@code <}{@link ElementoIntervalloType }{@code >}
     * {@link JAXBElement }{@code <}{@link ElementoSingoloType }{@code >}
     * {@link JAXBElement }{@code <}{@link ElementoType }{@code >}
     * </p>
     * 
     * 
     * @return
     *     The value of the elemento property.
     */
    public List<JAXBElement<? extends ElementoType>> getElemento() {
        // Never returns null. To add an item, wrap the value in a JAXBElement with the correct
        // element name. A bare ElementoType does not fit this list's type.
        if (elemento == null) {
            elemento = new ArrayList<JAXBElement<? extends ElementoType>>();
        }
        return this.elemento;
    }

}
