/*
 * Adds nothing to AElementoCellaInputBase, which supplies its code, model and output flag.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

public class Textarea extends AElementoCellaInputBase {
}
