package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Casella di spunta.
 */
public class CheckboxContainer extends ModelCellContainer {

}
