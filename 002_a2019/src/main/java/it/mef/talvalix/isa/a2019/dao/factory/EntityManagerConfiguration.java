package it.mef.talvalix.isa.a2019.dao.factory;

import java.util.Map;

/**
 * Configurazione di una base dati Derby: le parti dell'URL di connessione e le proprieta'
 * aggiuntive dell'unita' di persistenza.
 */
public interface EntityManagerConfiguration {

	char getDbPathSeparator();

	String getDbRootDirPath();

	String getDbDirName();

	String getDbName();

	String getSubSubProtocol();

	String getDbUrlEnd();

	Map<String, String> getUlterioriProperty();

	boolean datasourcePooling();

}
