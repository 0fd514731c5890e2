package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.RegioniBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizi per le regioni.
 *
 */
public interface RegioniService {

	/**
	 * @param orderBy campo di ordinamento (es. "nome")
	 * @return le regioni
	 */
	List<RegioniBean> getLista(String orderBy) throws UnsupportedDaoException;

}
