package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi;

/**
 * Elemento che puo' essere di sola uscita.
 */
public interface IOutput {
	/**
	 * A boxed Boolean, so it can be null; do not unbox it without a check.
	 */
	Boolean getOutput();
}
