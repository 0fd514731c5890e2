/*
 * JPA entity for a row of COMUNI, keyed by the cadastral code, with the name and a many-to-one
 * link to its province through COD_PROVINCIA; Provincie maps the reverse side with its comuni
 * list.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the comuni database table.
 * 
 */
@Entity
@Table(name = "COMUNI")
public class Comuni implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "COD_CATASTALE")
	private String codiceCatastale;

	@Column(name = "NOME")
	private String nome;

	/**
	 * This side owns the foreign key, so the province set here is what is written to
	 * COD_PROVINCIA; Provincie.comuni only mirrors it through mappedBy.
	 */
	@ManyToOne
	@JoinColumn(name = "COD_PROVINCIA")
	private Provincie provincie;

	public String getCodiceCatastale() {
		return codiceCatastale;
	}

	public void setCodiceCatastale(String codiceCatastale) {
		this.codiceCatastale = codiceCatastale;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Provincie getProvincie() {
		return provincie;
	}

	public void setProvincie(Provincie provincie) {
		this.provincie = provincie;
	}
}
