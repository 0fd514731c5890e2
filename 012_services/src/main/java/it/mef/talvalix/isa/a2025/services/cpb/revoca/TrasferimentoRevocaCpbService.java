package it.mef.talvalix.isa.a2025.services.cpb.revoca;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;

import java.io.OutputStream;
import java.util.Map;

/**
 * Interfaccia generale per il trasferimento posizioni {@link ModelloIsa} -> CpbRevoca.
 * 
 */
public interface TrasferimentoRevocaCpbService {

    /**
     * Metodo generale e centralizzato per il tracciato di Revoca.
     * 
     * @param os L'{@link OutputStream} su cui scrivere il tracciato.
     * @param modelloIsa Il {@link ModelloIsa} da trasferire.
     * 
     * @param dati
     * @throws ServiceException
     */
    void trasferimentoPosizione(OutputStream os, ModelloIsa modelloIsa, Map<String, Object> dati) throws ServiceException;
}
