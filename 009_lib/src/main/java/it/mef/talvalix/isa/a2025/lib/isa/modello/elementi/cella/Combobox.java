/*
 * Inherits its code, model and output flag unchanged from AElementoCellaInputBase.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

public class Combobox extends AElementoCellaInputBase {
}
