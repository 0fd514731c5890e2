package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Valore ammesso per un campo.
 */
public abstract class Valore {
}
