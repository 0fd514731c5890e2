package it.zallavo.talvalix.isa.a2025.common.main.utility;

import it.zallavo.talvalix.isa.a2025.common.main.reader.ReaderCsvIndicatoriParametrici;

import java.util.List;
import java.util.Map;

/**
 * Caricamento del file csv dei margini di riferimento.
 */
public class CaricatoreMpRifUtility {

	/**
	 * Legge il csv dal classpath tramite ReaderCsvIndicatoriParametrici.
	 */
	public static List<Map<String, String>> caricaDati(String path) {
		// A new reader is made on every call, so nothing is cached between loads.
		return new ReaderCsvIndicatoriParametrici().leggiCsv(path);
	}
}
