
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per attivitaType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="attivitaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ateco" type="{}atecoType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attivitaType", propOrder = {
    "ateco"
})
public class AttivitaType {

    // Stays null until getAteco is called or unmarshalling meets an ateco element. JAXB writes the
    // field directly because of FIELD access.
    protected List<AtecoType> ateco;

    /**
     * Gets the value of the ateco property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ateco property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getAteco().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AtecoType }
     * </p>
     * 
     * 
     * @return
     *     The value of the ateco property.
     */
    public List<AtecoType> getAteco() {
        // Lazy creation means the getter never returns null. A null list and an empty one both
        // marshal to no ateco elements.
        if (ateco == null) {
            ateco = new ArrayList<AtecoType>();
        }
        return this.ateco;
    }

}
