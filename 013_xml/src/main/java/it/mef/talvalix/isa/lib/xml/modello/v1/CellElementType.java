
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per cellElementType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="cellElementType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}tagType"&gt;
 *       &lt;attribute name="posizione" type="{}posizioneType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cellElementType")
@XmlSeeAlso({
    // A JAXB context built from CellElementType also learns these subclasses, so they can be read
    // and written where a cellElement is expected. A subtype reachable neither from here nor from
    // a listed class stays unknown to that context.
    LabelType.class,
    GapType.class,
    HboxType.class,
    ModelCellType.class
})
public class CellElementType
    extends TagType
{

    // Optional attribute. It is null when absent and omitted on output, and no default is filled
    // in here.
    @XmlAttribute(name = "posizione")
    protected PosizioneType posizione;

    /**
     * Recupera il valore della proprietà posizione.
     * 
     * @return
     *     possible object is
     *     {@link PosizioneType }
     *     
     */
    public PosizioneType getPosizione() {
        return posizione;
    }

    /**
     * Imposta il valore della proprietà posizione.
     * 
     * @param value
     *     allowed object is
     *     {@link PosizioneType }
     *     
     */
    public void setPosizione(PosizioneType value) {
        this.posizione = value;
    }

}
