package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TAppControllo.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * <p>
 * <pre>
 * &lt;simpleType name="TAppControllo">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FRONTEND"/>
 *     &lt;enumeration value="BACKEND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TAppControllo")
@XmlEnum
public enum TAppControllo {

    /**
     * Constant names are the XML values themselves, so renaming one changes the accepted and
     * emitted text.
     */
    FRONTEND,
    BACKEND;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on unknown text and NullPointerException on null,
     * with no lenient fallback.
     */
    public static TAppControllo fromValue(String v) {
        return valueOf(v);
    }

}
