/*
 * Returns the list of regions by fetching a JPA RegioniDao from DaoFactory with the inherited dao
 * manager on each call.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.RegioniBean;
import it.mef.talvalix.isa.a2025.dao.client.RegioniDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.services.RegioniService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.util.List;

/**
* Servizi per le regioni.
*
*/
public class RegioniServiceImpl extends UserAbstractResService implements RegioniService {

	/**
	 * Costruttore
	 * 
	 * @throws InitServiceException errore incapsulato
	 */
	public RegioniServiceImpl() throws InitServiceException {
		super();
	}

	@Override
	public List<RegioniBean> getLista(final String orderBy) throws UnsupportedDaoException {
		// orderBy goes to the DAO untouched. How it is used there, and what happens when it is
		// null, is up to the DAO.
		RegioniDao dao = (RegioniDao) DaoFactory.getDao(RegioniDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		return dao.getLista(orderBy);
	}

}
