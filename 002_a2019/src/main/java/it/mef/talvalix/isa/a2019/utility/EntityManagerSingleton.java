package it.mef.talvalix.isa.a2019.utility;

import it.mef.talvalix.isa.a2019.dao.factory.EntityManagerConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Static point of access to {@code EntityManager}s backed by Derby databases,
 * with one {@code EntityManagerFactory} kept per data source name.
 *
 */
public class EntityManagerSingleton {

	// proprietà da NON modificare
	private static final String KEY_URL_DATABASE = "javax.persistence.jdbc.url";

	private static Map<String, EntityManagerFactory> mappaDataSource;

	// costanti per il DERBY
	private static final String DERBY_URL_START = "jdbc:derby:";
	public static final String DERBY_URL_END_CREATE = ";create=true";
	public static final String DERBY_SUBSUBPROTOCOL_FILE = "";
	public static final String DERBY_SUBSUBPROTOCOL_CLASSPATH = "classpath:";

	
	/**
	 * <p>
	 * Returns a new {@code EntityManager} for the given data source. The
	 * {@code EntityManagerFactory} is created again on every call when pooling
	 * is disabled, otherwise only when none is cached for the data source name.
	 * </p>
	 * 
	 */
	public static synchronized EntityManager getDataSource(String dataSourceName,
			EntityManagerConfiguration emConfig) {

		if (mappaDataSource == null) {

			mappaDataSource = new HashMap<String, EntityManagerFactory>();

		}

		// With pooling off, any factory already mapped under this name is replaced by a new one
		// and the old one is not closed.
		if (!emConfig.datasourcePooling()
				|| mappaDataSource.get(dataSourceName) == null) {

			mappaDataSource.put(dataSourceName, Persistence
					.createEntityManagerFactory(dataSourceName,
							getConfigurazioneDataSourceDati(emConfig)));

		}

		// Each call returns a new EntityManager; closing it is up to the caller.
		return mappaDataSource.get(dataSourceName).createEntityManager();

	}

	private static Map<String, String> getConfigurazioneDataSourceDati(
			EntityManagerConfiguration emConfig) {

		Map<String, String> mapDati = new HashMap<String, String>();

		char dbPathSeparator = emConfig.getDbPathSeparator();
		String dbRootDirPath = emConfig.getDbRootDirPath();
		String dbDirName = emConfig.getDbDirName();
		String dbName = emConfig.getDbName();

		Map<String, String> ulterioriProperty = emConfig.getUlterioriProperty();
		String subSubProtocol = emConfig.getSubSubProtocol();
		String derbyUrlEnd = emConfig.getDbUrlEnd();
		String url = getUrlData(dbPathSeparator, subSubProtocol, dbRootDirPath, dbDirName, dbName, derbyUrlEnd);
		mapDati.put(KEY_URL_DATABASE, url);

		if (ulterioriProperty != null) {
			// Extra properties are added after the URL, so an entry with the same key replaces the
			// computed URL.
			mapDati.putAll(ulterioriProperty);
		}

		return mapDati;
	}

	private static String getUrlData(char pathSeparatorChar, String subsubprotocol, String dbRootDirPath, String dbDirName,
			String dbName, String derbyUrlEnd) {

		StringBuffer url = new StringBuffer(DERBY_URL_START);

		if (subsubprotocol != null) {
			url.append(subsubprotocol);
		}

		url.append(getDataDir(pathSeparatorChar, dbRootDirPath, dbDirName, dbName));

		if (derbyUrlEnd != null) {
			url.append(derbyUrlEnd);
		}
		
		return url.toString();
	}

	private static String getDataDir(char pathSeparatorChar, String dbRootDirPath, String dbDirName, String dbName) {
		StringBuffer sb = new StringBuffer();

		sb.append(dbRootDirPath);
		// A separator is added only when the root is non-empty and does not already end with it,
		// e.g. root "db", dirName "a", name "x" with '/' give "db/a/x".
		if(sb.length() > 0 && sb.charAt(sb.length() - 1) != pathSeparatorChar) {
			sb.append(pathSeparatorChar);
		}
		
		sb.append(dbDirName).append(pathSeparatorChar).append(dbName);
		
		return sb.toString();
	}

}
