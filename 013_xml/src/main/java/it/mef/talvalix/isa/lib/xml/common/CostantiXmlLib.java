/*
 * Holds three Java package names, one for each group of XML binding classes, to be used as JAXB
 * context paths.
 */
package it.mef.talvalix.isa.lib.xml.common;

public interface CostantiXmlLib {

    String XML_TALVALIX_JAXB_CONTEXT = "it.mef.talvalix.isa.lib.xml.modello.v1";
    String XML_AGENZIA_JAXB_CONTEXT = "it.mef.talvalix.isa.lib.xml.agenzia.v1";
    String XML_AGENZIA_CONTROLLI_GENERALI_JAXB_CONTEXT = "it.mef.talvalix.isa.lib.xml.agenzia.controlligenerali.v1";


}
