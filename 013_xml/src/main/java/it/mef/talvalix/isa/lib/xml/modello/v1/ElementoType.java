
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per elementoType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="elementoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elementoType")
@XmlSeeAlso({
    // Listing the subtypes makes JAXB bind them whenever the abstract base is in the context. A
    // new subtype must be added here or it cannot be bound.
    ElementoSingoloType.class,
    ElementoFileType.class,
    ElementoIntervalloType.class
})
public abstract class ElementoType {


}
