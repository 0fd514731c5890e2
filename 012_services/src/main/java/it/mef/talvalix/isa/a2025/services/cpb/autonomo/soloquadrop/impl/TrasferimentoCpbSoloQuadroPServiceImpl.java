/*
 * Writes the "solo quadro P" CPB record for one position onto a caller-supplied stream. It reads
 * the declaration model code from the data map and turns it into an income type through
 * ModelloDichiarazione. It then hands the stream, the model, that income type and the same map to
 * TrasferimentoCpbSoloQuadroPV2025, rethrowing any failure of that step as ServiceException.
 */
package it.mef.talvalix.isa.a2025.services.cpb.autonomo.soloquadrop.impl;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoCpbSoloQuadroPV2025;
import it.mef.talvalix.isa.a2025.services.cpb.autonomo.soloquadrop.TrasferimentoCpbSoloQuadroPService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;
import it.mef.talvalix.isa.a2025.services.impl.UserAbstractPosService;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Map;

/**
 * {@link TrasferimentoCpbSoloQuadroPService Implementazione} del servizio
 * 
 */
public class TrasferimentoCpbSoloQuadroPServiceImpl extends UserAbstractPosService implements TrasferimentoCpbSoloQuadroPService {

    /**
     * Costruttore
     * 
     * @throws InitServiceException
     */
    public TrasferimentoCpbSoloQuadroPServiceImpl() throws InitServiceException {
    }

    /**
     * The map must hold a BigDecimal under the CHIMODIC name. A missing entry throws
     * NullPointerException and any other type throws ClassCastException, both before the try, so
     * neither is wrapped.
     */
    @Override
    public void trasferimentoPosizione(OutputStream os, ModelloIsa modelloIsa, Map<String, Object> dati) throws ServiceException {
        // ricavo la tipologia di reddito dal modello di dichiarazione presente nei dati
        BigDecimal bdModelloDichiarazione = (BigDecimal) dati.get(CodiceCampo.CHIMODIC.name());
        // intValue drops any fraction, so a stored 3.7 is read as model 3.
        ModelloDichiarazione modDichWrapper = new ModelloDichiarazione(bdModelloDichiarazione.intValue());
        TipologiaReddito tipologiaRedditoPosizione = modDichWrapper.getTipoReddito();

        // trasferimento dati
        try {
            TrasferimentoCpbSoloQuadroPV2025 trasferimentoIsa = new TrasferimentoCpbSoloQuadroPV2025();
            trasferimentoIsa.trasferisci(os, modelloIsa, tipologiaRedditoPosizione, dati);
            return;

        } catch (Exception e) {
            // Any exception from creating or running the writer, checked or not, reaches the
            // caller as ServiceException with the original kept as cause.
            throw new ServiceException(e);
        }
    }
}
