
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.math.BigInteger;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per esitoType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="esitoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}modelsType"&gt;
 *       &lt;attribute name="tipoReddito" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "esitoType")
public class EsitoType
    extends ModelsType
{

    /**
     * Adds only tipoReddito to the content inherited from ModelsType. It is an xs:integer held as
     * BigInteger and is null when the attribute is absent.
     */
    @XmlAttribute(name = "tipoReddito")
    protected BigInteger tipoReddito;

    /**
     * Recupera il valore della proprietà tipoReddito.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTipoReddito() {
        return tipoReddito;
    }

    /**
     * Imposta il valore della proprietà tipoReddito.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTipoReddito(BigInteger value) {
        this.tipoReddito = value;
    }

}
