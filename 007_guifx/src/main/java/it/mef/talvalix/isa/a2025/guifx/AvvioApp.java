package it.mef.talvalix.isa.a2025.guifx;

/**
 * Avvia App dal classpath semplice: il launcher di java rifiuta una classe principale che estende
 * Application quando JavaFX non e' sul module path.
 */
public class AvvioApp {

    /**
     * @param args gli argomenti passati ad App
     * @throws Exception eccezione
     */
    public static void main(String[] args) throws Exception {
        // This class only delegates and has no JavaFX types of its own, which is what lets the
        // launcher start it from the plain classpath.
        App.main(args);
    }
}
