/*
 * Maps each extractor constant to a class-name string read through getClassName, such as
 * INTERPRETE_VALORE to "InterpreteValore".
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

public enum NomeClasseEstrattore {

    ESTRATTORE_VALORE("EstrattoreValore"),
    INTERPRETE_VALORE("InterpreteValore");


    private String className;

    NomeClasseEstrattore(String nomeClasse) {
        this.className = nomeClasse;
    }


    public String getClassName() {
        return className;
    }


}
