/*
 * Adds to the shared indicator output bean one flag marking an anomaly, false until set.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori;

public class IndicatoreAnomaliaOutputBean extends AbstractIndicatoreOutputBean {
  boolean anomalia;

  public boolean isAnomalia() {
    return anomalia;
  }

  public void setAnomalia(boolean anomalia) {
    this.anomalia = anomalia;
  }

}
