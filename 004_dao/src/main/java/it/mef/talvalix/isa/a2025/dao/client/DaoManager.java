package it.mef.talvalix.isa.a2025.dao.client;

/**
 * Gestore delle transazioni dei DAO: lo stesso del 2019.
 */
public interface DaoManager extends it.mef.talvalix.isa.a2019.dao.client.DaoManager {

}
