package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TVariabiliControllo complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TVariabiliControllo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="variabileControllo" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TVariabiliControllo", propOrder = {
    "variabileControllo"
})
public class TVariabiliControllo {

    // At least one variable is required by the schema; that minimum is not checked in code.
    @XmlElement(required = true)
    protected List<String> variabileControllo;

    /**
     * Gets the value of the variabileControllo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variabileControllo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVariabileControllo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getVariabileControllo() {
        // Getter creates an empty list on first call, so an absent block and an empty one look
        // alike to callers once this is called.
        if (variabileControllo == null) {
            variabileControllo = new ArrayList<String>();
        }
        return this.variabileControllo;
    }

}
