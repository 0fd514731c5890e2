/*
 * Decides whether a field format name is left out of formatting. A name is excluded if it matches
 * one of the constant names, ignoring case; any other name returns false.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration;

public enum FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE {
    Alfanumerico,
    CodiceModello,
    CodiceFiscale,
    CodiceAttivita,
    Provincia,
    ImportoVirgolaMobile,
    NumericoVirgolaMobile;

    public static boolean isFormatoEsclusoDallaFormattazione(String formatoCampo)  {

        boolean out = false;

        FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE[] formatiEsclusi = FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE.values();

        for(FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE formato : formatiEsclusi ) {

            // The first match returns at once. A null format throws NullPointerException on the
            // first comparison.
            if(formatoCampo.equalsIgnoreCase(formato.name())) {
                out = true;
                return out;
            }
            
        }


        return out;
    }

}
