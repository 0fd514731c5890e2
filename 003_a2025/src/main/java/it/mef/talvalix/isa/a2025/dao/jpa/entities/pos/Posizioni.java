/*
 * Maps a position row, keyed by the seven-column composite PosizioniPK, holding a modification
 * timestamp and two JSON payloads stored as raw bytes in large-object columns. Each row may own
 * one PosizioniAccettazioneCPB that shares the same key columns, so persisting, merging or
 * removing a Posizioni carries the linked acceptance row along with it.
 */
package it.mef.talvalix.isa.a2025.dao.jpa.entities.pos;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.PrimaryKeyJoinColumns;

/**
 * The persistent class for the posizioni database table.
 * 
 */
@Entity
@NamedQuery(
		name = "Posizioni.findAll", 
		query = "SELECT p FROM Posizioni p")
public class Posizioni implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identity inside the persistence context comes from PosizioniPK's equals and hashCode, so all
	 * seven key parts must be set before the entity is persisted or looked up.
	 */
	@EmbeddedId
	private PosizioniPK id;

	@Column(name="DATA_MODIFICA")
	private Timestamp dataModifica;

	/**
	 * The JSON is kept as bytes, so the column holds whatever encoding the caller chose and the
	 * entity never parses it.
	 */
	@Lob
	@Column(name="JSON_POSIZIONE")
    private byte[] jsonPosizione;

	@Lob
	@Column(name="JSON_PRECALCOLO")
    private byte[] jsonPrecalcolo;

	/**
	 * Cascade ALL with orphan removal means persist, merge and remove reach the linked row, and
	 * replacing or nulling this field deletes the old row at flush. The join reuses all seven key
	 * columns, so the linked row's PosizioniPK must hold the same values as this entity's key.
	 */
	@OneToOne(cascade=CascadeType.ALL, orphanRemoval=true)
	@PrimaryKeyJoinColumns(
		value={
			@PrimaryKeyJoinColumn(name="CODICE_ATTIVITA", referencedColumnName="CODICE_ATTIVITA"),
			@PrimaryKeyJoinColumn(name="CODICE_FISCALE", referencedColumnName="CODICE_FISCALE"),
			@PrimaryKeyJoinColumn(name="CODICE_ISA", referencedColumnName="CODICE_ISA"),
			@PrimaryKeyJoinColumn(name="NUMERO_DOCUMENTO", referencedColumnName="NUMERO_DOCUMENTO"),
			@PrimaryKeyJoinColumn(name="TIPO_REDDITO", referencedColumnName="TIPO_REDDITO"),
			@PrimaryKeyJoinColumn(name="PROGRESSIVO", referencedColumnName="PROGRESSIVO"),
			@PrimaryKeyJoinColumn(name="POSIZ_ID", referencedColumnName="POSIZ_ID")
		}
	)
	private PosizioniAccettazioneCPB posizioniAccettazioneCPB;

	public PosizioniPK getId() {
		return id;
	}

	public void setId(PosizioniPK id) {
		this.id = id;
	}

	public Timestamp getDataModifica() {
		return dataModifica;
	}

	public void setDataModifica(Timestamp dataModifica) {
		this.dataModifica = dataModifica;
	}

	public byte[] getJsonPosizione() {
		return jsonPosizione;
	}

	public void setJsonPosizione(byte[] jsonPosizione) {
		this.jsonPosizione = jsonPosizione;
	}

	public byte[] getJsonPrecalcolo() {
		return jsonPrecalcolo;
	}

	public void setJsonPrecalcolo(byte[] jsonPrecalcolo) {
		this.jsonPrecalcolo = jsonPrecalcolo;
	}

	public PosizioniAccettazioneCPB getPosizioniAccettazioneCPB() {
		return posizioniAccettazioneCPB;
	}

	public void setPosizioniAccettazioneCPB(PosizioniAccettazioneCPB posizioniAccettazioneCPB) {
		this.posizioniAccettazioneCPB = posizioniAccettazioneCPB;
	}
}
