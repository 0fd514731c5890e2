/*
 * Enumerates the algorithm names that can appear in the XML and binds each one to its exact text
 * through JAXB. Each constant keeps its literal in a field, value() returns it, and fromValue()
 * maps a literal back to its constant.
 */
package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TNomeAlgormo.
 * 
 */
@XmlType(name = "TNomeAlgormo")
@XmlEnum
public enum TNomeAlgormo {

    /**
     * The XmlEnumValue annotation is needed because the literal contains a space, which a constant
     * name cannot hold.
     */
    @XmlEnumValue("REDD NEG")
    REDD_NEG("REDD NEG"),
    @XmlEnumValue("MATCHING MODELLO 3AP")
    MATCHING_MODELLO_3_AP("MATCHING MODELLO 3AP"),
    @XmlEnumValue("MATCHING MODELLO 2AP")
    MATCHING_MODELLO_2_AP("MATCHING MODELLO 2AP"),
    /**
     * With no XmlEnumValue, JAXB writes the constant name itself, so it must stay spelled exactly
     * like the literal.
     */
    MATCHING("MATCHING"),
    MATCHING_CPB("MATCHING_CPB"),
    MATCHING_TERRITORIALE("MATCHING_TERRITORIALE"),
    MATCHING_TERRITORIALE_AQ("MATCHING_TERRITORIALE_AQ"),
    MATCHING_DIFFERENZIALE("MATCHING_DIFFERENZIALE"),
    MATCHING_ARCHIVIO_SPECIFICO("MATCHING_ARCHIVIO_SPECIFICO"),
    MATCHING_ARCHIVIO_SPECIFICO_CPB("MATCHING_ARCHIVIO_SPECIFICO_CPB"),
    PONDERAZIONE("PONDERAZIONE"),
    @XmlEnumValue("PRIMO ANNO")
    PRIMO_ANNO("PRIMO ANNO"),
    @XmlEnumValue("MATCHING MODELLO 1AP")
    MATCHING_MODELLO_1_AP("MATCHING MODELLO 1AP"),
    @XmlEnumValue("ALGORITMO MEDIA")
    ALGORITMO_MEDIA("ALGORITMO MEDIA"),
    @XmlEnumValue("MATCHING CALCOLATA 1AP")
    MATCHING_CALCOLATA_1_AP("MATCHING CALCOLATA 1AP"),
    @XmlEnumValue("MATCHING CALCOLATA 2AP")
    MATCHING_CALCOLATA_2_AP("MATCHING CALCOLATA 2AP"),
    @XmlEnumValue("MATCHING CALCOLATA 3AP")
    MATCHING_CALCOLATA_3_AP("MATCHING CALCOLATA 3AP"),
    LOOKUP_TERRITORIALE("LOOKUP_TERRITORIALE"),
    ALGORITMO_MSTD("ALGORITMO_MSTD"),
    MATCHING_COEFF_DIST("MATCHING_COEFF_DIST");
    private final String value;

    TNomeAlgormo(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares case-sensitively against every literal in declaration order, so "matching" or an
     * unknown name throws IllegalArgumentException. A null argument also throws, because
     * equals(null) is false for every constant.
     */
    public static TNomeAlgormo fromValue(String v) {
        for (TNomeAlgormo c: TNomeAlgormo.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
