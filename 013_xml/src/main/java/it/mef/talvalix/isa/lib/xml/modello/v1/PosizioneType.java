
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * 
 * 
 * <p>Classe Java per posizioneType.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * <pre>
 * &lt;simpleType name="posizioneType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="altoSx"/&gt;
 *     &lt;enumeration value="alto"/&gt;
 *     &lt;enumeration value="altoDx"/&gt;
 *     &lt;enumeration value="sx"/&gt;
 *     &lt;enumeration value="centro"/&gt;
 *     &lt;enumeration value="dx"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "posizioneType")
@XmlEnum
public enum PosizioneType {

    /**
     * The XML literal differs from the constant name (altoSx vs ALTO_SX). JAXB maps by this
     * annotation, so the annotation and the constructor argument must stay identical.
     */
    @XmlEnumValue("altoSx")
    ALTO_SX("altoSx"),
    @XmlEnumValue("alto")
    ALTO("alto"),
    @XmlEnumValue("altoDx")
    ALTO_DX("altoDx"),
    @XmlEnumValue("sx")
    SX("sx"),
    @XmlEnumValue("centro")
    CENTRO("centro"),
    @XmlEnumValue("dx")
    DX("dx");
    private final String value;

    PosizioneType(String v) {
        value = v;
    }

    /**
     * Gets the value associated to the enum constant.
     * 
     * @return
     *     The value linked to the enum.
     */
    public String value() {
        return value;
    }

    /**
     * Gets the enum associated to the value passed as parameter.
     * 
     * @param v
     *     The value to get the enum from.
     * @return
     *     The enum which corresponds to the value, if it exists.
     * @throws IllegalArgumentException
     *     If no value matches in the enum declaration.
     */
    public static PosizioneType fromValue(String v) {
        // Exact, case-sensitive match: "altoSx" gives ALTO_SX, while "ALTO_SX" or "altosx" fall
        // through.
        for (PosizioneType c: PosizioneType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null argument also ends here, since equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
