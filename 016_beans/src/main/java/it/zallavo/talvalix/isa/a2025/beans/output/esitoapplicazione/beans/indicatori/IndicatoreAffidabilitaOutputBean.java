/*
 * Extends the shared indicator output bean with a nested list of child reliability indicators,
 * text lines for further components and two flags, so the beans form a tree of indicators.
 * toString walks that tree depth-first: each node prints its inherited fields, then each child's
 * full text followed by a newline, so a child's own children appear inside its brackets.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import java.util.List;

public class IndicatoreAffidabilitaOutputBean extends AbstractIndicatoreOutputBean {
  /**
   * Stays null for leaf indicators, which toString checks before looping; the tree must have no
   * cycles, since toString recurses into each child.
   */
  List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita;

  List<String> testoUlterioriComponenti;

  boolean isPunteggioBoolean;

  boolean isUltComPos;

  public List<IndicatoreAffidabilitaOutputBean> getListaIndicatoriAffidabilita() {
    return listaIndicatoriAffidabilita;
  }

  public void setListaIndicatoriAffidabilita(List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilita) {
    this.listaIndicatoriAffidabilita = listaIndicatoriAffidabilita;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("IndicatoreAffidabilitaOutputBean [");
    sb.append("IndicatoreAffidabilitaOutputBean [getDettaglioIndicatore()=" + getDettaglioIndicatore() + ", getNome()="
        + getNome() + ", getDescrizione()=" + getDescrizione() + ", getCodice()=" + getCodice() + ", getPunteggio()="
        + getPunteggio() + ", getPunteggioString()=" + getPunteggioString() + ", getTipoTelematico()="
        + getTipoTelematico() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()="
        + super.toString() + "]");

    // gli indicatori senza sotto-indicatori hanno la lista non valorizzata
    if (listaIndicatoriAffidabilita != null) {
      for (IndicatoreAffidabilitaOutputBean ind : listaIndicatoriAffidabilita) {
        // Recursive call: a root with children A and B, each having one child, prints its texts in
        // the order root, A, A1, B, B1.
        sb.append(ind.toString());
        sb.append("\n");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  public List<String> getTestoUlterioriComponenti() {
    return testoUlterioriComponenti;
  }

  public void setTestoUlterioriComponenti(List<String> testoUlterioriComponenti) {
    this.testoUlterioriComponenti = testoUlterioriComponenti;
  }

  public boolean isPunteggioBoolean() {
    return isPunteggioBoolean;
  }

  public void setPunteggioBoolean(boolean isPunteggioBoolean) {
    this.isPunteggioBoolean = isPunteggioBoolean;
  }

  public boolean isUltComPos() {
    return isUltComPos;
  }

  public void setUltComPos(boolean isUltComPos) {
    this.isUltComPos = isUltComPos;
  }

}
