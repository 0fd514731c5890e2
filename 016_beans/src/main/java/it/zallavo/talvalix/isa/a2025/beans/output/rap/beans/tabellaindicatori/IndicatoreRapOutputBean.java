package it.zallavo.talvalix.isa.a2025.beans.output.rap.beans.tabellaindicatori;

/**
 * Indicatore della tabella indicatori del RAP.
 */
public class IndicatoreRapOutputBean {
}
