/*
 * Holds a titled section of elementary reliability indicators in display order, starting with an
 * empty list that callers may fill through the reference the getter returns. toString prints the
 * title followed by every indicator's text.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

public class SezioneIndicatoriElementariAffidabilitaOutputBean {
  String titoloSezione;
  List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita = new ArrayList<IndicatoreAffidabilitaOutputBean>();

  public String getTitoloSezione() {
    return titoloSezione;
  }

  public void setTitoloSezione(String titoloSezione) {
    this.titoloSezione = titoloSezione;
  }

  public List<IndicatoreAffidabilitaOutputBean> getListaIndicatoriAffidabilita() {
    return listaIndicatoriAffidabilita;
  }

  public void setListaIndicatoriAffidabilita(List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita) {
    this.listaIndicatoriAffidabilita = listaIndicatoriAffidabilita;
  }

  /**
   * Appends each indicator's text, which recurses into that indicator's children, with no
   * separator; a null list passed to the setter makes this loop throw.
   */
  private String toStringListaIndicatoriAffidabilita() {
    StringBuffer sb = new StringBuffer("listaIndicatoriAffidabilita [");
    for (IndicatoreAffidabilitaOutputBean ind : listaIndicatoriAffidabilita)
      sb.append(ind.toString());
    sb.append("]");
    return sb.toString();
  }

  public String toString() {
    return "SezioneIndicatoriElementariAffidabilitaOutputBean [ titolo= " + this.titoloSezione
        + toStringListaIndicatoriAffidabilita();
  }

}
