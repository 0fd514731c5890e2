package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Campo di testo.
 */
public class TextfieldContainer extends ModelCellContainer {

}
