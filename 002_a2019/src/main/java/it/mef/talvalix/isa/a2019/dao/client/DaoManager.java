package it.mef.talvalix.isa.a2019.dao.client;

/**
 * Gestore delle transazioni condiviso dai DAO di un servizio.
 */
public interface DaoManager {

	/**
	 * Inizio della transazione
	 */
	void beginTransaction();

	/**
	 * Commit della transazione
	 */
	void commit();

	/**
	 * Rollback della transazione
	 */
	void rollback();

}
