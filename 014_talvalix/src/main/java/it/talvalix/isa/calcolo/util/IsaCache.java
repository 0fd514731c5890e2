/*
 * Loads and keeps the data sets a calculation needs, keyed by the year in IsaContext and the study
 * and subject type taken from the caller or from a parameter map: formula groups, control lists,
 * names of precompiled variables and variable vectors. Each cached loader takes the monitor sync,
 * checks a map for a composite string key, fills it on a miss from a serialized file, from the
 * database factories or from the file with the database as fallback, and then reads back the entry
 * it stored. When isaUseCache is not true, the maps come from the current IsaContext instead of
 * the static fields. The loaders marked as not using the cache build a new group on every call.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.isa.factory.IsaControlloFactory;
import it.talvalix.isa.factory.IsaIstruzioniFactory;
import it.talvalix.isa.factory.IsaVarPrecompilateFactory;
import it.talvalix.isa.factory.IsaVarVettoriFactory;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsaCache {
	/**
	 * Process-wide maps that are read only when useCache is true; otherwise the loaders swap in
	 * the maps that the current IsaContext returns.
	 */
	public static Map<String, GruppoIstruzioni> gruppiIstruzioni = new HashMap<String, GruppoIstruzioni>();
	public static Map<String, GruppoControlli> gruppiControlli = new HashMap<String, GruppoControlli>();
	public static Map<String, GruppoPrecompilate> gruppiPrecompilate = new HashMap<String, GruppoPrecompilate>();
	public static Map<String, GruppoPrecompilate> gruppiVettoriVariabili = new HashMap<String, GruppoPrecompilate>();

	/**
	 * One monitor shared by every cached loader, so a slow load for one key holds up lookups for
	 * all other keys and kinds, and the plain HashMaps are never changed by two threads at once.
	 */
	public static Object sync = new Object();

	/**
	 * Boolean.parseBoolean is true only for the text "true", in any case; if the property is
	 * missing or has any other value the loaders use the context maps.
	 */
	private static boolean useCache = Boolean.parseBoolean(IsaConfigCache
			.getConfigProperties().getProperty("isaUseCache"));

	/**
	 * Builds a formula group straight from the database through IsaIstruzioniFactory, with no map
	 * lookup, so every call queries again and returns a new object.
	 */
	public static GruppoIstruzioni loadGruppoIstruzioni(String studio,
			int tipo, BigDecimal tipoSoggetto, int anno) throws Exception {
		GruppoIstruzioni gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		// Codice non cachato:
		// caricamento formule dal database
		gi = new GruppoIstruzioni();
		// Formula sets 1, 2, 3 and 9 are the only ones fetched; callers that select a set by tipo
		// depend on these keys.
		gi.getFormule().put(
				1,
				IsaIstruzioniFactory.getInstance().getlistaIstruzioni(studio,
						anno, tipoSoggetto.intValue(), 1));
		gi.getFormule().put(
				2,
				IsaIstruzioniFactory.getInstance().getlistaIstruzioni(studio,
						anno, tipoSoggetto.intValue(), 2));
		gi.getFormule().put(
				3,
				IsaIstruzioniFactory.getInstance().getlistaIstruzioni(studio,
						anno, tipoSoggetto.intValue(), 3));
		gi.getFormule().put(
				9,
				IsaIstruzioniFactory.getInstance().getlistaIstruzioni(studio,
						anno, tipoSoggetto.intValue(), 9));
		gi.setVariabileYRicavi(IsaIstruzioniFactory.getInstance()
				.getVariabileYRicavi(studio, anno, tipoSoggetto.intValue()));
		gi.setVariabileYValagg(IsaIstruzioniFactory.getInstance()
				.getVariabileYValAgg(studio, anno, tipoSoggetto.intValue()));
		gi.setBlocchiCPB(IsaIstruzioniFactory.getInstance().getBlocchiCPB(
				studio, anno, tipoSoggetto.intValue()));
		return gi;
	}

	/**
	 * Database-backed cached loader. Example: context year "2018", studio "AG31U", anno 2014,
	 * tipoSoggetto 1 give the key "2018_AG31U_2014_1"; on a miss the whole group is built and
	 * stored, then the set for tipo is returned.
	 */
	public static List<Istruzione> loadIstruzioni(String studio, int tipo,
			BigDecimal tipoSoggetto, int anno) throws Exception {
		GruppoIstruzioni gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		Map<String, GruppoIstruzioni> gruppiIstruzioniLav = IsaCache.gruppiIstruzioni;
		// Without the shared cache, the group lives only in the map held by the current
		// IsaContext.
		if (!IsaCache.useCache)
			gruppiIstruzioniLav = IsaContext.get().getGruppiIstruzioni();
		synchronized (sync) {
			if (gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_"
					+ anno + "_" + tipoSoggetto.intValue()) == null) {
				// Codice non cachato:
				// caricamento formule dal database
				gi = new GruppoIstruzioni();
				gi.getFormule().put(
						1,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 1));
				gi.getFormule().put(
						2,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 2));
				gi.getFormule().put(
						3,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 3));
				gi.getFormule().put(
						9,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 9));
				gi.setVariabileYRicavi(IsaIstruzioniFactory.getInstance()
						.getVariabileYRicavi(studio, anno,
								tipoSoggetto.intValue()));
				gi.setVariabileYValagg(IsaIstruzioniFactory.getInstance()
						.getVariabileYValAgg(studio, anno,
								tipoSoggetto.intValue()));
				gi.setBlocchiCPB(IsaIstruzioniFactory.getInstance()
						.getBlocchiCPB(studio, anno, tipoSoggetto.intValue()));
				gruppiIstruzioniLav.put(versioneIsa + "_" + studio + "_" + anno
						+ "_" + tipoSoggetto.intValue(), gi);
			}
			// Reading the key again after the possible put returns the same group whether it was
			// just built or already present.
			gi = gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_"
					+ anno + "_" + tipoSoggetto.intValue());
		}
		return gi.getFormule().get(tipo);
	}

	/**
	 * Takes its inputs from the parameter map and loads the group from a serialized file rather
	 * than the database. A missing study value becomes the text "null" through concatenation; a
	 * missing subject type or year ends in an exception.
	 */
	public static List<Istruzione> loadIstruzioni(int tipo,
			Map<String, Object> dati) throws Exception {
		GruppoIstruzioni gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		// Ricavo dalla mappa dei parametri i campi necessari al calcolo
		String studio = "" + dati.get(ISAUtilitiesParser.TIPO_STUDIO_ISA);
		BigDecimal tipoSoggetto = (BigDecimal) dati
				.get(ISAUtilitiesParser.TIPO_DITTA);
		// The formula year is one less than the declaration year: ANNO_DIC 2019 gives anno 2018,
		// so the key is "2018_AG31U_2018_1" and the file read is
		// "/AG31U/GruppoIstruzioni_2018_1.ser".
		int anno = ((BigDecimal) dati.get(ISAUtilitiesParser.ANNO_DIC))
				.intValue() - 1;
		Map<String, GruppoIstruzioni> gruppiIstruzioniLav = IsaCache.gruppiIstruzioni;
		if (!IsaCache.useCache)
			gruppiIstruzioniLav = IsaContext.get().getGruppiIstruzioni();
		synchronized (sync) {
			if (gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_"
					+ anno + "_" + tipoSoggetto.intValue()) == null) {
				// caricamento da file serializzato
				try {
					gi = (GruppoIstruzioni) _deserializza("/" + studio
							+ "/GruppoIstruzioni_" + anno + "_"
							+ tipoSoggetto.intValue() + ".ser");
				} catch (Throwable e) {
					// Any Throwable from reading is replaced by an Exception with a fixed message;
					// nothing is stored, so the next call for the same key tries the file again.
					throw new Exception("Errore nella serializzazione");
				}
				gruppiIstruzioniLav.put(versioneIsa + "_" + studio + "_" + anno
						+ "_" + tipoSoggetto.intValue(), gi);
			}
			return gruppiIstruzioniLav
					.get(versioneIsa + "_" + studio + "_" + anno + "_"
							+ tipoSoggetto.intValue()).getFormule().get(tipo);
		}
	}

	/**
	 * Reads a single object by Java serialization from the stream that IsaConfigCache.getFile
	 * gives for the path, and leaves the cast to the caller.
	 */
	private static Object _deserializza(String filename)
			throws Throwable {
		long before = new Date().getTime();
		Object gi = null;
		InputStream file = null;
		ObjectInputStream in = null;

		try {
			file = IsaConfigCache.getFile(filename);
			in = new ObjectInputStream(file);
			gi = in.readObject();
			in.close();
			file.close();
		} catch (Throwable e) {
			throw e;
		} finally {
			// The finally block closes both streams even when readObject fails, and any error is
			// rethrown to the caller.
			if (in != null) {
				in.close();
			}
			if (file != null) {
				file.close();
			}
		}
		long after = new Date().getTime();
		double time = ((double) (after - before)) / 1000;
		return gi;

	}

	/**
	 * Same inputs and year shift as the map-based loadIstruzioni, but on a miss it builds the
	 * group from the database and returns the whole group instead of one formula set.
	 */
	public static GruppoIstruzioni loadGruppoIstruzioni(
			Map<String, Object> dati) throws Exception {
		GruppoIstruzioni gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		// Ricavo dalla mappa dei parametri i campi necessari al calcolo
		String studio = "" + dati.get(ISAUtilitiesParser.TIPO_STUDIO_ISA);
		BigDecimal tipoSoggetto = (BigDecimal) dati
				.get(ISAUtilitiesParser.TIPO_DITTA);
		int anno = ((BigDecimal) dati.get(ISAUtilitiesParser.ANNO_DIC))
				.intValue() - 1;
		Map<String, GruppoIstruzioni> gruppiIstruzioniLav = IsaCache.gruppiIstruzioni;
		if (!IsaCache.useCache)
			gruppiIstruzioniLav = IsaContext.get().getGruppiIstruzioni();
		synchronized (sync) {
			// The key format matches the other formula loaders, so a group cached here is also
			// found by loadIstruzioni and loadGruppoIstruzioniSer, whichever loaded it first.
			if (gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_"
					+ anno + "_" + tipoSoggetto.intValue()) == null) {
				// Codice non cachato:
				// caricamento formule dal database
				gi = new GruppoIstruzioni();
				gi.getFormule().put(
						1,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 1));
				gi.getFormule().put(
						2,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 2));
				gi.getFormule().put(
						3,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 3));
				gi.getFormule().put(
						9,
						IsaIstruzioniFactory.getInstance().getlistaIstruzioni(
								studio, anno, tipoSoggetto.intValue(), 9));
				gi.setVariabileYRicavi(IsaIstruzioniFactory.getInstance()
						.getVariabileYRicavi(studio, anno,
								tipoSoggetto.intValue()));
				gi.setVariabileYValagg(IsaIstruzioniFactory.getInstance()
						.getVariabileYValAgg(studio, anno,
								tipoSoggetto.intValue()));
				gi.setBlocchiCPB(IsaIstruzioniFactory.getInstance()
						.getBlocchiCPB(studio, anno, tipoSoggetto.intValue()));
				gruppiIstruzioniLav.put(versioneIsa + "_" + studio + "_" + anno
						+ "_" + tipoSoggetto.intValue(), gi);
			}
			return gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_" + anno
					+ "_" + tipoSoggetto.intValue());
		}
	}

	/**
	 * Counterpart of the loader above that fills a miss from the serialized file; it returns the
	 * whole group and fails with the same fixed-message Exception.
	 */
	public static GruppoIstruzioni loadGruppoIstruzioniSer(
			Map<String, Object> dati) throws Exception {
		GruppoIstruzioni gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		// Ricavo dalla mappa dei parametri i campi necessari al calcolo
		String studio = "" + dati.get(ISAUtilitiesParser.TIPO_STUDIO_ISA);
		BigDecimal tipoSoggetto = (BigDecimal) dati
				.get(ISAUtilitiesParser.TIPO_DITTA);
		int anno = ((BigDecimal) dati.get(ISAUtilitiesParser.ANNO_DIC))
				.intValue() - 1;
		Map<String, GruppoIstruzioni> gruppiIstruzioniLav = IsaCache.gruppiIstruzioni;
		if (!IsaCache.useCache)
			gruppiIstruzioniLav = IsaContext.get().getGruppiIstruzioni();
		synchronized (sync) {
			if (gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_"
					+ anno + "_" + tipoSoggetto.intValue()) == null) {
				// Codice serializzazione:
				try {
					gi = (GruppoIstruzioni) _deserializza("/" + studio
							+ "/GruppoIstruzioni_" + anno + "_"
							+ tipoSoggetto.intValue() + ".ser");
				} catch (Throwable e) {
					throw new Exception("Errore nella serializzazione");
				}
				gruppiIstruzioniLav.put(versioneIsa + "_" + studio + "_" + anno
						+ "_" + tipoSoggetto.intValue(), gi);
			}
			return gruppiIstruzioniLav.get(versioneIsa + "_" + studio + "_" + anno
					+ "_" + tipoSoggetto.intValue());
		}
	}

	/**
	 * Returns the control list stored under key 4, trying the serialized file first and falling
	 * back to the database.
	 */
	public static List<Controllo> loadControlli(int tipo,
			Map<String, Object> dati) throws Exception {
		GruppoControlli gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		// Ricavo dalla mappa dei parametri i campi necessari al calcolo
		String studio = "" + dati.get(ISAUtilitiesParser.TIPO_STUDIO_ISA);
		BigDecimal tipoSoggetto = (BigDecimal) dati
				.get(ISAUtilitiesParser.TIPO_DITTA);
		// Unlike the formula loaders, the declaration year is used without subtracting one, and it
		// appears only in the database query, not in the key or file name.
		int anno = ((BigDecimal) dati.get(ISAUtilitiesParser.ANNO_DIC))
				.intValue();
		Map<String, GruppoControlli> gruppiControlliLav = IsaCache.gruppiControlli;
		if (!IsaCache.useCache)
			gruppiControlliLav = IsaContext.get().getGruppiControlli();
		synchronized (sync) {
			// The key holds no year: context year "2018", studio "AG31U" and tipoSoggetto 1 give
			// "2018_AG31U_1", and the file read is "/AG31U/GruppoControlli_1.ser".
			if (gruppiControlliLav.get(versioneIsa + "_" + studio + "_"
					+ tipoSoggetto.intValue()) == null) {
				// caricamento da file serializzato
				try {
					gi = (GruppoControlli) _deserializza("/" + studio
							+ "/GruppoControlli_" + tipoSoggetto.intValue()
							+ ".ser");
				} catch (Throwable e) {
					// Any failure to read the file, whatever its cause, switches to the database;
					// the group built this way is cached like a deserialized one, so the file is
					// not read again for that key while the entry stays in the map.
					System.out.println("Caricamento metodo tradizionale");
					// caricamento dal db
					gi = new GruppoControlli();
					gi.getControlli().put(
							4,
							IsaControlloFactory.getInstance().getlistaControlli(
									studio, anno, tipoSoggetto.intValue()));
				}
				gruppiControlliLav.put(versioneIsa + "_" + studio + "_"
						+ tipoSoggetto.intValue(), gi);

			}
			return gruppiControlliLav.get(
					versioneIsa + "_" + studio + "_" + tipoSoggetto.intValue())
					.getControlli().get(4);
		}
	}

	/**
	 * Database-only cached loader for the names of precompiled variables, stored in its group
	 * under key 5. The key is the context year, studio and subject type, for example
	 * "2018_AG31U_1".
	 */
	public static List<String> loadPrecompilate(String studio,
			BigDecimal tipoSoggetto) throws Exception {
		GruppoPrecompilate gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		Map<String, GruppoPrecompilate> gruppiPrecompilateLav = IsaCache.gruppiPrecompilate;
		if (!IsaCache.useCache)
			gruppiPrecompilateLav = IsaContext.get().getGruppiPrecompilate();
		synchronized (sync) {
			if (gruppiPrecompilateLav.get(versioneIsa + "_" + studio + "_"
					+ tipoSoggetto.intValue()) == null) {
				// Codice non cachato: caricamento dal
				// database
				gi = new GruppoPrecompilate();
				gi.getPrecompilate().put(
						5,
						IsaVarPrecompilateFactory.getInstance()
								.getlistaNomiVariabiliPrecompilate(studio,
										tipoSoggetto.intValue()));
				gruppiPrecompilateLav.put(versioneIsa + "_" + studio + "_"
						+ tipoSoggetto.intValue(), gi);

			}
			return gruppiPrecompilateLav.get(
					versioneIsa + "_" + studio + "_" + tipoSoggetto.intValue())
					.getPrecompilate().get(5);
		}
	}

	/**
	 * Cached loader for variable-vector names under key 6. The key adds the variable type, for
	 * example "2018_AG31U_1_3" for tipoVariabile 3, and the file read is
	 * "/AG31U/GruppoPrecompilate_1_3.ser".
	 */
	public static List<String> loadVettoriVariabili(String studio,
			BigDecimal tipoSoggetto, BigDecimal tipoVariabile) throws Exception {
		GruppoPrecompilate gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		Map<String, GruppoPrecompilate> gruppiVettoriVariabiliLav = IsaCache.gruppiVettoriVariabili;
		if (!IsaCache.useCache)
			gruppiVettoriVariabiliLav = IsaContext.get().getGruppiPrecompilate();
		synchronized (sync) {
			if (gruppiVettoriVariabiliLav.get(versioneIsa + "_" + studio + "_"
					+ tipoSoggetto.intValue() + "_" + tipoVariabile.intValue()) == null) {
				// caricamento da file serializzato
				try {
					gi = (GruppoPrecompilate) _deserializza("/" + studio
							+ "/GruppoPrecompilate_" + tipoSoggetto.intValue()
							+ "_" + tipoVariabile.intValue() + ".ser");
				} catch (Throwable e) {
					// Any failure to read the file falls back to IsaVarVettoriFactory, and the
					// result is stored under the same key.
					System.out.println("Caricamento metodo tradizionale");
					// caricamento dal db
					gi = new GruppoPrecompilate();
					gi.getPrecompilate().put(
							6,
							IsaVarVettoriFactory.getInstance()
									.getlistaNomiVariabili(studio,
											tipoSoggetto.intValue(),
											tipoVariabile.intValue()));
				}
				gruppiVettoriVariabiliLav.put(versioneIsa + "_" + studio + "_"
						+ tipoSoggetto.intValue() + "_" + tipoVariabile.intValue(), gi);

			}
			return gruppiVettoriVariabiliLav
					.get(versioneIsa + "_" + studio + "_" + tipoSoggetto.intValue()
							+ "_" + tipoVariabile.intValue()).getPrecompilate()
					.get(6);
		}
	}

	/**
	 * Non utilizza la cache.
	 */
	public static GruppoPrecompilate loadVettoriVariabiliPerSer(String studio,
			BigDecimal tipoSoggetto, BigDecimal tipoVariabile) throws Exception {
		// Returns the whole group built from the database on every call, without reading or
		// writing any map.
		GruppoPrecompilate gi = null;
		String versioneIsa = IsaContext.get().getAnno();
		if (versioneIsa == null)
			versioneIsa = "2018"; // versione di default
		gi = new GruppoPrecompilate();
		gi.getPrecompilate().put(
				6,
				IsaVarVettoriFactory.getInstance().getlistaNomiVariabili(
						studio, tipoSoggetto.intValue(),
						tipoVariabile.intValue()));
		return gi;
	}

	/**
	 * Carica i controlli senza utilizzare la cache
	 */
	public static GruppoControlli loadControlli(String studio,
			BigDecimal tipoSoggetto, int anno) throws Exception {
		// Uses the anno passed in as given and stores the list under key 4, the same layout that
		// the cached loadControlli reads.
		GruppoControlli gi = null;
		gi = new GruppoControlli();
		gi.getControlli().put(
				4,
				IsaControlloFactory.getInstance().getlistaControlli(studio,
						anno, tipoSoggetto.intValue()));
		return gi;
	}

	/**
	 * Runs one database-backed formula load for a fixed studio, subject type 1, year 2014 and tipo
	 * 0.
	 */
	public static void main(String[] args) throws Exception {
		loadIstruzioni("AG31U", 0, new BigDecimal(1), 2014);
	}

}
