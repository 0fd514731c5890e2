package it.zallavo.talvalix.isa.a2025.beans.esito;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per indicatoriAnomaliaType complex type, senza contenuto.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indicatoriAnomaliaType")
public class IndicatoriAnomaliaType {


}
