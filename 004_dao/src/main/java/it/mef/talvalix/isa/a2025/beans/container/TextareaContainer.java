package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Area di testo.
 */
public class TextareaContainer extends ModelCellContainer {

}
