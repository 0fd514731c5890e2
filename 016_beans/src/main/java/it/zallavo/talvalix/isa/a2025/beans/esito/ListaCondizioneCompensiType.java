package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per listaCondizioneCompensiType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listaCondizioneCompensiType", propOrder = {
    "testoCondizioneCompensi"
})
public class ListaCondizioneCompensiType {

    // No @XmlElement annotation, so this maps to an optional, repeated element named after the
    // field.
    protected List<TestoCondizionaleType> testoCondizioneCompensi;
    // An attribute, so it stays outside propOrder and is not written when null.
    @XmlAttribute(name = "isPresente")
    protected String isPresente;

    /**
     * Gets the value of the testoCondizioneCompensi property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testoCondizioneCompensi property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestoCondizioneCompensi().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestoCondizionaleType }
     * 
     * 
     */
    public List<TestoCondizionaleType> getTestoCondizioneCompensi() {
        // Lazily created so the getter never returns null; the returned list is live.
        if (testoCondizioneCompensi == null) {
            testoCondizioneCompensi = new ArrayList<>();
        }
        return this.testoCondizioneCompensi;
    }

    /**
     * Recupera il valore della proprietà isPresente.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsPresente() {
        return isPresente;
    }

    /**
     * Imposta il valore della proprietà isPresente.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsPresente(String value) {
        this.isPresente = value;
    }

}
