/*
 * Stores a single acceptance flag for a position in its own row, keyed by the same seven-part
 * PosizioniPK, so it is reached through Posizioni's one-to-one link or its own findAll query.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.pos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;

@Entity
@NamedQuery(
		name = "PosizioniAccettazioneCPB.findAll",
		query = "SELECT cpb FROM PosizioniAccettazioneCPB cpb")
public class PosizioniAccettazioneCPB implements Serializable {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private PosizioniPK id;

	/**
	 * A primitive field, so an entity created without setting it holds false.
	 */
	@Column(name = "ACCETTAZIONE_PROPOSTA_CPB")
	private boolean accettazionePropostaCPB;

	public PosizioniPK getId() {
		return id;
	}

	public void setId(PosizioniPK id) {
		this.id = id;
	}

	public boolean getAccettazionePropostaCPB() {
		return accettazionePropostaCPB;
	}

	public void setAccettazionePropostaCPB(boolean accettazionePropostaCPB) {
		this.accettazionePropostaCPB = accettazionePropostaCPB;
	}
}
