/*
 * Seven-field composite key embedded by both Posizioni and PosizioniAccettazioneCPB. Equality and
 * hashing cover every field, which lets the persistence provider match the two rows and cache
 * entities by key.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.pos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the posizioni database table.
 * 
 */
@Embeddable
public class PosizioniPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="CODICE_ATTIVITA")
	private String codiceAttivita;

	@Column(name="CODICE_FISCALE")
	private String codiceFiscale;

	@Column(name="CODICE_ISA")
	private String codiceIsa;

	@Column(name="NUMERO_DOCUMENTO")
	private int numeroDocumento;

	@Column(name="TIPO_REDDITO")
	private String tipoReddito;
	
	private int progressivo;

	@Column(name="POSIZ_ID")
	private String posizId;

	public String getCodiceAttivita() {
		return codiceAttivita;
	}

	public void setCodiceAttivita(String codiceAttivita) {
		this.codiceAttivita = codiceAttivita;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public int getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(int numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public int getProgressivo() {
		return progressivo;
	}

	public void setProgressivo(int progressivo) {
		this.progressivo = progressivo;
	}

	public String getPosizId() {
		return posizId;
	}

	public void setPosizId(String posizId) {
		this.posizId = posizId;
	}

	/**
	 * Compares all seven fields. The five strings of this key are dereferenced directly, so each
	 * must be non-null here, while a null argument simply fails the instanceof check. Because it
	 * uses instanceof, an instance of a subclass can compare equal to a plain key.
	 */
	@Override
	public boolean equals(Object otherOb) {
		if (this == otherOb) {
			return true;	
		}
		if (!(otherOb instanceof PosizioniPK)) {
			return false;	
		}
		PosizioniPK castOther = (PosizioniPK) otherOb;
		return 
			this.codiceAttivita.equals(castOther.codiceAttivita)
			&& this.codiceFiscale.equals(castOther.codiceFiscale)
			&& this.codiceIsa.equals(castOther.codiceIsa)
			&& (this.numeroDocumento == castOther.numeroDocumento)
			&& this.tipoReddito.equals(castOther.tipoReddito)
			&& (this.progressivo == castOther.progressivo)
			&& this.posizId.equals(castOther.posizId);
	}

	/**
	 * Hashes the same seven fields as equals, so equal keys get equal hashes, and these strings
	 * must also be non-null. Starting from 17, the first step gives 17*31 plus the codiceAttivita
	 * hash, that is 527 plus that hash. Each later step multiplies by 31 again, and int overflow
	 * just wraps.
	 */
	@Override
	public int hashCode() {
		final int prime=31;
        int hash=17;
        hash = hash*prime + this.codiceAttivita.hashCode();
        hash = hash*prime + this.codiceFiscale.hashCode();
        hash = hash*prime + this.codiceIsa.hashCode();
        hash = hash*prime + this.numeroDocumento;
        hash = hash*prime + this.tipoReddito.hashCode();
        hash = hash*prime + this.progressivo;
        hash = hash*prime + this.posizId.hashCode();
        
        return hash;
	}
}
