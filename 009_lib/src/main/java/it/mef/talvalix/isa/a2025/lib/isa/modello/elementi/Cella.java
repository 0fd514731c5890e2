package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi;

/**
 * Cella di una griglia del modello.
 */
public class Cella extends AElementiBase {
}
