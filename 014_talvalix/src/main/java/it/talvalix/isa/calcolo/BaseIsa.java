package it.talvalix.isa.calcolo;

/**
 * Base comune dei motori di calcolo.
 */
public abstract class BaseIsa {
}
