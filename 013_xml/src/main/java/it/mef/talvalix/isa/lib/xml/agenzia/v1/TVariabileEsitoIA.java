package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps TVariabileEsitoIA with field access. The elements are marshalled in propOrder order, with
 * ordineCalcolo first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TVariabileEsitoIA", propOrder = {
        "ordineCalcolo",
        "nomeVariabile",
        "formula",
        "fonteCalcolo",
        "formato"
})
public class TVariabileEsitoIA {

    // This is a primitive int with no required flag. A missing element unmarshals as 0, which
    // cannot be told apart from an explicit 0.
    protected int ordineCalcolo;
    // The four elements below are required by the schema, but they may still be null after
    // unmarshalling or if the setters are never called. Check them before use.
    @XmlElement(required = true)
    protected String nomeVariabile;
    @XmlElement(required = true)
    protected String formula;
    @XmlElement(required = true)
    protected TFonteCalcolo fonteCalcolo;
    @XmlElement(required = true)
    protected TFormatoCalcolo formato;

    /**
     * Gets the value of the ordineCalcolo property.
     */
    public int getOrdineCalcolo() {
        return ordineCalcolo;
    }

    /**
     * Sets the value of the ordineCalcolo property.
     */
    public void setOrdineCalcolo(int value) {
        this.ordineCalcolo = value;
    }

    /**
     * Gets the value of the nomeVariabile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNomeVariabile() {
        return nomeVariabile;
    }

    /**
     * Sets the value of the nomeVariabile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNomeVariabile(String value) {
        this.nomeVariabile = value;
    }

    /**
     * Gets the value of the formula property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFormula() {
        return formula;
    }

    /**
     * Sets the value of the formula property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFormula(String value) {
        this.formula = value;
    }

    /**
     * Gets the value of the fonteCalcolo property.
     *
     * @return possible object is
     * {@link TFonteCalcolo }
     */
    public TFonteCalcolo getFonteCalcolo() {
        return fonteCalcolo;
    }

    /**
     * Sets the value of the fonteCalcolo property.
     *
     * @param value allowed object is
     *              {@link TFonteCalcolo }
     */
    public void setFonteCalcolo(TFonteCalcolo value) {
        this.fonteCalcolo = value;
    }

    /**
     * Gets the value of the formato property.
     *
     * @return possible object is
     * {@link TFormatoCalcolo }
     */
    public TFormatoCalcolo getFormato() {
        return formato;
    }

    /**
     * Sets the value of the formato property.
     *
     * @param value allowed object is
     *              {@link TFormatoCalcolo }
     */
    public void setFormato(TFormatoCalcolo value) {
        this.formato = value;
    }

}
