/*
 * Returns the allowed values stored in the resource database for an ISA code and a list name,
 * sorted before they are returned.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.client.ValoriAmmissibiliDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.services.ValoriAmmissibiliService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.utility.ValoriAmmissibiliBeanComaprator;

import java.util.Collections;
import java.util.List;

public class ValoriAmmissibiliServiceImpl extends UserAbstractResService implements ValoriAmmissibiliService {

	public ValoriAmmissibiliServiceImpl() throws InitServiceException {
		super();
	}

	@Override
	public List<ValoriAmmissibiliBean> findValoriAmmissibiliByCodice(String codiceIsa, String nomeLista)
			throws UnsupportedDaoException {
		// A JPA DAO is obtained from the factory on each call, using the manager inherited from
		// the resource-database service base. UnsupportedDaoException propagates to the caller.
		ValoriAmmissibiliDao dao = (ValoriAmmissibiliDao) DaoFactory.getDao(ValoriAmmissibiliDao.class,
				DaoImplementationsEnum.JPA, getDaoManager());
		List<ValoriAmmissibiliBean> listaValoriAmmissibili = dao.findValoriAmmissibiliByCodice(codiceIsa, nomeLista);
		// Sorts in place the list returned by the DAO, so that list must be modifiable. The order
		// is defined by ValoriAmmissibiliBeanComaprator.
		Collections.sort(listaValoriAmmissibili, new ValoriAmmissibiliBeanComaprator());
		return listaValoriAmmissibili;
	}

}
