package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the modelli_isa database table.
 * 
 */
@Entity
@Table(name = "MODELLI_ISA")
public class ModelliIsa implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The composite key is ISA code, activity code and income type; none of these is generated.
	 */
	@EmbeddedId
	private ModelliIsaPK id;

	@Column(name = "DESCRIZIONE")
	private String descrizione;

	/**
	 * Vero per gli ISA che prevedono sia il reddito d'impresa sia quello di lavoro autonomo.
	 */
	@Column(name = "DOPPPIO_REDDITO")
	private boolean doppioReddito;

	public ModelliIsaPK getId() {
		return id;
	}

	public void setId(ModelliIsaPK id) {
		this.id = id;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	/**
	 * The value maps to the DOPPPIO_REDDITO column named on the field; JPQL refers to it as
	 * doppioReddito.
	 */
	public boolean getDoppioReddito() {
		return doppioReddito;
	}

	public void setDoppioReddito(boolean doppioReddito) {
		this.doppioReddito = doppioReddito;
	}
}
