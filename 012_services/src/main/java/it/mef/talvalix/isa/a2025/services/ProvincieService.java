package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizi per le provincie.
 *
 */
public interface ProvincieService {

	/**
	 * @param codice codice della provincia
	 * @return la provincia con i suoi comuni, null se non trovata
	 */
	ProvincieBean findByCodiceFull(String codice) throws UnsupportedDaoException;

	/**
	 * @param codice codice della provincia
	 * @return codice, sigla e nome della provincia, null se non trovata
	 */
	ProvincieBean findByCodice(String codice) throws UnsupportedDaoException;

	/**
	 * Returns every province, in the order produced by the implementation.
	 */
	List<ProvincieBean> findAll() throws UnsupportedDaoException;

}
