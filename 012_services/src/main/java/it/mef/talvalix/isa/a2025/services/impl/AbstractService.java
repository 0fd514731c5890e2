package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoManagerFactory;
import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

/**
 * Classe astratta per i servizi via DAO
 *
 * 
 */
public abstract class AbstractService {

	/**
	 * Dao manager per le transazioni JPA
	 */
	private DaoManager daoManager;
	
	
	/**
	 * 
	 * @param persistenceUnitName nome per il persistence.xml
	 * @param emConfig oggetto di configurazione
	 * @throws InitServiceException errore incapsulato
	 */
	public AbstractService(String persistenceUnitName, EntityManagerConfiguration emConfig) throws InitServiceException {
		
		try {
			
			// Any failure while obtaining the JPA manager, checked or unchecked, is wrapped so
			// callers only handle InitServiceException.
			daoManager = DaoManagerFactory.getDaoManager(DaoImplementationsEnum.JPA, persistenceUnitName, emConfig);
			
		} catch(Exception e) {
			
			// Uses the runtime class name, so the message names the concrete subclass whose
			// construction failed.
			StringBuffer message = new StringBuffer("Errore nella inizializzazione del servizio ").append(this.getClass().getName());
			throw new InitServiceException(message.toString(), e);
		}
		
	}
	
	
	
	/**
	 * Inizio della transazione
	 */
	void beginTransaction() {
		// These package-private methods delegate straight to the manager, so they assume the
		// constructor completed and daoManager is set.
		daoManager.beginTransaction();
	}

	/**
	 * Commit
	 */
	void commit() {
		daoManager.commit();
	}

	/**
	 * Rollback
	 */
	void rollback() {
		daoManager.rollback();
	}
	
	
	/**
	 * getter per la dao manager
	 * 
	 * @return oggetto DaoManager JPA
	 */
	protected DaoManager getDaoManager() {
		return daoManager; 
	}
	

}
