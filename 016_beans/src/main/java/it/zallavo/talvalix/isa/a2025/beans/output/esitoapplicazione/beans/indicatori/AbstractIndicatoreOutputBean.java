/*
 * Plain data holder shared by the indicator output beans, with no logic of its own; each field has
 * a getter and a setter, except the detail, which has only a getter.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;

import java.math.BigDecimal;

/**
 * Campi comuni agli indicatori di affidabilita' e di anomalia: il codice telematico, i testi e
 * il punteggio, sia come numero sia come testo formattato.
 */
public abstract class AbstractIndicatoreOutputBean {
  String codice;
  String nome;
  String descrizione;
  String tipoTelematico;
  /**
   * Text form of the score, kept next to the numeric one; nothing here keeps the two in step, so
   * whoever sets one must set the other.
   */
  String punteggioString;
  BigDecimal punteggio;
  /**
   * There is no setter, so only code in this package can assign it; until then the getter returns
   * null.
   */
  DettaglioIndicatoreOutputBean dettaglioIndicatore;

  public String getCodice() {
    return codice;
  }

  public void setCodice(String codice) {
    this.codice = codice;
  }

  public String getNome() {
    return nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public String getDescrizione() {
    return descrizione;
  }

  public void setDescrizione(String descrizione) {
    this.descrizione = descrizione;
  }

  public String getTipoTelematico() {
    return tipoTelematico;
  }

  public void setTipoTelematico(String tipoTelematico) {
    this.tipoTelematico = tipoTelematico;
  }

  public String getPunteggioString() {
    return punteggioString;
  }

  public void setPunteggioString(String punteggioString) {
    this.punteggioString = punteggioString;
  }

  public BigDecimal getPunteggio() {
    return punteggio;
  }

  public void setPunteggio(BigDecimal punteggio) {
    this.punteggio = punteggio;
  }

  public DettaglioIndicatoreOutputBean getDettaglioIndicatore() {
    return dettaglioIndicatore;
  }

}
