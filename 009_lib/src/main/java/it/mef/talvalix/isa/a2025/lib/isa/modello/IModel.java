package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Elemento che ha una descrizione di campo.
 */
public interface IModel {
	/**
	 * Returns the field description behind an element.
	 */
	Model getModel();
}
