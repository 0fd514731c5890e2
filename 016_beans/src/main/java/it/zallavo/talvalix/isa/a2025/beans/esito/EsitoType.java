package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per esitoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "esitoType", propOrder = {
    "quadroProspettoEconomico",
    "quadroProbabilitaAssegnazione",
    "quadroIndicatori",
    "quadroIva",
    "quadroDettaglioIndicatori",
    "quadroConcordatoPreventivoBiennale"
})
public class EsitoType {

    // A required list: an empty list still writes no elements, so callers must fill it to meet the
    // schema.
    @XmlElement(required = true)
    protected List<QuadroProspettoEconomicoType> quadroProspettoEconomico;
    // Single required child; it is written as a null element's absence if never set, so the
    // builder must set it.
    @XmlElement(required = true)
    protected QuadroProbabilitaAssegnazioneType quadroProbabilitaAssegnazione;
    @XmlElement(required = true)
    protected QuadroIndicatoreSinteticoType quadroIndicatori;
    // Reuses QuadroProspettoEconomicoType, so the IVA frame has the same structure as the economic
    // prospect.
    @XmlElement(required = true)
    protected List<QuadroProspettoEconomicoType> quadroIva;
    @XmlElement(required = true)
    protected QuadroDettaglioIndicatoreType quadroDettaglioIndicatori;
    // Last in propOrder, so it is always written after the indicator details.
    @XmlElement(required = true)
    protected QuadroConcordatoPreventivoBiennaleType quadroConcordatoPreventivoBiennale;

    /**
     * Gets the value of the quadroProspettoEconomico property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the quadroProspettoEconomico property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuadroProspettoEconomico().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QuadroProspettoEconomicoType }
     * 
     * 
     */
    public List<QuadroProspettoEconomicoType> getQuadroProspettoEconomico() {
        // Lazily created so that callers can add to it without a null check; the returned list is
        // the stored one.
        if (quadroProspettoEconomico == null) {
            quadroProspettoEconomico = new ArrayList<>();
        }
        return this.quadroProspettoEconomico;
    }

    /**
     * Recupera il valore della proprietà quadroProbabilitaAssegnazione.
     * 
     * @return
     *     possible object is
     *     {@link QuadroProbabilitaAssegnazioneType }
     *     
     */
    public QuadroProbabilitaAssegnazioneType getQuadroProbabilitaAssegnazione() {
        return quadroProbabilitaAssegnazione;
    }

    /**
     * Imposta il valore della proprietà quadroProbabilitaAssegnazione.
     * 
     * @param value
     *     allowed object is
     *     {@link QuadroProbabilitaAssegnazioneType }
     *     
     */
    public void setQuadroProbabilitaAssegnazione(QuadroProbabilitaAssegnazioneType value) {
        this.quadroProbabilitaAssegnazione = value;
    }

    /**
     * Recupera il valore della proprietà quadroIndicatori.
     * 
     * @return
     *     possible object is
     *     {@link QuadroIndicatoreSinteticoType }
     *     
     */
    public QuadroIndicatoreSinteticoType getQuadroIndicatori() {
        return quadroIndicatori;
    }

    /**
     * Imposta il valore della proprietà quadroIndicatori.
     * 
     * @param value
     *     allowed object is
     *     {@link QuadroIndicatoreSinteticoType }
     *     
     */
    public void setQuadroIndicatori(QuadroIndicatoreSinteticoType value) {
        this.quadroIndicatori = value;
    }

    /**
     * Gets the value of the quadroIva property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the quadroIva property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuadroIva().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QuadroProspettoEconomicoType }
     * 
     * 
     */
    public List<QuadroProspettoEconomicoType> getQuadroIva() {
        // Same lazy creation as the prospect list; changes through the returned list go straight
        // into the object.
        if (quadroIva == null) {
            quadroIva = new ArrayList<>();
        }
        return this.quadroIva;
    }

    /**
     * Recupera il valore della proprietà quadroDettaglioIndicatori.
     * 
     * @return
     *     possible object is
     *     {@link QuadroDettaglioIndicatoreType }
     *     
     */
    public QuadroDettaglioIndicatoreType getQuadroDettaglioIndicatori() {
        return quadroDettaglioIndicatori;
    }

    /**
     * Imposta il valore della proprietà quadroDettaglioIndicatori.
     * 
     * @param value
     *     allowed object is
     *     {@link QuadroDettaglioIndicatoreType }
     *     
     */
    public void setQuadroDettaglioIndicatori(QuadroDettaglioIndicatoreType value) {
        this.quadroDettaglioIndicatori = value;
    }

    /**
     * Recupera il valore della proprietà quadroConcordatoPreventivoBiennale.
     * 
     * @return
     *     possible object is
     *     {@link QuadroConcordatoPreventivoBiennaleType }
     *     
     */
    public QuadroConcordatoPreventivoBiennaleType getQuadroConcordatoPreventivoBiennale() {
        return quadroConcordatoPreventivoBiennale;
    }

    /**
     * Imposta il valore della proprietà quadroConcordatoPreventivoBiennale.
     * 
     * @param value
     *     allowed object is
     *     {@link QuadroConcordatoPreventivoBiennaleType }
     *     
     */
    public void setQuadroConcordatoPreventivoBiennale(QuadroConcordatoPreventivoBiennaleType value) {
        this.quadroConcordatoPreventivoBiennale = value;
    }

}
