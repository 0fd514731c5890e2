/*
 * JPA entity for VALORI_AMMISSIBILI: each row is identified by the composite ValoriAmmissibiliPK
 * of ISA code, list name and value code, and carries the description of that value.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the valori_ammissibili database table.
 * 
 */
@Entity
@Table(name = "VALORI_AMMISSIBILI")
public class ValoriAmmissibili implements Serializable {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ValoriAmmissibiliPK id;

	@Column(name = "DESCRIZIONE")
	private String descrizione;

	public ValoriAmmissibiliPK getId() {
		return id;
	}

	public void setId(ValoriAmmissibiliPK id) {
		this.id = id;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
}
