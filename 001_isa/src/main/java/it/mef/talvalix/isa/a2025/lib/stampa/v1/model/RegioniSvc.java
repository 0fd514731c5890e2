package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.LettoreValori;

/**
 * RegioniSvc: decodifica del codice regione nel nome, dalla tabella REGIONI.
 */
public class RegioniSvc {

	public RegioniSvc() {
	}

	/**
	 * Il codice puo' arrivare in forma numerica (es. "3.0"): si usa la parte intera su due cifre
	 * ("03"), come la chiave della tabella.
	 */
	public String getNomeRegioneDaCodice(String codice) {
		String chiave = codice.trim();
		if (chiave.matches("\\d+(\\.0+)?")) {
			chiave = String.format("%02d", Integer.parseInt(chiave.replaceFirst("\\.0+$", "")));
		}
		return new LettoreValori().getNomeRegione(chiave);
	}
}
