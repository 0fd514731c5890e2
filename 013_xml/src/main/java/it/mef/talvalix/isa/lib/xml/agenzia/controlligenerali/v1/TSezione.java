package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TSezione.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * <p>
 * <pre>
 * &lt;simpleType name="TSezione">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="QUADRO"/>
 *     &lt;enumeration value="FRONTESPIZIO"/>
 *     &lt;enumeration value="PRECALCOLATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TSezione")
@XmlEnum
public enum TSezione {

    /**
     * Constant names double as XML values; order carries no meaning for binding.
     */
    QUADRO,
    FRONTESPIZIO,
    PRECALCOLATE;

    public String value() {
        return name();
    }

    /**
     * Throws on any text not exactly matching a constant name, including different letter case.
     */
    public static TSezione fromValue(String v) {
        return valueOf(v);
    }

}
