/*
 * Groups the outcome fields for one income type, keyed by field code; a null type marks a group
 * that covers every type.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Campi dell'esito per una tipologia di reddito (null se per tutte).
 */
public class Esito {

	private TipologiaReddito tipoReddito;
	private Map<String, Model> mappaCampi = new HashMap<String, Model>();

	public Esito(TipologiaReddito tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public TipologiaReddito getTipoReddito() {
		return tipoReddito;
	}

	public Map<String, Model> getMappaCampi() {
		return mappaCampi;
	}

	/**
	 * Builds a new list on each call, so adding to it leaves mappaCampi unchanged; the order
	 * follows HashMap iteration and is not fixed.
	 */
	public List<Model> getListaCampi() {
		return new ArrayList<Model>(mappaCampi.values());
	}
}
