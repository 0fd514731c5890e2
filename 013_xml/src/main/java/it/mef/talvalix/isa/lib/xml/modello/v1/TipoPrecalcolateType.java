
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * 
 * 
 * <p>Classe Java per tipoPrecalcolateType.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * <pre>
 * &lt;simpleType name="tipoPrecalcolateType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SPECIFICO"/&gt;
 *     &lt;enumeration value="RESIDUALE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "tipoPrecalcolateType")
@XmlEnum
public enum TipoPrecalcolateType {

    /**
     * With no XmlEnumValue, the XML literal is the constant name itself. Renaming a constant
     * changes the accepted text.
     */
    SPECIFICO,
    RESIDUALE;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: "specifico" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static TipoPrecalcolateType fromValue(String v) {
        return valueOf(v);
    }

}
