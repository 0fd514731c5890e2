/*
 * JPA entity for PROVINCIE keyed by code, with abbreviation and name, plus the inverse list of its
 * Comuni. The relation is owned by Comuni.provincie and this class has only a getter for the list,
 * so links between provinces and municipalities change through the Comuni side.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the provincie database table.
 * 
 */
@Entity
@Table(name = "PROVINCIE")
public class Provincie implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "CODICE")
	private String codice;

	@Column(name = "SIGLA")
	private String sigla;

	@Column(name = "NOME")
	private String nome;

	/**
	 * I comuni della provincia, letti solo dalla ricerca completa per codice.
	 */
	@OneToMany(mappedBy = "provincie")
	private List<Comuni> comuni;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * No field initialiser creates the list, so on an instance built with new this returns null.
	 */
	public List<Comuni> getComuni() {
		return comuni;
	}
}
