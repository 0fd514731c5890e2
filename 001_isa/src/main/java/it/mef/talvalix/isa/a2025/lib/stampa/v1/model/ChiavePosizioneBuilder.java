/*
 * Turns a map of field values keyed by CODICE_CAMPO names into a ChiavePosizione through its
 * eight-argument constructor. The first overload passes an empty protocol; the second passes the
 * caller's protocol. Both overloads read the same six keys and pass an empty description.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import java.util.Map;

/**
 * 
 * ChiavePosizioneBuilder
 * Costruttore di chiave posizione a partire dalla mappa dei campi
 * 
 *
 */
public class ChiavePosizioneBuilder {

	/**
	 * getChiavePosizione: ritorna l'oggetto-chiave utilizzato nell'estrazione dati
	 * 
	 * @param mapCampi
	 * @return
	 */
	public ChiavePosizione getChiavePosizione(Map<String, String> mapCampi) {
		
		// A missing key yields null; for CHICFDIC, CHIANNOM or CHIMODIC the ChiavePosizione
		// constructor then throws.
		String codiceStudio = mapCampi.get(CODICE_CAMPO.CHICOMOD.name());
		String codiceFiscale = mapCampi.get(CODICE_CAMPO.CHICFDIC.name());
		String codiceAttivita = mapCampi.get(CODICE_CAMPO.Y0100101.name());
		String progressivo = mapCampi.get(CODICE_CAMPO.numeroDocumento.name());
		String anno = mapCampi.get(CODICE_CAMPO.CHIANNOM.name());
		String modelloDichiarazione_valore = mapCampi.get(CODICE_CAMPO.CHIMODIC.name());
		// Passed empty because ChiavePosizione derives the description itself from the declaration
		// model value and anno.
		String modelloDichiarazione_descr = "";
		// Empty protocol, so getProtocolloDichiarazione returns "" for keys built by this
		// overload.
		String protocollo = "";
		
		ChiavePosizione chiavePosizione = new ChiavePosizione(codiceStudio, codiceFiscale, codiceAttivita, progressivo, anno, modelloDichiarazione_valore, modelloDichiarazione_descr, protocollo);
		return chiavePosizione;
	}


	/**
	 * getChiavePosizione: ritorna l'oggetto-chiave utilizzato nell'estrazione dati, con il protocollo indicato
	 * 
	 * @param mapCampi
	 * @param protocollo
	 * @return
	 */
	public ChiavePosizione getChiavePosizione(Map<String, String> mapCampi, String protocollo) {
		
		String codiceStudio = mapCampi.get(CODICE_CAMPO.CHICOMOD.name());
		String codiceFiscale = mapCampi.get(CODICE_CAMPO.CHICFDIC.name());
		String codiceAttivita = mapCampi.get(CODICE_CAMPO.Y0100101.name());
		String progressivo = mapCampi.get(CODICE_CAMPO.numeroDocumento.name());
		String anno = mapCampi.get(CODICE_CAMPO.CHIANNOM.name());
		String modelloDichiarazione_valore = mapCampi.get(CODICE_CAMPO.CHIMODIC.name());
		String modelloDichiarazione_descr = "";
		
		// The protocol is stored as given, so a null argument makes getProtocolloDichiarazione
		// return null instead of "".
		ChiavePosizione chiavePosizione = new ChiavePosizione(codiceStudio, codiceFiscale, codiceAttivita, progressivo, anno, modelloDichiarazione_valore, modelloDichiarazione_descr, protocollo);
		return chiavePosizione;
	}

	
}
