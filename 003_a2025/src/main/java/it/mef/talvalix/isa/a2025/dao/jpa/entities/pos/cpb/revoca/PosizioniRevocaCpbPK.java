/*
 * Five-field composite key for the revocation entity, made of the PosizioniPK columns without
 * progressivo and posizId. Unlike PosizioniPK, its equals and hashCode accept null strings and
 * treat two nulls as equal.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.cpb.revoca;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PosizioniRevocaCpbPK implements Serializable {

	private static final long serialVersionUID = -1380685295302342524L;

	@Column(name = "CODICE_ATTIVITA")
	private String codiceAttivita;

	@Column(name = "CODICE_FISCALE")
	private String codiceFiscale;

	@Column(name = "CODICE_ISA")
	private String codiceIsa;

	@Column(name = "NUMERO_DOCUMENTO")
	private int numeroDocumento;

	@Column(name = "TIPO_REDDITO")
	private String tipoReddito;

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public int getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(int numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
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

	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	/**
	 * A null field adds 0, so a new key with every string null and numeroDocumento 0 hashes to
	 * 31^5 = 28629151. Each step multiplies the running result by 31 before adding the next field.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codiceAttivita == null) ? 0 : codiceAttivita.hashCode());
		result = prime * result + ((codiceFiscale == null) ? 0 : codiceFiscale.hashCode());
		result = prime * result + ((codiceIsa == null) ? 0 : codiceIsa.hashCode());
		result = prime * result + numeroDocumento;
		result = prime * result + ((tipoReddito == null) ? 0 : tipoReddito.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a plain one. It
	 * then compares the five fields in the same order as hashCode, with null-safe checks.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PosizioniRevocaCpbPK other = (PosizioniRevocaCpbPK) obj;
		// A null on this side matches only a null on the other. Otherwise String.equals decides,
		// and it returns false when the other value is null.
		if (codiceAttivita == null) {
			if (other.codiceAttivita != null)
				return false;
		} else if (!codiceAttivita.equals(other.codiceAttivita))
			return false;
		if (codiceFiscale == null) {
			if (other.codiceFiscale != null)
				return false;
		} else if (!codiceFiscale.equals(other.codiceFiscale))
			return false;
		if (codiceIsa == null) {
			if (other.codiceIsa != null)
				return false;
		} else if (!codiceIsa.equals(other.codiceIsa))
			return false;
		if (numeroDocumento != other.numeroDocumento)
			return false;
		if (tipoReddito == null) {
			if (other.tipoReddito != null)
				return false;
		} else if (!tipoReddito.equals(other.tipoReddito))
			return false;
		return true;
	}
	

}
