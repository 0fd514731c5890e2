/*
 * Holds a named group of anomaly indicators for output, starting with an empty list. It renders
 * itself for logging by joining the group name with the text of each indicator in list order.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

public class GruppoIndicatoriAnomaliaOutputBean {
  String nomeGruppo;
  List<IndicatoreAnomaliaOutputBean> listaIndicatoriAnomalia = new ArrayList<IndicatoreAnomaliaOutputBean>();

  public List<IndicatoreAnomaliaOutputBean> getListaIndicatoriAnomalia() {
    return listaIndicatoriAnomalia;
  }

  public void setListaIndicatoriAnomalia(List<IndicatoreAnomaliaOutputBean> listaIndicatoriAnomalia) {
    this.listaIndicatoriAnomalia = listaIndicatoriAnomalia;
  }

  public String getNomeGruppo() {
    return nomeGruppo;
  }

  public void setNomeGruppo(String nomeGruppo) {
    this.nomeGruppo = nomeGruppo;
  }

  /**
   * Joins the toString of every indicator inside a bracketed label, with no separator between
   * them; the list must be non-null, because the loop dereferences it.
   */
  private String toStringListaIndicatoriAffidabilita() {
    StringBuffer sb = new StringBuffer("listaIndicatoriAnomalia [");
    for (IndicatoreAnomaliaOutputBean ind : listaIndicatoriAnomalia)
      sb.append(ind.toString());
    sb.append("]");
    return sb.toString();
  }

  public String toString() {
    return "GruppoIndicatoriAnomaliaOutputBean [ nomeGruppo= " + this.nomeGruppo + toStringListaIndicatoriAffidabilita();
  }

}
