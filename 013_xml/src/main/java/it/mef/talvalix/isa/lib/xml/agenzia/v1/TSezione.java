/*
 * Binds the TSezione XML enumeration to Java constants, and each constant's name is also its XML
 * value.
 */
package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TSezione")
@XmlEnum
public enum TSezione {


    QUADRO,
    FRONTESPIZIO,
    PRECALCOLATE;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any string that does not exactly match a constant name,
     * including case.
     */
    public static TSezione fromValue(String v) {
        return valueOf(v);
    }

}
