/*
 * Describes one field of the model with the attributes read for it, mostly write-only; only code,
 * format, decimals, allowed values and the editable flag are read back here.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.ArrayList;
import java.util.List;

/**
 * Descrizione di un campo del modello.
 */
public class Model {

	private String id;
	private String codice;
	private String descrizione;
	private Formato formato;
	/**
	 * Boxed types let length, decimals and sign stay null when the attribute was never set.
	 */
	private Integer lunghezza;
	private Integer decimali;
	private Boolean segno;
	private Legame legame;
	private String trasferimento;
	private String note;
	/**
	 * Created with the object, so it is never null and callers add to this same list through
	 * getValori.
	 */
	private List<Valore> valori = new ArrayList<Valore>();
	/**
	 * Kept as plain text, such as the texts held by Modificabilita, not as the enum itself.
	 */
	private String modificabile;
	private String tag;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public Formato getFormato() {
		return formato;
	}

	public void setFormato(Formato formato) {
		this.formato = formato;
	}

	public void setLunghezza(Integer lunghezza) {
		this.lunghezza = lunghezza;
	}

	public Integer getDecimali() {
		return decimali;
	}

	public void setDecimali(Integer decimali) {
		this.decimali = decimali;
	}

	public void setSegno(Boolean segno) {
		this.segno = segno;
	}

	public void setLegame(Legame legame) {
		this.legame = legame;
	}

	public void setTrasferimento(String trasferimento) {
		this.trasferimento = trasferimento;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return la lista dei valori ammessi, a cui il costruttore del modello aggiunge.
	 */
	public List<Valore> getValori() {
		return valori;
	}

	public String getModificabile() {
		return modificabile;
	}

	public void setModificabile(String modificabile) {
		this.modificabile = modificabile;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
