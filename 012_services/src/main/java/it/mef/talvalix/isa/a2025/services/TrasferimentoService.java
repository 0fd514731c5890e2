package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;

import java.io.OutputStream;
import java.util.Map;

/**
 * Interfaccia generale per il trasferimento posizioni {@link ModelloIsa} -> tracciato telematico.
 * 
 */
public interface TrasferimentoService {

    /**
     * Scrive il tracciato telematico di una posizione.
     * 
     * @param os L'{@link OutputStream} su cui scrivere il tracciato.
     * @param modelloIsa Il {@link ModelloIsa} da trasferire.
     * @param dati I dati della posizione, compreso il modello di dichiarazione da cui si ricava la tipologia di reddito.
     * @throws ServiceException
     */
    void trasferimentoPosizione(OutputStream os, ModelloIsa modelloIsa, Map<String, Object> dati) throws ServiceException;

}
