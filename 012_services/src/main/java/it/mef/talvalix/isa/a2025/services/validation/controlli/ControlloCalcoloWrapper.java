package it.mef.talvalix.isa.a2025.services.validation.controlli;

import it.talvalix.isa.calcolo.Controllo;

/**
 *  QUESTA CLASSE WRAPPA I CONTROLLI DA ESEGUIRE nel formato di calcolo java
 *  insieme al codice di errore da associare al controllo
 */
public class ControlloCalcoloWrapper {

    /**
     * Formula and description in the calculation library's format; the error code is kept beside
     * it because Controllo has no field for it.
     */
    private Controllo controllo;

    private String codiceErrore;

    public Controllo getControllo() {
        return controllo;
    }

    public void setControllo(Controllo controllo) {
        this.controllo = controllo;
    }

    public String getCodiceErrore() {
        return codiceErrore;
    }

    public void setCodiceErrore(String codiceErrore) {
        this.codiceErrore = codiceErrore;
    }
}
