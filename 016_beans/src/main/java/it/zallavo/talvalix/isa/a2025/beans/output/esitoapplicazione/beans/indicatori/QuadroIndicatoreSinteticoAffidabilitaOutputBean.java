/*
 * Groups the output of one summary box: a title, the headline reliability indicator in ISA, a
 * section of elementary reliability indicators, and a section of elementary anomaly indicators
 * arranged in named groups. All four references are stored and returned exactly as given, with no
 * defaults, so each stays null until it is set. toString delegates to the three nested beans' own
 * toString, putting each on a new line.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

public class QuadroIndicatoreSinteticoAffidabilitaOutputBean {
  String titoloQuadro;
  IndicatoreAffidabilitaOutputBean ISA;
  SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriElementariAffidabilita;
  SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriElementariAnomalia;

  public String getTitoloQuadro() {
    return titoloQuadro;
  }

  public void setTitoloQuadro(String titoloQuadro) {
    this.titoloQuadro = titoloQuadro;
  }

  public IndicatoreAffidabilitaOutputBean getISA() {
    return ISA;
  }

  public void setISA(IndicatoreAffidabilitaOutputBean iSA) {
    ISA = iSA;
  }

  public SezioneIndicatoriElementariAffidabilitaOutputBean getSezioneIndicatoriElementariAffidabilita() {
    return sezioneIndicatoriElementariAffidabilita;
  }

  public void setSezioneIndicatoriElementariAffidabilita(
      SezioneIndicatoriElementariAffidabilitaOutputBean sezioneIndicatoriElementariAffidabilita) {
    this.sezioneIndicatoriElementariAffidabilita = sezioneIndicatoriElementariAffidabilita;
  }

  public SezioneIndicatoriElementariAnomaliaOutputBean getSezioneIndicatoriElementariAnomalia() {
    return sezioneIndicatoriElementariAnomalia;
  }

  public void setSezioneIndicatoriElementariAnomalia(
      SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriElementariAnomalia) {
    this.sezioneIndicatoriElementariAnomalia = sezioneIndicatoriElementariAnomalia;
  }

  public String toString() {
    // The title is left out of this text; any null part prints as the word null through string
    // concatenation rather than throwing.
    return "QuadroIndicatoreSinteticoAffidabilitaOutputBean [ ISA= " + this.ISA
        + "\n sezioneIndicatoriElementariAffidabilita= " + this.sezioneIndicatoriElementariAffidabilita
        + "\n sezioneIndicatoriElementariAnomalia= " + this.sezioneIndicatoriElementariAnomalia;
  }

}
