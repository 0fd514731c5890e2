package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TSottoGruppo complex type.
 * 
 * <p>Nessun codice ne legge il contenuto: JAXB salta gli elementi e gli attributi non mappati.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSottoGruppo")
public class TSottoGruppo {

}
