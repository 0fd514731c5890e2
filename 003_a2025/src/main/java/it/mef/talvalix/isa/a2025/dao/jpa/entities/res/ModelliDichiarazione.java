package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the modelli_dichiarazione database table.
 * 
 */
@Entity
@Table(name = "MODELLI_DICHIARAZIONE")
public class ModelliDichiarazione implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is not generated: a new instance keeps id 0 until it is set.
	 */
	@Id
	@Column(name = "ID")
	private int id;

	/**
	 * 1 se il modello e' previsto per le persone fisiche, 0 per gli altri soggetti.
	 */
	@Column(name = "PERSONA_FISICA")
	private int personaFisica;

	@Column(name = "NOME")
	private String nome;

	/**
	 * Tipologia di reddito codificata ("1" impresa, "2" lavoro autonomo), come in MODELLI_ISA.
	 */
	@Column(name = "TIPO_REDDITO")
	private String tipoReddito;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPersonaFisica() {
		return personaFisica;
	}

	public void setPersonaFisica(int personaFisica) {
		this.personaFisica = personaFisica;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * This must hold digits only, because the bean converter parses it with Integer.valueOf; for
	 * example, "01" comes back as "1".
	 */
	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}
}
