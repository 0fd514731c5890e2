/*
 * Reads, saves and deletes CPB revocation positions through a JPA DAO. Each method asks DaoFactory
 * for a PosizioniRevocaCpbDao bound to the inherited DAO manager and delegates to it. Saving first
 * assigns a document number when the bean has none, and the interactive save path reuses that same
 * logic.
 */
package it.mef.talvalix.isa.a2025.services.cpb.revoca.impl;

import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.dao.cpb.revoca.client.PosizioniRevocaCpbDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.services.cpb.revoca.PosizioniRevocaCpbService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.impl.UserAbstractPosService;

import java.util.List;
import java.util.logging.Logger;

/**
 * {@link PosizioniRevocaCpbService Implementazione} del servizio
 * 
 */
public class PosizioniRevocaCpbServiceImpl extends UserAbstractPosService implements PosizioniRevocaCpbService {
	private static final Logger LOGGER = Logger.getLogger(PosizioniRevocaCpbServiceImpl.class.getName());

	/**
	 * The argument must be an EntityManagerConfiguration; any other type fails the cast with
	 * ClassCastException before the base class is set up.
	 */
	public PosizioniRevocaCpbServiceImpl(Object entityManagerConfiguration) throws InitServiceException {
		super((EntityManagerConfiguration) entityManagerConfiguration);
	}

	/**
	 * Leaves the choice of DAO manager to the base class's no-argument constructor.
	 */
	public PosizioniRevocaCpbServiceImpl() throws InitServiceException {
		super();
	}

	@Override

	public PosizioniRevocaCpbBean findByChiave(PosizioniRevocaCpbBean chiave) throws UnsupportedDaoException {
		// The DAO is fetched on every call rather than kept in a field, so each call uses whatever
		// getDaoManager returns at that moment.
		PosizioniRevocaCpbDao dao = (PosizioniRevocaCpbDao) DaoFactory.getDao(PosizioniRevocaCpbDao.class,
				DaoImplementationsEnum.JPA, getDaoManager());

		return dao.findByChiave(chiave);
	}

	@Override

	public List<PosizioniRevocaCpbBean> searchPosizioni(PosizioniRevocaCpbBean posizioni) throws UnsupportedDaoException {
		PosizioniRevocaCpbDao dao = (PosizioniRevocaCpbDao) DaoFactory.getDao(PosizioniRevocaCpbDao.class,
				DaoImplementationsEnum.JPA, getDaoManager());
		return dao.searchPosizioni(posizioni);
	}

	/**
	 * Salva (in update/insert) una posizione di revoca; se il numero documento manca o vale zero ne assegna uno nuovo.
	 *
	 * @param posizione
	 *            La posizione da salvare
	 */
	public Integer saveRevocaCpb(PosizioniRevocaCpbBean posizione) throws UnsupportedDaoException {
		PosizioniRevocaCpbDao dao = (PosizioniRevocaCpbDao) DaoFactory.getDao(PosizioniRevocaCpbDao.class,
				DaoImplementationsEnum.JPA, getDaoManager());
		// The null test comes first, so compareTo is never called on null. A bean numbered 5 keeps
		// 5, while one with null or 0 gets the DAO's next number, computed from the bean itself.
		if (posizione.getNumeroDocumento() == null || posizione.getNumeroDocumento().compareTo(new Integer(0)) == 0) {
			Integer numeroDocumento = dao.getNextNumeroDocumento(posizione);
			posizione.setNumeroDocumento(numeroDocumento);
		}
		// The number is set on the bean before save, so the value returned is the one the bean
		// carried when it was saved.
		dao.save(posizione);
		return posizione.getNumeroDocumento();
	}

	@Override
	public Integer saveDaInterattivo(PosizioniRevocaCpbBean posizione) throws Exception {
		// Interactive saves follow the same numbering rule as saveRevocaCpb.
		return saveRevocaCpb(posizione);
	}

	@Override

	public void deletePosizione(PosizioniRevocaCpbBean posizione) throws UnsupportedDaoException {
		PosizioniRevocaCpbDao dao = (PosizioniRevocaCpbDao) DaoFactory.getDao(PosizioniRevocaCpbDao.class,
				DaoImplementationsEnum.JPA, getDaoManager());
		dao.deletePosizione(posizione);
	}
}
