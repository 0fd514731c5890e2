package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.LettoreValori;

/**
 * RegioniSvc: decodifica del codice regione nel nome, dalla tabella REGIONI.
 */
public class RegioniSvc {

	public RegioniSvc() {
	}

	public String getNomeRegioneDaCodice(String codice) {
		// A new LettoreValori is built on every call; no instance is kept between calls.
		return new LettoreValori().getNomeRegione(codice);
	}
}
