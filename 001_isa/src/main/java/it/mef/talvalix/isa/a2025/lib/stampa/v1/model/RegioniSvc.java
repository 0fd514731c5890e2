package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.LettoreValori;

/**
 * RegioniSvc: decodifica del codice regione nel nome, dalla tabella REGIONI.
 */
public class RegioniSvc {

	public RegioniSvc() {
	}

	/**
	 * Il codice puo' arrivare in forma numerica (es. "12.0"): si usa la parte intera, come chiave della tabella.
	 */
	public String getNomeRegioneDaCodice(String codice) {
		String chiave = codice.trim();
		if (chiave.endsWith(".0")) {
			chiave = chiave.substring(0, chiave.length() - 2);
		}
		return new LettoreValori().getNomeRegione(chiave);
	}
}
