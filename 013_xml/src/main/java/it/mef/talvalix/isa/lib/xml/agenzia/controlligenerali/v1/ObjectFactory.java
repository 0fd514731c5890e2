package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both element names share the schema namespace declared in package-info; a namespace mismatch
     * here would make the unmarshaller reject or ignore the root element.
     */
    private final static QName _IsaControlli_QNAME = new QName("http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0", "isaControlli");
    /**
     * Global element used by TIsaControlli through an element ref, so it is declared here as well
     * as the type itself.
     */
    private final static QName _Controlli_QNAME = new QName("http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0", "controlli");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TIsaControlli }
     * 
     */
    public TIsaControlli createTIsaControlli() {
        // Plain constructors keep no state; JAXB may call these while unmarshalling, so they must
        // stay side-effect free.
        return new TIsaControlli();
    }

    /**
     * Create an instance of {@link TControlli }
     * 
     */
    public TControlli createTControlli() {
        return new TControlli();
    }

    /**
     * Create an instance of {@link TFormulaControllo }
     * 
     */
    public TFormulaControllo createTFormulaControllo() {
        return new TFormulaControllo();
    }

    /**
     * Create an instance of {@link TVariabiliControllo }
     * 
     */
    public TVariabiliControllo createTVariabiliControllo() {
        return new TVariabiliControllo();
    }

    /**
     * Create an instance of {@link TControllo }
     * 
     */
    public TControllo createTControllo() {
        return new TControllo();
    }

    /**
     * Create an instance of {@link TSezioneControllo }
     * 
     */
    public TSezioneControllo createTSezioneControllo() {
        return new TSezioneControllo();
    }

    /**
     * Create an instance of {@link TEspressione }
     * 
     */
    public TEspressione createTEspressione() {
        return new TEspressione();
    }

    /**
     * Create an instance of {@link TSezioniControllo }
     * 
     */
    public TSezioniControllo createTSezioniControllo() {
        return new TSezioniControllo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TIsaControlli }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0", name = "isaControlli")
    public JAXBElement<TIsaControlli> createIsaControlli(TIsaControlli value) {
        // The null scope marks a global element; the QName must match the XmlElementDecl name
        // above or the wrapped value marshals under the wrong tag.
        return new JAXBElement<TIsaControlli>(_IsaControlli_QNAME, TIsaControlli.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TControlli }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0", name = "controlli")
    public JAXBElement<TControlli> createControlli(TControlli value) {
        // Same pattern as isaControlli; the value may be null, which JAXB writes as an empty or
        // absent element depending on nillability.
        return new JAXBElement<TControlli>(_Controlli_QNAME, TControlli.class, null, value);
    }

}
