/*
 * Holds an unnamed subgroup of reliability indicators, whose list the constructor creates empty.
 * toString prints each indicator's full text, nested children included, one per line inside
 * brackets.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

public class SottogruppoIndicatoriAffidabilitaOutputBean {
  List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita;

  public SottogruppoIndicatoriAffidabilitaOutputBean() {
    listaIndicatoriAffidabilita = new ArrayList();
  }

  public List<IndicatoreAffidabilitaOutputBean> getListaIndicatoriAffidabilita() {
    return listaIndicatoriAffidabilita;
  }

  public void setListaIndicatoriAffidabilita(List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita) {
    this.listaIndicatoriAffidabilita = listaIndicatoriAffidabilita;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("SottogruppoIndicatoriAffidabilitaOutputBean [");
    // Each entry is followed by a newline, so two indicators give the label, two texts each ending
    // in a line break, and then the closing bracket.
    for (IndicatoreAffidabilitaOutputBean ind : listaIndicatoriAffidabilita) {
      sb.append(ind.toString());
      sb.append("\n");
    }
    sb.append("]");
    return sb.toString();
  }

}
