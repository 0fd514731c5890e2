/*
 * Build-time entry point that recreates the reference database under the classes folder. It
 * deletes any existing database directory and opens a JPA DaoManager on the resource persistence
 * unit. Then, for each of six JSON tables, it reads the rows, maps them onto beans and inserts
 * them through the matching DAO. It finally shuts the Derby engine down. Location settings come
 * from the parent configuration, with the root directory set in the constructor and the database
 * name from getDbName.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.beans.RegioniBean;
import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.client.ComuniDao;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.ModelliDichiarazioniDao;
import it.mef.talvalix.isa.a2025.dao.client.ModelliIsaDao;
import it.mef.talvalix.isa.a2025.dao.client.ProvincieDao;
import it.mef.talvalix.isa.a2025.dao.client.RegioniDao;
import it.mef.talvalix.isa.a2025.dao.client.ValoriAmmissibiliDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.dao.factory.DaoManagerFactory;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.JsonReader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Crea la base dati di riferimento (resdb), letta poi in sola lettura dal classpath, dalle tabelle
 * JSON /it/mef/talvalix/isa/a2025/json/ attraverso gli insert dei DAO. Gira durante la build. La base
 * dati e' su file e creata alla prima connessione, come quella delle posizioni.
 */
public class GeneratoreResDb extends UserPosDbEntityManagerConfiguration {

	/**
	 * The root directory is the classes folder plus the resource path, with '/' turned into the
	 * platform separator so the database ends up inside the classpath tree.
	 */
	private GeneratoreResDb(String dirClassi) {
		super(dirClassi + File.separator + Costanti.DB_ISA_ROOT_DIR_RES.replace('/', File.separatorChar));
	}

	/**
	 * @param args la cartella delle classi, radice del classpath
	 */
	public static void main(String[] args) throws Exception {
		// The classes folder must be the first argument; with no arguments args[0] throws
		// ArrayIndexOutOfBoundsException.
		GeneratoreResDb configurazione = new GeneratoreResDb(args[0]);
		// The database directory is root/dirName/dbName, built from the same getters the parent
		// configuration exposes.
		Path db = new File(configurazione.getDbRootDirPath(), configurazione.getDbDirName() + File.separator
				+ configurazione.getDbName()).toPath();
		if (Files.exists(db)) {
			try (Stream<Path> files = Files.walk(db)) {
				// Reverse order puts deeper paths first, so files are deleted before the
				// directories that contain them.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// Uses the resource persistence unit with this object as configuration; per the class
		// comment, the file database is created on first connection.
		DaoManager daoManager = DaoManagerFactory.getDaoManager(DaoImplementationsEnum.JPA,
				Costanti.PERSISTENCE_UNIT_NAME_RES, configurazione);

		List<RegioniBean> regioni = new ArrayList<RegioniBean>();
		for (JSONObject riga : leggi("REGIONI")) {
			RegioniBean bean = new RegioniBean();
			bean.setCodice((String) riga.get("CODICE"));
			bean.setNome((String) riga.get("NOME"));
			regioni.add(bean);
		}
		((RegioniDao) DaoFactory.getDao(RegioniDao.class, DaoImplementationsEnum.JPA, daoManager)).insert(regioni);

		List<ProvincieBean> provincie = new ArrayList<ProvincieBean>();
		for (JSONObject riga : leggi("PROVINCIE")) {
			ProvincieBean bean = new ProvincieBean();
			bean.setCodice((String) riga.get("CODICE"));
			bean.setSigla((String) riga.get("SIGLA"));
			bean.setNome((String) riga.get("NOME"));
			provincie.add(bean);
		}
		((ProvincieDao) DaoFactory.getDao(ProvincieDao.class, DaoImplementationsEnum.JPA, daoManager)).insert(provincie);

		List<ComuniBean> comuni = new ArrayList<ComuniBean>();
		for (JSONObject riga : leggi("COMUNI")) {
			ComuniBean bean = new ComuniBean();
			bean.setCodiceCatastale((String) riga.get("COD_CATASTALE"));
			bean.setNome((String) riga.get("NOME"));
			bean.setCodiceProvincia((String) riga.get("COD_PROVINCIA"));
			comuni.add(bean);
		}
		((ComuniDao) DaoFactory.getDao(ComuniDao.class, DaoImplementationsEnum.JPA, daoManager)).insert(comuni);

		List<ModelliDichiarazioniBean> modelliDichiarazione = new ArrayList<ModelliDichiarazioniBean>();
		for (JSONObject riga : leggi("MODELLI_DICHIARAZIONE")) {
			ModelliDichiarazioniBean bean = new ModelliDichiarazioniBean();
			// json-simple reads JSON integers as Long, hence the cast and intValue. TIPO_REDDITO
			// instead arrives as a string and goes through Integer.valueOf, which throws
			// NumberFormatException on non-numeric text.
			bean.setIDModDich(((Long) riga.get("ID")).intValue());
			bean.setDescModDich((String) riga.get("NOME"));
			bean.setPersonaFisica(((Long) riga.get("PERSONA_FISICA")).intValue());
			bean.setTipoModDich(Integer.valueOf((String) riga.get("TIPO_REDDITO")));
			modelliDichiarazione.add(bean);
		}
		((ModelliDichiarazioniDao) DaoFactory.getDao(ModelliDichiarazioniDao.class, DaoImplementationsEnum.JPA,
				daoManager)).insert(modelliDichiarazione);

		List<ModelliIsaBean> modelliIsa = new ArrayList<ModelliIsaBean>();
		for (JSONObject riga : leggi("MODELLI_ISA")) {
			ModelliIsaBean bean = new ModelliIsaBean();
			bean.setCodiceIsa((String) riga.get("CODICE_ISA"));
			bean.setCodiceAttivita((String) riga.get("CODICE_ATTIVITA"));
			bean.setTipoReddito((String) riga.get("TIPO_REDDITO"));
			bean.setDescrizione((String) riga.get("DESCRIZIONE"));
			// Only the value 1 sets the flag; any other number leaves it false. The key is read
			// exactly as written in the JSON.
			bean.setDoppioReddito(((Long) riga.get("DOPPPIO_REDDITO")).intValue() == 1);
			modelliIsa.add(bean);
		}
		((ModelliIsaDao) DaoFactory.getDao(ModelliIsaDao.class, DaoImplementationsEnum.JPA, daoManager)).insert(modelliIsa);

		List<ValoriAmmissibiliBean> valori = new ArrayList<ValoriAmmissibiliBean>();
		for (JSONObject riga : leggi("VALORI_AMMISSIBILI")) {
			ValoriAmmissibiliBean bean = new ValoriAmmissibiliBean();
			bean.setCodiceIsa((String) riga.get("CODICE_ISA"));
			bean.setNomeLista((String) riga.get("NOME_LISTA"));
			bean.setCodice((String) riga.get("CODICE"));
			bean.setDescrizione((String) riga.get("DESCRIZIONE"));
			valori.add(bean);
		}
		((ValoriAmmissibiliDao) DaoFactory.getDao(ValoriAmmissibiliDao.class, DaoImplementationsEnum.JPA, daoManager))
				.insert(valori);

		// chiusura pulita: senza, la base dati non si apre in sola lettura
		try {
			// An empty database name with shutdown=true stops the whole Derby engine. Derby
			// reports even a successful shutdown by throwing SQLException, so the catch is
			// expected to run.
			DriverManager.getConnection("jdbc:derby:;shutdown=true");
		} catch (SQLException e) {
			// XJ015: motore Derby chiuso
		}
	}

	/**
	 * The raw JSONArray is returned as List<JSONObject>, an unchecked conversion.
	 */
	@SuppressWarnings("unchecked")
	private static List<JSONObject> leggi(String tabella) {
		// The table name is used both as the file name and, below, as the top-level key holding
		// the row array.
		String percorso = "/it/mef/talvalix/isa/a" + Costanti.ANNO + "/json/" + tabella + ".json";
		return (JSONArray) new JsonReader().readJSON(percorso).get(tabella);
	}

	/**
	 * Also used in main to build the directory that gets deleted, so both always point at the same
	 * database.
	 */
	@Override
	public String getDbName() {
		return Costanti.DB_ISA_NAME_RES;
	}

}
