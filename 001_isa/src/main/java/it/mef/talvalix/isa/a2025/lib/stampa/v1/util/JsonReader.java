package it.mef.talvalix.isa.a2025.lib.stampa.v1.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Legge un file JSON dal classpath.
 */
public class JsonReader {

	public JsonReader() {
	}

	/**
	 * readJSON: legge il JSON indicato dal path del classpath (es. "/it/mef/talvalix/isa/a2025/json/COMUNI.json").
	 * Un file assente o non valido genera una IllegalStateException che ne riporta il path.
	 */
	public JSONObject readJSON(String path) {
		// A path with a leading "/" is resolved from the classpath root; without it, the path is
		// resolved from this class's package.
		InputStream is = JsonReader.class.getResourceAsStream(path);
		if (is == null) {
			throw new IllegalStateException("Risorsa JSON non trovata: " + path);
		}
		try (Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
			// The top-level value must be an object: an array fails the cast with a
			// ClassCastException, which is not wrapped.
			return (JSONObject) new JSONParser().parse(reader);
		} catch (IOException | ParseException e) {
			throw new IllegalStateException("Errore nella lettura del JSON " + path, e);
		}
	}
}
