package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Lista a discesa.
 */
public class ComboboxContainer extends ModelCellContainer {

}
