/*
 * Holds the layout hints for one matrix cell: its data type, how many columns it spans and the
 * column it sits in; colspan and colonna start at 1, and only colonna and tipoDato can be changed
 * after construction.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.constraits;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.TIPO_DATO;

public class CellaMatriceConstraints {

    TIPO_DATO tipoDato;
    int colspan = 1;
    int colonna = 1;

    /**
     * Leaves colonna at its default of 1, so only the data type and the span are set here.
     */
    public CellaMatriceConstraints(TIPO_DATO tipoDato, int colspan) {
        super();
        this.tipoDato = tipoDato;
        this.colspan = colspan;
    }

    public CellaMatriceConstraints(TIPO_DATO tipoDato, int colspan, int colonna) {
        super();
        this.tipoDato = tipoDato;
        this.colspan = colspan;
        this.colonna = colonna;
    }

    public TIPO_DATO getTipoDato() {
        return tipoDato;
    }

    public int getColspan() {
        return colspan;
    }

    public int getColonna() {
        return colonna;
    }

    public void setColonna(int c) {
        colonna = c;
    }

    public void setTipoDato(TIPO_DATO td) {
        tipoDato = td;
    }
}
