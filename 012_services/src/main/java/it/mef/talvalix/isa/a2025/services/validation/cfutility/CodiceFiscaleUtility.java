/*
 * Static checks on a fiscal code string, chosen by its trimmed length: 16 characters go to
 * U1CheckDigit, 11 characters to U1CkPartitaIva.
 */
package it.mef.talvalix.isa.a2025.services.validation.cfutility;

/**
 * Utility di controllo dei codici fiscali
 */
public class CodiceFiscaleUtility  {

    /**
     * Any other trimmed length returns false. The checkers receive the untrimmed string, and a
     * null argument fails at trim with NullPointerException.
     */
    public static boolean isCFPersonaFisicaCoretto(String codiceFiscale){
        boolean cfOK = false;
        if (codiceFiscale.trim().length() == 16){
            U1CheckDigit u1CheckDigit = new U1CheckDigit(codiceFiscale);
            cfOK = u1CheckDigit.controllaCorrettezza();
        }else if (codiceFiscale.trim().length() == 11){
            U1CkPartitaIva u1CkPartitaIva = new U1CkPartitaIva(codiceFiscale);
            cfOK = u1CkPartitaIva.controllaPartitaIva();
            if (cfOK){
                String codice = u1CkPartitaIva.trattPartitaIva();
                // An 11-character code that passes controllaPartitaIva is still refused when
                // trattPartitaIva returns "02" or "05".
                if (codice.equals("02") || codice.equals("05")){
                    cfOK = false;
                }
            }
        }
        return cfOK;
    }

    /**
     * True only for an 11-character code that passes controllaPartitaIva and whose trattPartitaIva
     * result is exactly "2" or "5".
     */
    public static boolean isCFPersonaNonFisicaCoretto(String codiceFiscale){
       if (codiceFiscale.trim().length() != 11){
            return false;
       }
       U1CkPartitaIva u1 = new U1CkPartitaIva(codiceFiscale);
       if (!u1.controllaPartitaIva()){
           return false;
       }else {
           String ritorno = u1.trattPartitaIva();
           if (!ritorno.equals("2") && !ritorno.equals("5")) {
               return false;
           }
       }
       return true;
    }
}
