package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TFormatoCalcolo.
 * 
 * <p>Nessun codice ne legge i valori: un valore non elencato viene letto come null.
 */
@XmlType(name = "TFormatoCalcolo")
@XmlEnum
public enum TFormatoCalcolo {

}
