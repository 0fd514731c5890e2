package it.mef.talvalix.isa.a2025.services.validation.cfutility;

/**
 * Controllo del codice fiscale alfanumerico (16 caratteri) delle persone fisiche: la struttura,
 * comprese le lettere che sostituiscono le cifre nei casi di omocodia, e il carattere di controllo.
 */
public class U1CheckDigit {

    /**
     * Cognome e nome, anno, mese (lettera), giorno, comune (lettera e tre cifre), carattere di
     * controllo; ogni cifra puo' essere sostituita da una delle lettere LMNPQRSTUV (omocodia).
     */
    private static final String STRUTTURA = "[A-Z]{6}[0-9LMNPQRSTUV]{2}[ABCDEHLMPRST][0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{3}[A-Z]";

    /**
     * Valori dei caratteri in posizione dispari (prima, terza, ...), per A..Z; le cifre 0..9
     * valgono come le lettere A..J.
     */
    private static final int[] VALORI_DISPARI = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16,
            10, 22, 25, 24, 23};

    private String codiceFiscale;

    public U1CheckDigit(String codiceFiscale) {
        // A null argument throws NullPointerException. Surrounding spaces are removed before any
        // check.
        this.codiceFiscale = codiceFiscale.trim();
    }

    /**
     * @return true se il codice ha la struttura prevista e l'ultimo carattere e' quello di
     *         controllo calcolato sui primi quindici
     */
    public boolean controllaCorrettezza() {
        // The pattern is case-sensitive, so a lowercase code fails here.
        if (!codiceFiscale.matches(STRUTTURA)) {
            return false;
        }
        int somma = 0;
        // Only the first fifteen characters count. For example, a sum of 53 gives 53 % 26 = 1, so
        // the check character must be 'B'.
        for (int i = 0; i < 15; i++) {
            char c = codiceFiscale.charAt(i);
            // posizione del carattere nell'alfabeto, le cifre come A..J
            int indice = Character.isDigit(c) ? c - '0' : c - 'A';
            // i e' a base zero: gli indici pari sono le posizioni dispari
            somma += (i % 2 == 0) ? VALORI_DISPARI[indice] : indice;
        }
        return codiceFiscale.charAt(15) == (char) ('A' + somma % 26);
    }
}
