/*
 * Transfers one position to an output stream: the declaration model number read from dati gives
 * the income type, and TrasferimentoIsaV2024 writes the data for that type.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.TrasferimentoService;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoIsaV2024;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Map;

public class TrasferimentoServiceImpl extends UserAbstractPosService implements TrasferimentoService {
	
	public TrasferimentoServiceImpl() throws InitServiceException {
		super();
	}

	/**
	 * CHIMODIC must be present in dati as a BigDecimal. A missing value or a value of another type
	 * fails before the try block, so that error is not wrapped in ServiceException.
	 */
	@Override
	public void trasferimentoPosizione(OutputStream os, ModelloIsa modelloIsa, Map<String, Object> dati) throws ServiceException {
				
		// modello da lavorare
		BigDecimal bdModelloDichiarazione = (BigDecimal)dati.get(CodiceCampo.CHIMODIC.name()); 
		// intValue drops any fractional part, so 12.7 gives model 12.
		ModelloDichiarazione modDichWrapper = new ModelloDichiarazione(bdModelloDichiarazione.intValue());
		
		// tipologia di reddito della posizione
		TipologiaReddito tipologiaRedditoPosizione = modDichWrapper.getTipoReddito();
		
		try {
			
			TrasferimentoIsaV2024 trasferimentoIsa = new TrasferimentoIsaV2024();
			trasferimentoIsa.trasferisci(os, modelloIsa, tipologiaRedditoPosizione, dati);
			
			
		} catch (Exception e) {
			// Any failure during the transfer, checked or unchecked, is wrapped in
			// ServiceException with its cause.
			throw new ServiceException(e);
		}
		
	}


}
