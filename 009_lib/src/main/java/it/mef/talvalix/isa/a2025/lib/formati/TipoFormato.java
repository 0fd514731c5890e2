package it.mef.talvalix.isa.a2025.lib.formati;

/**
 * Tipo del valore di un campo: alfanumerico o numerico.
 */
public enum TipoFormato {
	AN,
	N;

	/**
	 * @return il tipo del formato del modello XML; AN per un formato non numerico o non previsto.
	 */
	public static TipoFormato getTipo(String formato) {
		DescrizioneFormato descrizioneFormato = DescrizioneFormato.getDescrizioneFormato(formato);
		// A null or unknown format defaults to AN, e.g. "Data" gives AN, so it is never treated as
		// a number.
		return descrizioneFormato == null ? AN : descrizioneFormato.getTipoFormato();
	}
}
