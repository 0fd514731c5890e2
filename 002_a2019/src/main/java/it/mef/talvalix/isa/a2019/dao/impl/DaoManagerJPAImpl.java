package it.mef.talvalix.isa.a2019.dao.impl;

import it.mef.talvalix.isa.a2019.dao.client.DaoManager;
import it.mef.talvalix.isa.a2019.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2019.utility.EntityManagerSingleton;

import javax.persistence.EntityManager;

/**
 * DaoManager JPA: un EntityManager per unita' di persistenza, sulle cui transazioni operano i DAO.
 */
public class DaoManagerJPAImpl implements DaoManager {

	private EntityManager entityManager;

	/**
	 * Costruttore
	 * 
	 * @param persistenceUnitName nome per il persistence.xml
	 * @param emConfig oggetto di configurazione
	 */
	public DaoManagerJPAImpl(String persistenceUnitName, EntityManagerConfiguration emConfig) {
		// The EntityManager is fetched once and kept; every caller of getEntityManager gets this
		// same instance and its transaction.
		entityManager = EntityManagerSingleton.getDataSource(persistenceUnitName, emConfig);
	}

	public EntityManager getEntityManager() {
		return entityManager;
	}

	@Override
	public void beginTransaction() {
		// JPA throws IllegalStateException if a transaction is already active; commit and rollback
		// likewise need an active one.
		entityManager.getTransaction().begin();
	}

	@Override
	public void commit() {
		entityManager.getTransaction().commit();
	}

	@Override
	public void rollback() {
		entityManager.getTransaction().rollback();
	}

}
