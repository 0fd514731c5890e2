package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizi per i valori ammissibili delle liste di un ISA.
 *
 */
public interface ValoriAmmissibiliService {

	/**
	 * Returns the allowed values of the named list for one ISA.
	 */
	List<ValoriAmmissibiliBean> findValoriAmmissibiliByCodice(String codiceIsa, String nomeLista) throws UnsupportedDaoException;

}
