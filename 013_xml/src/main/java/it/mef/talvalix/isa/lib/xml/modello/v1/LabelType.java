package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps labelType. The inherited fields come from CellElementType, and this class adds two optional
 * attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "labelType")
public class LabelType extends CellElementType {

    /**
     * This attribute is optional, so the field is null when it is absent.
     */
    @XmlAttribute(name = "testo")
    protected String testo;

    /**The reference field*/
    @XmlAttribute(name= "referenceField")
    protected String referenceField;

    /**
     * Gets the value of the testo property.
     *
     * @return possible object is {@link String }
     */
    public String getTesto() {
        return testo;
    }

    /**
     * Sets the value of the testo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTesto(String value) {
        this.testo = value;
    }

    public String getReferenceField() {
        return referenceField;
    }

    public void setReferenceField(String referenceField) {
        this.referenceField = referenceField;
    }
}
