/*
 * Keeps the precalculated field descriptions by field code, together with the precalculation type
 * given at construction, which is not read back here.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.HashMap;
import java.util.Map;

/**
 * Campi delle precalcolate del modello.
 */
public class Precalcolate {

	private TipologiaPrecalcolo tipologiaPrecalcolo;
	private Map<String, Model> mappaCampi = new HashMap<String, Model>();

	public Precalcolate(TipologiaPrecalcolo tipologiaPrecalcolo) {
		this.tipologiaPrecalcolo = tipologiaPrecalcolo;
	}

	public Map<String, Model> getMappaCampi() {
		return mappaCampi;
	}
}
