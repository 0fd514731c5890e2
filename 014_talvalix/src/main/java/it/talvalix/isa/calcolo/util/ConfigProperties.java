package it.talvalix.isa.calcolo.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Proprieta' di configurazione (isa.properties) lette da un file o da uno stream; un file o uno
 * stream assente da' IOException, cosi' il chiamante puo' provare l'altra fonte.
 */
public class ConfigProperties extends Properties {

	private static final long serialVersionUID = -4181904532384318206L;

	public ConfigProperties(String path) throws IOException {
		// The file is closed even when load fails.
		try (InputStream in = new FileInputStream(path)) {
			load(in);
		}
	}

	public ConfigProperties(InputStream in) throws IOException {
		if (in == null) {
			throw new IOException("isa.properties non trovato");
		}
		// The stream passed in is closed after loading, so the caller must not reuse it.
		try (InputStream is = in) {
			load(is);
		}
	}
}
