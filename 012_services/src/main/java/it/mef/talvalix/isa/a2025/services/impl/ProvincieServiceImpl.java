/*
 * Read-only lookups of provinces, by full code, by code, or all of them. Each method fetches a JPA
 * ProvincieDao from DaoFactory with the inherited dao manager on every call and returns the DAO's
 * result unchanged. UnsupportedDaoException from the factory reaches the caller.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.dao.client.ProvincieDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.services.ProvincieService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.util.List;

/**
* Servizi per le provincie.
*
*/
public class ProvincieServiceImpl extends UserAbstractResService implements ProvincieService {

	/**
	 * Costruttore
	 * 
	 * @throws InitServiceException errore incapsulato
	 */
	public ProvincieServiceImpl() throws InitServiceException {
		super();
	}

	@Override
	public ProvincieBean findByCodiceFull(final String codice) throws UnsupportedDaoException {
		// The DAO is looked up again on each call and not kept in a field. The three methods share
		// nothing but the dao manager.
		ProvincieDao dao = (ProvincieDao) DaoFactory.getDao(ProvincieDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		return dao.findByCodiceFull(codice);
	}

	@Override
	public ProvincieBean findByCodice(final String codice) throws UnsupportedDaoException {
		ProvincieDao dao = (ProvincieDao) DaoFactory.getDao(ProvincieDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		return dao.findByCodice(codice);
	}

	@Override
	public List<ProvincieBean> findAll() throws UnsupportedDaoException {
		ProvincieDao dao = (ProvincieDao) DaoFactory.getDao(ProvincieDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		return dao.findAll();
	}

}
