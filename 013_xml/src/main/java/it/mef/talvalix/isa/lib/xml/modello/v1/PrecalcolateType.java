
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per precalcolateType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="precalcolateType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}modelsType"&gt;
 *       &lt;attribute name="set" type="{}tipoPrecalcolateType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "precalcolateType")
public class PrecalcolateType
    extends ModelsType
{

    /**
     * This is the only content added to what ModelsType binds. It is optional, so null when the
     * XML omits it, and its text must be exactly SPECIFICO or RESIDUALE.
     */
    @XmlAttribute(name = "set")
    protected TipoPrecalcolateType set;

    /**
     * Recupera il valore della proprietà set.
     * 
     * @return
     *     possible object is
     *     {@link TipoPrecalcolateType }
     *     
     */
    public TipoPrecalcolateType getSet() {
        return set;
    }

    /**
     * Imposta il valore della proprietà set.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoPrecalcolateType }
     *     
     */
    public void setSet(TipoPrecalcolateType value) {
        this.set = value;
    }

}
