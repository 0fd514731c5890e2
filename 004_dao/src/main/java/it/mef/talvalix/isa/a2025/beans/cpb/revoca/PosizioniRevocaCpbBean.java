/*
 * Holds one revocation position: the same five key fields as a saved position (document number,
 * tax code, income type, activity code, ISA code), the revocation JSON as raw bytes, the
 * modification date and the reference year. Unlike PosizioniBean it has no progressive, posizId,
 * precalculation or CPB acceptance, and annoRif has a getter.
 */
package it.mef.talvalix.isa.a2025.beans.cpb.revoca;

import java.util.Date;

/**
 * Posizione di revoca del concordato preventivo biennale: la chiave e il JSON dei dati.
 */
public class PosizioniRevocaCpbBean {

	private Integer numeroDocumento;
	private String codiceFiscale;
	private String tipoReddito;
	private String codiceAttivita;
	private String codiceIsa;
	/**
	 * The array reference is stored and returned as is, so later changes by the caller show
	 * through.
	 */
	private byte[] jsonPosizioneRevoca;
	/**
	 * Null until set; nothing in this class fills it.
	 */
	private Date dataModifica;
	private String annoRif;

	public Integer getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(Integer numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public String getCodiceAttivita() {
		return codiceAttivita;
	}

	public void setCodiceAttivita(String codiceAttivita) {
		this.codiceAttivita = codiceAttivita;
	}

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public byte[] getJsonPosizioneRevoca() {
		return jsonPosizioneRevoca;
	}

	public void setJsonPosizioneRevoca(byte[] jsonPosizioneRevoca) {
		this.jsonPosizioneRevoca = jsonPosizioneRevoca;
	}

	public Date getDataModifica() {
		return dataModifica;
	}

	public void setDataModifica(Date dataModifica) {
		this.dataModifica = dataModifica;
	}

	public String getAnnoRif() {
		return annoRif;
	}

	public void setAnnoRif(String annoRif) {
		this.annoRif = annoRif;
	}

}
