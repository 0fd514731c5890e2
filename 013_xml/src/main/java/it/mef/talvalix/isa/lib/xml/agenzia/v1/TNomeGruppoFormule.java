package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per TNomeGruppoFormule.
 * 
 * <p>Nessun codice ne legge i valori: un valore non elencato viene letto come null.
 */
@XmlType(name = "TNomeGruppoFormule")
@XmlEnum
public enum TNomeGruppoFormule {

}
