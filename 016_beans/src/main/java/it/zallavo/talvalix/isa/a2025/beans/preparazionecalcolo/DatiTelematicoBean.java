/*
 * Holds the telematic data of one item as seven strings: a code, a progressive, a raw value, a
 * type, a control description, control notes and a value formatted for sending. The bean carries
 * no logic. Instances hang off TestoCondizionaleBean, singly or in a list, and off VariabileBean.
 * Every field is null until its setter is called, and toString prints each one.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

public class DatiTelematicoBean {
	
	String codiceTelematico;
	/**
	 * Stored as a String, so any ordering by progressive is textual unless the caller converts it.
	 */
	String progressivoTelematico ;
	String valoreTelematico;
	String tipoTelematico;
	String descrizioneControlloTelematico;
	String noteControlloTelematico;
	/**
	 * Kept apart from valoreTelematico, so the raw value and its formatted form can differ, and
	 * neither is derived from the other here.
	 */
	String valoreFormattatoPerInvioTelematico;
	
	public String getValoreFormattatoPerInvioTelematico() {
		return valoreFormattatoPerInvioTelematico;
	}
	public void setValoreFormattatoPerInvioTelematico(String valoreFormattatoPerInvioTelematico) {
		this.valoreFormattatoPerInvioTelematico = valoreFormattatoPerInvioTelematico;
	}
	public String getProgressivoTelematico() {
		return progressivoTelematico;
	}
	public void setProgressivoTelematico(String progressivoTelematico) {
		this.progressivoTelematico = progressivoTelematico;
	}
	public String getValoreTelematico() {
		return valoreTelematico;
	}
	public void setValoreTelematico(String valoreTelematico) {
		this.valoreTelematico = valoreTelematico;
	}
	public String getTipoTelematico() {
		return tipoTelematico;
	}
	public void setTipoTelematico(String tipoTelematico) {
		this.tipoTelematico = tipoTelematico;
	}
	public String getDescrizioneControlloTelematico() {
		return descrizioneControlloTelematico;
	}
	public void setDescrizioneControlloTelematico(String descrizioneControlloTelematico) {
		this.descrizioneControlloTelematico = descrizioneControlloTelematico;
	}
	public String getNoteControlloTelematico() {
		return noteControlloTelematico;
	}
	public void setNoteControlloTelematico(String noteControlloTelematico) {
		this.noteControlloTelematico = noteControlloTelematico;
	}
	public String getCodiceTelematico() {
		return codiceTelematico;
	}
	public void setCodiceTelematico(String codiceTelematico) {
		this.codiceTelematico = codiceTelematico;
	}
	/**
	 * Concatenates all seven fields, printing "null" for any that is unset.
	 */
	@Override
	public String toString() {
		return "DatiTelematicoBean [codiceTelematico=" + codiceTelematico + ", progressivoTelematico="
				+ progressivoTelematico + ", valoreTelematico=" + valoreTelematico + ", tipoTelematico="
				+ tipoTelematico + ", descrizioneControlloTelematico=" + descrizioneControlloTelematico
				+ ", noteControlloTelematico=" + noteControlloTelematico + ", valoreFormattatoPerInvioTelematico="
				+ valoreFormattatoPerInvioTelematico + "]";
	}
}
