package it.mef.talvalix.isa.a2025.dao.factory;

import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.impl.DaoManagerJPAImpl;

/**
 * Factory dei DaoManager.
 */
public class DaoManagerFactory {

	/**
	 * @param implementazione implementazione dei DAO (JPA)
	 * @param persistenceUnitName nome per il persistence.xml
	 * @param emConfig oggetto di configurazione
	 * @return il DaoManager sulla base dati configurata
	 */
	public static DaoManager getDaoManager(DaoImplementationsEnum implementazione, String persistenceUnitName,
			EntityManagerConfiguration emConfig) {
		// Each call builds a new manager on the named persistence unit, so two calls never return
		// the same instance.
		return new DaoManagerJPAImpl(persistenceUnitName, emConfig);
	}

}
