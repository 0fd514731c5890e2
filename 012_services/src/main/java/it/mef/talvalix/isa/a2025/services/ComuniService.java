/*
 * Declares comune lookups: the full list, one comune by cadastral code, and a name search within a
 * province. Each lookup can raise UnsupportedDaoException.
 */
package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizi per i comuni.
 *
 */
public interface ComuniService {

	List<ComuniBean> getLista() throws UnsupportedDaoException;

	ComuniBean findByCodCatastale(String codiceCatastale) throws UnsupportedDaoException;

	List<ComuniBean> searchByNome(String query, String codiceProvincia) throws UnsupportedDaoException;

}
