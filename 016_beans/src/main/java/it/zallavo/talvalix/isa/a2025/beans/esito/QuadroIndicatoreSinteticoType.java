package it.zallavo.talvalix.isa.a2025.beans.esito;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per quadroIndicatoreSinteticoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "quadroIndicatoreSinteticoType", propOrder = {
    "indicatoreSintetico",
    "indicatoriElementariAffidabilita",
    "indicatoriElementariAnomalia"
})
public class QuadroIndicatoreSinteticoType {

    // Reuses DettaglioIndicatoreType, so the synthetic indicator carries the same attributes and
    // texts as each detail entry.
    @XmlElement(required = true)
    protected DettaglioIndicatoreType indicatoreSintetico;
    // The referenced type has no fields, so this always writes as an empty element; it must still
    // be set, or the element is left out.
    @XmlElement(required = true)
    protected IndicatoriAffidabilitaType indicatoriElementariAffidabilita;
    // Like the reliability element, an empty-content type: setting any instance writes an empty
    // element, and null leaves it out.
    @XmlElement(required = true)
    protected IndicatoriAnomaliaType indicatoriElementariAnomalia;

    /**
     * Recupera il valore della proprietà indicatoreSintetico.
     * 
     * @return
     *     possible object is
     *     {@link DettaglioIndicatoreType }
     *     
     */
    public DettaglioIndicatoreType getIndicatoreSintetico() {
        return indicatoreSintetico;
    }

    /**
     * Imposta il valore della proprietà indicatoreSintetico.
     * 
     * @param value
     *     allowed object is
     *     {@link DettaglioIndicatoreType }
     *     
     */
    public void setIndicatoreSintetico(DettaglioIndicatoreType value) {
        this.indicatoreSintetico = value;
    }

    /**
     * Recupera il valore della proprietà indicatoriElementariAffidabilita.
     * 
     * @return
     *     possible object is
     *     {@link IndicatoriAffidabilitaType }
     *     
     */
    public IndicatoriAffidabilitaType getIndicatoriElementariAffidabilita() {
        return indicatoriElementariAffidabilita;
    }

    /**
     * Imposta il valore della proprietà indicatoriElementariAffidabilita.
     * 
     * @param value
     *     allowed object is
     *     {@link IndicatoriAffidabilitaType }
     *     
     */
    public void setIndicatoriElementariAffidabilita(IndicatoriAffidabilitaType value) {
        this.indicatoriElementariAffidabilita = value;
    }

    /**
     * Recupera il valore della proprietà indicatoriElementariAnomalia.
     * 
     * @return
     *     possible object is
     *     {@link IndicatoriAnomaliaType }
     *     
     */
    public IndicatoriAnomaliaType getIndicatoriElementariAnomalia() {
        return indicatoriElementariAnomalia;
    }

    /**
     * Imposta il valore della proprietà indicatoriElementariAnomalia.
     * 
     * @param value
     *     allowed object is
     *     {@link IndicatoriAnomaliaType }
     *     
     */
    public void setIndicatoriElementariAnomalia(IndicatoriAnomaliaType value) {
        this.indicatoriElementariAnomalia = value;
    }

}
