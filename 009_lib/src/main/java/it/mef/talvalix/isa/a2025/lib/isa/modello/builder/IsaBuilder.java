/*
 * Single-method contract that builds and returns a complete ModelloIsa, allowing any exception.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello.builder;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;

/**
 * Costruttore di un ModelloIsa.
 */
public interface IsaBuilder {
	ModelloIsa buildModelloIsa() throws Exception;
}
