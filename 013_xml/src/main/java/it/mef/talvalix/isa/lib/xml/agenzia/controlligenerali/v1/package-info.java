/**
 * Binds the package's JAXB classes to one XML namespace and qualifies their local elements with
 * it.
 */
@XmlSchema(namespace = "http://sose.agenziaentrate.gov.it/docs/xsd/controlli.generici.isa/v1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
