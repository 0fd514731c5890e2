/*
 * Composite key of MODELLI_ISA, made of ISA code, activity code and income type, embedded as the
 * id of ModelliIsa. equals and hashCode both use all three fields through null-safe Objects
 * methods, so two keys built separately with the same values stand for the same row and fall in
 * the same hash bucket.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the modelli_isa database table.
 * 
 */
@Embeddable
public class ModelliIsaPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "CODICE_ISA")
	private String codiceIsa;

	@Column(name = "CODICE_ATTIVITA")
	private String codiceAttivita;

	@Column(name = "TIPO_REDDITO")
	private String tipoReddito;

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public String getCodiceAttivita() {
		return codiceAttivita;
	}

	public void setCodiceAttivita(String codiceAttivita) {
		this.codiceAttivita = codiceAttivita;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	@Override
	public boolean equals(Object obj) {
		// Also returns false for null, since instanceof is false for null; a subclass instance
		// with the same fields counts as equal.
		if (!(obj instanceof ModelliIsaPK)) {
			return false;
		}
		ModelliIsaPK other = (ModelliIsaPK) obj;
		return Objects.equals(codiceIsa, other.codiceIsa) && Objects.equals(codiceAttivita, other.codiceAttivita)
				&& Objects.equals(tipoReddito, other.tipoReddito);
	}

	@Override
	public int hashCode() {
		return Objects.hash(codiceIsa, codiceAttivita, tipoReddito);
	}
}
