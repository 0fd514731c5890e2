/*
 * Holds a titled section of anomaly indicators organized as a list of named groups, starting
 * empty. toString prints the title and then each group, and each group prints its own indicators,
 * giving three levels of nested text.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

public class SezioneIndicatoriElementariAnomaliaOutputBean {
  String titoloSezione;
  List<GruppoIndicatoriAnomaliaOutputBean> elencoGruppiIndicatori = new ArrayList<GruppoIndicatoriAnomaliaOutputBean>();

  public String getTitoloSezione() {
    return titoloSezione;
  }

  public void setTitoloSezione(String titoloSezione) {
    this.titoloSezione = titoloSezione;
  }

  public List<GruppoIndicatoriAnomaliaOutputBean> getElencoGruppiIndicatori() {
    return elencoGruppiIndicatori;
  }

  public void setElencoGruppiIndicatori(List<GruppoIndicatoriAnomaliaOutputBean> elencoGruppiIndicatori) {
    this.elencoGruppiIndicatori = elencoGruppiIndicatori;
  }

  /**
   * Concatenates the groups' texts in list order with no separator; an empty list gives just the
   * bracketed label, while a null one makes the loop throw.
   */
  private String toStringElencoGruppiIndicatori() {
    StringBuffer sb = new StringBuffer("elencoGruppiIndicatori [");
    for (GruppoIndicatoriAnomaliaOutputBean ind : elencoGruppiIndicatori)
      sb.append(ind.toString());
    sb.append("]");
    return sb.toString();
  }

  public String toString() {
    return "SezioneIndicatoriElementariAnomaliaOutputBean [ titolo= " + this.titoloSezione
        + toStringElencoGruppiIndicatori();
  }

}
