/*
 * Serves lookups of comuni, provinces and regions as JSON strings. The constructor fetches the
 * three services once from ServiceFactory. Each method calls one service and serializes the result
 * with JsonUtil. Most methods log a failure at SEVERE and rethrow it wrapped in
 * InitServiceException. searchComuniByNome instead returns the exception message as its result.
 * The service fields are set only in the constructor, so construction must succeed before any
 * method is used.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.services.ComuniService;
import it.mef.talvalix.isa.a2025.services.ProvincieService;
import it.mef.talvalix.isa.a2025.services.RegioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RestControllerComuniProvince {
	private static final Logger LOGGER = Logger.getLogger(RestControllerComuniProvince.class.getName());

	ComuniService comuniService;
	ProvincieService provincieService;
	RegioniService regioniService;

	/**
	 * Failures while obtaining a service propagate to the caller, and there is no fallback for a
	 * service that cannot be obtained.
	 */
	public RestControllerComuniProvince() throws InitServiceException {
		comuniService = (ComuniService) ServiceFactory.getServiceManaged(ComuniService.class);
		provincieService = (ProvincieService) ServiceFactory.getServiceManaged(ProvincieService.class);
		regioniService = (RegioniService) ServiceFactory.getServiceManaged(RegioniService.class);
	}

	public String findComuneByCodCatastale(String codiceCatastale) throws InitServiceException {
		try {
			return JsonUtil.objToJson(comuniService.findByCodCatastale(codiceCatastale));
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String searchComuniByNome(String nome, String codiceProvincia) {
		// quando sale eccezione qui ritorna
		try {
			return JsonUtil.objToJson(comuniService.searchByNome(nome, codiceProvincia));
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			// Unlike the other lookups, the error reaches the caller as the message text, which
			// may be null, instead of as an exception.
			return e.getMessage();
		}
	}

	public String findProvinciaFullByCodice(String codice) throws InitServiceException {
		String ret = "";
		try {
			ProvincieBean bean = provincieService.findByCodiceFull(codice);
			// When no province matches, a new ProvincieBean is serialized with an empty, non-null
			// comuni list, so the caller gets an object with a list rather than a null result.
			if (bean != null) {
				ret = JsonUtil.objToJson(bean);
			} else {
				bean = new ProvincieBean();
				List<ComuniBean> listaComuni = new ArrayList<>();
				bean.setListaComuni(listaComuni);
				ret = JsonUtil.objToJson(bean);
			}
			return ret;
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String findProvinciaByCodice(String codice) throws InitServiceException {
		String ret = "";
		try {
			ret = JsonUtil.objToJson(provincieService.findByCodice(codice));
			return ret;
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String findAllProvincie() throws InitServiceException {
		try {
			return JsonUtil.objToJson(provincieService.findAll());
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String findAllRegioni() throws InitServiceException {
		try {
			// Passes the literal "nome" to getLista as its ordering argument.
			final String orderBy = "nome";
			return JsonUtil.objToJson(regioniService.getLista(orderBy));
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

}
