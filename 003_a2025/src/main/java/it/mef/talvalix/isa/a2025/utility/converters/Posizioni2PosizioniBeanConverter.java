/*
 * Converts a Posizioni entity, whose key fields sit in a PosizioniPK, to and from the flat
 * PosizioniBean. Entity-to-bean copies the key fields, the JSON payloads and the date, taking the
 * CPB acceptance flag from the caller rather than from the entity. Bean-to-entity builds a fresh
 * key and, when the bean has an acceptance value, attaches a PosizioniAccettazioneCPB that shares
 * that key.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.Posizioni;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.PosizioniAccettazioneCPB;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.PosizioniPK;

import java.sql.Timestamp;

/**
 * Utility class
 *
 */
public class Posizioni2PosizioniBeanConverter {
	/**
	 * Same as the two-argument form with the acceptance flag set to false.
	 */
	public static PosizioniBean posizioni2PosizioniBean(Posizioni in) {
		return posizioni2PosizioniBean(in, false);
	}
	
	/**
	 * A null entity yields null; a non-null entity must have a non-null id, since each key getter
	 * reads from it.
	 */
	public static PosizioniBean posizioni2PosizioniBean(Posizioni in, boolean accettazioneCPB) {
		if (in != null) {
			PosizioniBean out = new PosizioniBean();  
			out.setNumeroDocumento(in.getId().getNumeroDocumento());
			out.setCodiceFiscale(in.getId().getCodiceFiscale());
			out.setTipoReddito(in.getId().getTipoReddito());
			out.setCodiceAttivita(in.getId().getCodiceAttivita());
			out.setCodiceIsa(in.getId().getCodiceIsa());
			out.setProgressivo(in.getId().getProgressivo());
			out.setPosizId(in.getId().getPosizId());
			out.setJsonPosizione(in.getJsonPosizione());
			out.setJsonPrecalcolo(in.getJsonPrecalcolo());
			out.setDataModifica(in.getDataModifica());	
			out.setAccettazionePropostaCPB(accettazioneCPB);
			return out;
		}
		else
			return null;
	}
	
	public static Posizioni posizioniBean2Posizioni(PosizioniBean in) {
		Posizioni out = new Posizioni();
		PosizioniPK pk = new PosizioniPK();
		pk.setNumeroDocumento(in.getNumeroDocumento());
		pk.setCodiceFiscale(in.getCodiceFiscale());
		pk.setTipoReddito(in.getTipoReddito());
		pk.setCodiceAttivita(in.getCodiceAttivita());
		pk.setCodiceIsa(in.getCodiceIsa());
		pk.setProgressivo(in.getProgressivo());
		pk.setPosizId(in.getPosizId());
		
		// A null value adds no acceptance record, while true or false both create one keyed by the
		// same pk object as the entity.
		if (in.getAccettazionePropostaCPB() != null) {
			PosizioniAccettazioneCPB cpb = new PosizioniAccettazioneCPB();
			cpb.setId(pk);
			cpb.setAccettazionePropostaCPB(in.getAccettazionePropostaCPB());
			out.setPosizioniAccettazioneCPB(cpb);
		}

		out.setId(pk);
		out.setJsonPosizione(in.getJsonPosizione());
		out.setJsonPrecalcolo(in.getJsonPrecalcolo());
		// Builds a new Timestamp from the date's milliseconds; a null date, like a null bean at
		// the first getter, throws NullPointerException.
		out.setDataModifica(new Timestamp(in.getDataModifica().getTime()));
		return out;
	}
}
