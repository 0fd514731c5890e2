package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TSezioniControllo complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TSezioniControllo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sezioni" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TSezioneControllo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSezioniControllo", propOrder = {
    "sezioni"
})
public class TSezioniControllo {

    // Schema requires at least one entry, but an empty list is still allowed in memory and
    // marshals to nothing.
    @XmlElement(required = true)
    protected List<TSezioneControllo> sezioni;

    /**
     * Gets the value of the sezioni property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sezioni property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSezioni().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TSezioneControllo }
     * 
     * 
     */
    public List<TSezioneControllo> getSezioni() {
        // Lazy init means the getter never returns null; add entries via the returned live list.
        if (sezioni == null) {
            sezioni = new ArrayList<TSezioneControllo>();
        }
        return this.sezioni;
    }

}
