/*
 * Serves declaration-model and ISA-model data from two services obtained once in the constructor.
 * Most methods return the service result serialized to JSON, while getCodiciAttivitaFull returns a
 * plain list of codiceAttivita values. A failure inside any method is logged at SEVERE and
 * rethrown wrapped in InitServiceException, so callers handle one checked exception type.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.beans.EsitoCheckCongruenzaBean;
import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.services.ModelliDichiarazioniService;
import it.mef.talvalix.isa.a2025.services.ModelliIsaService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.converters.ModelliIsaBean2CodiciAttivitaBeanConverter;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RestControllerModelliISA {
	private static final Logger LOGGER = Logger.getLogger(RestControllerModelliISA.class.getName());

	ModelliDichiarazioniService modelliDichiarazioniService;
	ModelliIsaService modelliIsaService;

	/**
	 * Both services are obtained here once and reused by every method; a factory failure stops
	 * construction.
	 */
	public RestControllerModelliISA() throws InitServiceException {
		modelliDichiarazioniService = (ModelliDichiarazioniService) ServiceFactory
				.getServiceManaged(ModelliDichiarazioniService.class);
		modelliIsaService = (ModelliIsaService) ServiceFactory.getServiceManaged(ModelliIsaService.class);
	}

	public String getModelliDichiarazione() throws InitServiceException {
		try {
			List<ModelliDichiarazioniBean> listaModelliDichBean = modelliDichiarazioniService
					.findAllModelliDichiarazioni();
			return JsonUtil.objToJson(listaModelliDichBean);
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String getModelloIsa(String codiceIsa, String codiceAttivita, String tipoReddito)
			throws InitServiceException {
		try {
			// The three arguments are passed to findById unchanged, and its result is serialized
			// as returned.
			return JsonUtil.objToJson(modelliIsaService.findById(codiceIsa, codiceAttivita, tipoReddito));
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String getCodiciAttivita(String tipoReddito) throws InitServiceException {
		try {
			// The service beans are converted by ModelliIsaBean2CodiciAttivitaBeanConverter before
			// serialization, so the JSON has the shape of the converter's output, not of
			// ModelliIsaBean.
			return JsonUtil.objToJson(
					ModelliIsaBean2CodiciAttivitaBeanConverter.listaModelliIsaBean2ListaCodiciAttivitaBean(
							modelliIsaService.findAllCodiciAttivita(tipoReddito)));
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}

	}

	public List<String> getCodiciAttivitaFull() throws InitServiceException {
		// Filled in the order the service returns the beans, one code per bean with duplicates
		// kept; an empty service result gives an empty list.
		List<String> listaCodiciAttivitaValidi = new ArrayList<>();
		try {
			List<ModelliIsaBean> listaModelliIsaBean;
			listaModelliIsaBean = modelliIsaService.findAllCodiciAttivitaFull();
			for (ModelliIsaBean modelliIsaBean : listaModelliIsaBean) {
				listaCodiciAttivitaValidi.add(modelliIsaBean.getCodiceAttivita());
			}

			return listaCodiciAttivitaValidi;
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String checkCongruenza(String modDich, String codiceAttivita, String codFis) throws InitServiceException {
		try {
			// The congruence outcome comes entirely from the service; this method only serializes
			// it.
			EsitoCheckCongruenzaBean esito = modelliIsaService.checkCongruenza(modDich, codiceAttivita, codFis);
			return JsonUtil.objToJson(esito);
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}

	}

}
