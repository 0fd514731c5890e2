/*
 * Holds one saved position: the key fields identifying it (document number, tax code, income type,
 * activity code, ISA code, progressive and posizId), the position and precalculation JSON as raw
 * bytes, the modification date, the optional CPB acceptance and the reference year.
 */
package it.mef.talvalix.isa.a2025.beans;

import java.util.Date;

/**
 * Posizione salvata: la chiave, il JSON dei dati e, se indicata, l'accettazione della proposta
 * CPB. Progressivo e posizId, parti della chiave che nessun chiamante valorizza, valgono 0 e "".
 */
public class PosizioniBean {

	private Integer numeroDocumento;
	private String codiceFiscale;
	private String tipoReddito;
	private String codiceAttivita;
	private String codiceIsa;
	/**
	 * These defaults keep the two key parts non-null when no caller sets them; a setter can still
	 * store null.
	 */
	private Integer progressivo = 0;
	private String posizId = "";
	/**
	 * Both byte arrays are stored and returned as the same reference, so a caller changing the
	 * array afterwards changes the bean's content.
	 */
	private byte[] jsonPosizione;
	private byte[] jsonPrecalcolo;
	private Date dataModifica;
	/**
	 * Boxed Boolean: null means no acceptance was indicated, which is distinct from false.
	 */
	private Boolean accettazionePropostaCPB;
	/**
	 * Only a setter exists for the reference year in this class.
	 */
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

	public Integer getProgressivo() {
		return progressivo;
	}

	public void setProgressivo(Integer progressivo) {
		this.progressivo = progressivo;
	}

	public String getPosizId() {
		return posizId;
	}

	public void setPosizId(String posizId) {
		this.posizId = posizId;
	}

	public byte[] getJsonPosizione() {
		return jsonPosizione;
	}

	public void setJsonPosizione(byte[] jsonPosizione) {
		this.jsonPosizione = jsonPosizione;
	}

	public byte[] getJsonPrecalcolo() {
		return jsonPrecalcolo;
	}

	public void setJsonPrecalcolo(byte[] jsonPrecalcolo) {
		this.jsonPrecalcolo = jsonPrecalcolo;
	}

	public Date getDataModifica() {
		return dataModifica;
	}

	public void setDataModifica(Date dataModifica) {
		this.dataModifica = dataModifica;
	}

	public Boolean getAccettazionePropostaCPB() {
		return accettazionePropostaCPB;
	}

	public void setAccettazionePropostaCPB(Boolean accettazionePropostaCPB) {
		this.accettazionePropostaCPB = accettazionePropostaCPB;
	}

	public void setAnnoRif(String annoRif) {
		this.annoRif = annoRif;
	}

}
