/*
 * Adapts the 2019 JPA transaction manager to the 2025 DaoManager interface; the EntityManager and
 * the begin, commit and rollback calls are all inherited.
 */
package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;

/**
 * DaoManager JPA dei DAO 2025: quello del 2019.
 */
public class DaoManagerJPAImpl extends it.mef.talvalix.isa.a2019.dao.impl.DaoManagerJPAImpl implements DaoManager {

	public DaoManagerJPAImpl(String persistenceUnitName, EntityManagerConfiguration emConfig) {
		super(persistenceUnitName, emConfig);
	}

}
