/**
 * Default namespace for every element in the package; the child elements are qualified too.
 */
@XmlSchema(namespace = "http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
