package it.mef.talvalix.isa.a2025.dao.factory;

/**
 * Configurazione della base dati: la stessa del 2019.
 */
public interface EntityManagerConfiguration extends it.mef.talvalix.isa.a2019.dao.factory.EntityManagerConfiguration {

}
