package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TControlli complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="TControlli">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="appControlli" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TAppControllo"/>
 *         &lt;element name="controlliImpresa" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TControllo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="controlliAutonomo" type="{http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0}TControllo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TControlli", propOrder = {
    "appControlli",
    "controlliImpresa",
    "controlliAutonomo"
})
public class TControlli {

    // required only affects schema generation and marshalling order; unmarshalling does not reject
    // a missing value, so this may still be null.
    @XmlElement(required = true)
    protected TAppControllo appControlli;
    // Both lists start null and are created on first access; an empty list marshals to no
    // elements, matching minOccurs 0.
    protected List<TControllo> controlliImpresa;
    protected List<TControllo> controlliAutonomo;

    /**
     * Recupera il valore della proprietà appControlli.
     * 
     * @return
     *     possible object is
     *     {@link TAppControllo }
     *     
     */
    public TAppControllo getAppControlli() {
        return appControlli;
    }

    /**
     * Imposta il valore della proprietà appControlli.
     * 
     * @param value
     *     allowed object is
     *     {@link TAppControllo }
     *     
     */
    public void setAppControlli(TAppControllo value) {
        this.appControlli = value;
    }

    /**
     * Gets the value of the controlliImpresa property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the controlliImpresa property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getControlliImpresa().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TControllo }
     * 
     * 
     */
    public List<TControllo> getControlliImpresa() {
        // Lazy creation means a getter call never returns null, but it does allocate, so merely
        // reading turns a null field into an empty list.
        if (controlliImpresa == null) {
            controlliImpresa = new ArrayList<TControllo>();
        }
        return this.controlliImpresa;
    }

    /**
     * Gets the value of the controlliAutonomo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the controlliAutonomo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getControlliAutonomo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TControllo }
     * 
     * 
     */
    public List<TControllo> getControlliAutonomo() {
        // Same lazy rule as controlliImpresa; the returned list is live and callers mutate it
        // directly since there is no setter.
        if (controlliAutonomo == null) {
            controlliAutonomo = new ArrayList<TControllo>();
        }
        return this.controlliAutonomo;
    }

}
