package it.mef.talvalix.isa.a2025.lib.formati;

/**
 * Formati dei campi, con il nome usato nel modello XML e il tipo AN/N del valore.
 */
public enum DescrizioneFormato {
	/**
	 * Descriptions must stay unique and match the XML model text exactly, because the lookup is
	 * case-sensitive and returns the first match.
	 */
	ALFANUMERICO("Alfanumerico", TipoFormato.AN),
	CASELLA("Casella", TipoFormato.N),
	CODICE_ATTIVITA("CodiceAttivita", TipoFormato.AN),
	CODICE_CATASTALE("CodiceCatastale", TipoFormato.AN),
	CODICE_FISCALE("CodiceFiscale", TipoFormato.AN),
	CODICE_MODELLO("CodiceModello", TipoFormato.AN),
	IMPORTO("Importo", TipoFormato.N),
	IMPORTO_VIRGOLA_MOBILE("ImportoVirgolaMobile", TipoFormato.N),
	LISTA("Lista", TipoFormato.N),
	NUMERICO("Numerico", TipoFormato.N),
	NUMERICO_VIRGOLA_MOBILE("NumericoVirgolaMobile", TipoFormato.N),
	PERCENTUALE("Percentuale", TipoFormato.N),
	PROVINCIA("Provincia", TipoFormato.AN),
	REGIONE("Regione", TipoFormato.AN);

	private String descrizione;
	private TipoFormato tipoFormato;

	private DescrizioneFormato(String descrizione, TipoFormato tipoFormato) {
		this.descrizione = descrizione;
		this.tipoFormato = tipoFormato;
	}

	/**
	 * @return il nome del formato nel modello XML, es. "Importo".
	 */
	public String getDescrizione() {
		return descrizione;
	}

	/**
	 * Package-private, so outside code reads the AN/N type through TipoFormato.getTipo.
	 */
	TipoFormato getTipoFormato() {
		return tipoFormato;
	}

	/**
	 * @return il formato con il nome dato, null se non previsto.
	 */
	public static DescrizioneFormato getDescrizioneFormato(String formato) {
		// A linear scan over the constants; a null or unknown name falls through to null instead
		// of throwing.
		for (DescrizioneFormato descrizioneFormato : values()) {
			if (descrizioneFormato.descrizione.equals(formato)) {
				return descrizioneFormato;
			}
		}
		return null;
	}
}
