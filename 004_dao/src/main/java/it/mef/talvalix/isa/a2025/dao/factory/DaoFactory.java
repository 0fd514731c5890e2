package it.mef.talvalix.isa.a2025.dao.factory;

import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

/**
 * Factory dei DAO: l'implementazione dell'interfaccia pkg.client.XDao e' pkg.impl.XDao + JPAImpl.
 */
public class DaoFactory {

	/**
	 * @param daoInterface interfaccia del DAO
	 * @param implementazione implementazione dei DAO
	 * @param daoManager DaoManager passato al costruttore del DAO
	 * @return il DAO, da convertire nel tipo dell'interfaccia
	 * @throws UnsupportedDaoException DAO non trovato o non istanziabile
	 */
	public static Object getDao(Class<?> daoInterface, DaoImplementationsEnum implementazione, DaoManager daoManager)
			throws UnsupportedDaoException {
		// For example, a.b.client.FooDao becomes a.b.impl.FooDaoJPAImpl; every ".client." segment
		// is replaced, not just the first.
		String nomeClasse = daoInterface.getName().replace(".client.", ".impl.") + implementazione.name() + "Impl";
		try {
			// The implementation needs a public constructor taking exactly a DaoManager. A missing
			// class or constructor, or a constructor that throws, all end as
			// UnsupportedDaoException.
			return Class.forName(nomeClasse).getConstructor(DaoManager.class).newInstance(daoManager);
		} catch (ReflectiveOperationException e) {
			throw new UnsupportedDaoException(e);
		}
	}

}
