package it.zallavo.talvalix.isa.a2025.beans.esito;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per quadroProbabilitaAssegnazioneType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "quadroProbabilitaAssegnazioneType")
public class QuadroProbabilitaAssegnazioneType {

    /**
     * This frame's only content is this attribute, so an instance with it unset marshals as an
     * empty element.
     */
    @XmlAttribute(name = "prefissoTelematico", required = true)
    protected String prefissoTelematico;

    /**
     * Recupera il valore della proprietà prefissoTelematico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefissoTelematico() {
        // May return null when the source XML lacked the attribute, since required is not enforced
        // when reading.
        return prefissoTelematico;
    }

    /**
     * Imposta il valore della proprietà prefissoTelematico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefissoTelematico(String value) {
        this.prefissoTelematico = value;
    }

}
