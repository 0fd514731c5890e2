package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Valore ammesso di un campo.
 */
public class ElementoContainer {

}
