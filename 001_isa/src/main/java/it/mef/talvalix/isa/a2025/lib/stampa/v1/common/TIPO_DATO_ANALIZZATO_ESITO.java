/*
 * Pairs two result kinds with a one-letter string, "I" for dichiarato and "W" for ricalcolatoW,
 * read through getCarattereInizialeCodiceCampo.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

public enum TIPO_DATO_ANALIZZATO_ESITO {

	
	dichiarato("I"), 
	ricalcolatoW("W");
	
	private final String carattereInizialeCodiceCampo;
	
	TIPO_DATO_ANALIZZATO_ESITO(String carattere) {
		this.carattereInizialeCodiceCampo = carattere;
	}

	public String getCarattereInizialeCodiceCampo() {
		return carattereInizialeCodiceCampo;
	}

}
