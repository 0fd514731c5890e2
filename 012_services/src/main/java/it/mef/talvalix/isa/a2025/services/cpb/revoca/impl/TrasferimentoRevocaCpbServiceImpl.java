/*
 * Writes the CPB revocation record for one position onto the given stream. The income type comes
 * from the CHIMODIC declaration model code in the data map, and TrasferimentoCpbRevocaV2025 then
 * receives the stream, the model, that type and the full map.
 */
package it.mef.talvalix.isa.a2025.services.cpb.revoca.impl;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoCpbRevocaV2025;
import it.mef.talvalix.isa.a2025.services.cpb.revoca.TrasferimentoRevocaCpbService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;
import it.mef.talvalix.isa.a2025.services.impl.UserAbstractPosService;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Map;

public class TrasferimentoRevocaCpbServiceImpl extends UserAbstractPosService implements TrasferimentoRevocaCpbService {

    /**
     * Costruttore
     * 
     * @throws InitServiceException
     */
    public TrasferimentoRevocaCpbServiceImpl() throws InitServiceException {
    }

    @Override
    public void trasferimentoPosizione(OutputStream os, ModelloIsa modelloIsa, Map<String, Object> dati) throws ServiceException {
        // ricavo la tipologia di reddito dal modello di dichiarazione presente nei dati
        BigDecimal bdModelloDichiarazione = (BigDecimal) dati.get(CodiceCampo.CHIMODIC.name());
        // CHIMODIC must be a BigDecimal present in the map. Otherwise NullPointerException or
        // ClassCastException escapes unwrapped, because this runs before the try.
        ModelloDichiarazione modDichWrapper = new ModelloDichiarazione(bdModelloDichiarazione.intValue());
        TipologiaReddito tipologiaRedditoPosizione = modDichWrapper.getTipoReddito();
        try {
            // A new writer is created for every call, so no instance fields of the writer are
            // shared between positions.
            TrasferimentoCpbRevocaV2025 trasferimentoIsa = new TrasferimentoCpbRevocaV2025();
            trasferimentoIsa.trasferisci(os, modelloIsa, tipologiaRedditoPosizione, dati);
            return;

        } catch (Exception e) {
            // Exceptions from the revocation writer are rethrown as ServiceException carrying the
            // original cause.
            throw new ServiceException(e);
        }
    }
}
