package it.zallavo.talvalix.isa.a2025.beans.output.rap.beans.tabellaindicatori;

/**
 * Base comune delle sezioni e sottosezioni della tabella indicatori del RAP.
 */
public abstract class AbstractElencoIndicatoriRapOutputBean {
}
