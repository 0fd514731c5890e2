/*
 * Composite key of VALORI_AMMISSIBILI: ISA code, list name and value code, embedded as the id of
 * ValoriAmmissibili. equals and hashCode both use all three fields through null-safe Objects
 * methods, as JPA expects of an embedded id, so the key also works in hash-based collections.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the valori_ammissibili database table.
 * 
 */
@Embeddable
public class ValoriAmmissibiliPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "CODICE_ISA")
	private String codiceIsa;

	@Column(name = "NOME_LISTA")
	private String nomeLista;

	@Column(name = "CODICE")
	private String codice;

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public String getNomeLista() {
		return nomeLista;
	}

	public void setNomeLista(String nomeLista) {
		this.nomeLista = nomeLista;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ValoriAmmissibiliPK)) {
			return false;
		}
		ValoriAmmissibiliPK other = (ValoriAmmissibiliPK) obj;
		return Objects.equals(codiceIsa, other.codiceIsa) && Objects.equals(nomeLista, other.nomeLista)
				&& Objects.equals(codice, other.codice);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal keys always get equal
		// hashes; e.g. two keys with fields ("X", "L", "1") hash alike.
		return Objects.hash(codiceIsa, nomeLista, codice);
	}
}
