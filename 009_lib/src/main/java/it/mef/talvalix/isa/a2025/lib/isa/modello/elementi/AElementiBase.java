package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi;

/**
 * Base degli elementi del modello.
 */
public abstract class AElementiBase {
}
