package it.mef.talvalix.isa.a2025.services.validation.cfutility;

/**
 * Controllo del codice numerico di 11 cifre (partita IVA o codice fiscale numerico): matricola di
 * sette cifre, codice ufficio di tre cifre e cifra di controllo.
 */
public class U1CkPartitaIva {

    /**
     * Partita IVA attribuita da un ufficio.
     */
    private static final String TIPO_PARTITA_IVA = "01";

    /**
     * Codice fiscale numerico di un soggetto diverso dalle persone fisiche, senza partita IVA
     * (prima cifra 8 o 9).
     */
    private static final String TIPO_CF_NUMERICO = "02";

    /**
     * Partita IVA di un soggetto non residente identificato direttamente (codice ufficio 999).
     */
    private static final String TIPO_NON_RESIDENTE = "05";

    private String partitaIva;

    public U1CkPartitaIva(String partitaIva) {
        // A null argument throws NullPointerException. Surrounding spaces are removed before any
        // check.
        this.partitaIva = partitaIva.trim();
    }

    /**
     * Le cifre in posizione dispari si sommano cosi' come sono, quelle in posizione pari si
     * raddoppiano togliendo 9 se il doppio supera 9; la cifra di controllo completa la somma al
     * multiplo di dieci.
     *
     * @return true se il codice e' di 11 cifre con la cifra di controllo corretta
     */
    public boolean controllaPartitaIva() {
        if (!partitaIva.matches("[0-9]{11}")) {
            return false;
        }
        int somma = 0;
        // i is zero-based, so odd i means the second, fourth and later positions. For example, a 7
        // there becomes 14 - 9 = 5.
        for (int i = 0; i < 10; i++) {
            int cifra = partitaIva.charAt(i) - '0';
            if (i % 2 == 1) {
                cifra = cifra * 2;
                if (cifra > 9) {
                    cifra = cifra - 9;
                }
            }
            somma += cifra;
        }
        // The outer % 10 turns a complement of 10 into 0. For example, a sum of 40 requires the
        // check digit 0.
        return partitaIva.charAt(10) - '0' == (10 - somma % 10) % 10;
    }

    /**
     * Tipo del codice, da chiamare dopo {@link #controllaPartitaIva()}.
     *
     * @return {@link #TIPO_CF_NUMERICO}, {@link #TIPO_NON_RESIDENTE} o {@link #TIPO_PARTITA_IVA}
     */
    public String trattPartitaIva() {
        // The 8/9 test comes first, so it wins over office code 999. This needs at least ten
        // characters, so call it only after controllaPartitaIva returned true.
        if (partitaIva.charAt(0) == '8' || partitaIva.charAt(0) == '9') {
            return TIPO_CF_NUMERICO;
        }
        // Characters 8 to 10 hold the office code.
        if (partitaIva.substring(7, 10).equals("999")) {
            return TIPO_NON_RESIDENTE;
        }
        return TIPO_PARTITA_IVA;
    }
}
