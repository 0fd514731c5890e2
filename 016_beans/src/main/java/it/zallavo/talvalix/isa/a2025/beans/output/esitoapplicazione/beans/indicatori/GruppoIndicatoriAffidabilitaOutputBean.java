/*
 * Holds a named group of reliability indicators for output. The list starts empty, and the getter
 * returns that same list, so callers can fill it in place. The setter replaces it with the
 * caller's own list.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import java.util.ArrayList;
import java.util.List;

public class GruppoIndicatoriAffidabilitaOutputBean {
  String nomeGruppo;
  List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilitaBean = new ArrayList();

  public String getNomeGruppo() {
    return nomeGruppo;
  }

  public void setNomeGruppo(String nomeGruppo) {
    this.nomeGruppo = nomeGruppo;
  }

  public List<IndicatoreAffidabilitaOutputBean> getListaIndicatoriAffidabilitaBean() {
    return this.listaIndicatoriAffidabilitaBean;
  }

  public void setListaIndicatoriAffidabilitaBean(List<IndicatoreAffidabilitaOutputBean> listaIndicatoriAffidabilitaBean) {
    this.listaIndicatoriAffidabilitaBean = listaIndicatoriAffidabilitaBean;
  }

}
