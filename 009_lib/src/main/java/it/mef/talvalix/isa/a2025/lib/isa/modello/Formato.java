/*
 * Pairs a field's value type (AN or N) with its named format; both start null and are set
 * separately.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

import it.mef.talvalix.isa.a2025.lib.formati.DescrizioneFormato;
import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;

/**
 * Formato di un campo: tipo (AN/N) e descrizione.
 */
public class Formato {

	/**
	 * The setters never derive the type from the description, so a caller that sets one must set
	 * the other; PosizioneUtil reads only this type to tell numeric fields.
	 */
	private TipoFormato tipoFormato;
	private DescrizioneFormato descrizioneFormato;

	public TipoFormato getTipoFormato() {
		return tipoFormato;
	}

	public void setTipoFormato(TipoFormato tipoFormato) {
		this.tipoFormato = tipoFormato;
	}

	public DescrizioneFormato getDescrizioneFormato() {
		return descrizioneFormato;
	}

	public void setDescrizioneFormato(DescrizioneFormato descrizioneFormato) {
		this.descrizioneFormato = descrizioneFormato;
	}
}
