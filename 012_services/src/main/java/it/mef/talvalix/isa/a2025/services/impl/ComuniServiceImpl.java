/*
 * Read-only lookups of comuni: each method asks DaoFactory for the JPA ComuniDao bound to the
 * inherited DaoManager and returns the DAO's answer unchanged. No transaction is opened here and
 * nothing is kept between calls.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.dao.client.ComuniDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.services.ComuniService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.util.List;

/**
* Servizi per i comuni.
*
*/
public class ComuniServiceImpl extends UserAbstractResService implements ComuniService{

	/**
	 * Costruttore
	 * 
	 * @throws InitServiceException errore incapsulato
	 */
	public ComuniServiceImpl() throws InitServiceException {
		super();
		
		
	}

	

	@Override
	public List<ComuniBean> getLista() throws UnsupportedDaoException {
		// The cast relies on DaoFactory returning an implementation of the interface it is asked
		// for; UnsupportedDaoException from the factory or the DAO reaches the caller unchanged.
		ComuniDao dao = (ComuniDao) DaoFactory.getDao(ComuniDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		return dao.getLista();
	}



	@Override
	public ComuniBean findByCodCatastale(final String codiceCatastale) throws UnsupportedDaoException {
		ComuniDao dao = (ComuniDao) DaoFactory.getDao(ComuniDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		// Null or unknown codes are left entirely to the DAO, since this layer adds no checks.
		return dao.findByCodCatastale(codiceCatastale);
	}



	@Override
	public List<ComuniBean> searchByNome(final String query, final String codiceProvincia) throws UnsupportedDaoException {
		ComuniDao dao = (ComuniDao) DaoFactory.getDao(ComuniDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		// A null codiceProvincia is passed through as well, so any filtering rule lives in the DAO
		// query.
		return dao.searchByNome(query, codiceProvincia);
	}

}
