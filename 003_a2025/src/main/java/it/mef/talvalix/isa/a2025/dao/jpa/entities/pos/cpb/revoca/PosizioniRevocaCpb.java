/*
 * Maps a revocation row in POSIZIONI_REVOCA_CPB, holding a modification timestamp and a JSON
 * payload as raw bytes. Its five-column key leaves out progressivo and posizId, so a single row
 * covers every position that differs only in those two fields.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.cpb.revoca;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "POSIZIONI_REVOCA_CPB")
@NamedQuery(name = "PosizioniRevocaCpb.findAll", query = "SELECT p FROM PosizioniRevocaCpb p")
public class PosizioniRevocaCpb implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Equality of this key is based on getClass, so only exact PosizioniRevocaCpbPK instances
	 * match.
	 */
	@EmbeddedId
	private PosizioniRevocaCpbPK id;

	@Column(name = "DATA_MODIFICA")
	private Timestamp dataModifica;

	@Lob
	@Column(name = "JSON_POSIZIONE_REVOCA")
	private byte[] jsonPosizioneRevoca;

	public PosizioniRevocaCpbPK getId() {
		return id;
	}

	public void setId(PosizioniRevocaCpbPK id) {
		this.id = id;
	}

	public Timestamp getDataModifica() {
		return dataModifica;
	}

	public void setDataModifica(Timestamp dataModifica) {
		this.dataModifica = dataModifica;
	}

	public byte[] getJsonPosizioneRevoca() {
		return jsonPosizioneRevoca;
	}

	public void setJsonPosizioneRevoca(byte[] jsonPosizioneRevoca) {
		this.jsonPosizioneRevoca = jsonPosizioneRevoca;
	}
	
}
