/*
 * JPA entity for REGIONI mapping a region code, used as the primary key, to its name, with plain
 * getters and setters and no relation to other entities.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the regioni database table.
 * 
 */
@Entity
@Table(name = "REGIONI")
public class Regioni implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "CODICE")
	private String codice;

	@Column(name = "NOME")
	private String nome;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
