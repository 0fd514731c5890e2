package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per quadroDettaglioIndicatoreType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "quadroDettaglioIndicatoreType", propOrder = {
    "dettaglioIndicatore"
})
public class QuadroDettaglioIndicatoreType {

    // Required repeated element: an empty list gives a frame with no details, which the schema may
    // reject.
    @XmlElement(required = true)
    protected List<DettaglioIndicatoreType> dettaglioIndicatore;

    /**
     * Gets the value of the dettaglioIndicatore property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dettaglioIndicatore property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDettaglioIndicatore().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DettaglioIndicatoreType }
     * 
     * 
     */
    public List<DettaglioIndicatoreType> getDettaglioIndicatore() {
        // Created on first access so the getter never returns null; changes made to the list go
        // into this object.
        if (dettaglioIndicatore == null) {
            dettaglioIndicatore = new ArrayList<>();
        }
        return this.dettaglioIndicatore;
    }

}
