/*
 * Converts a PosizioniRevocaCpb entity to and from the flat PosizioniRevocaCpbBean. Its five-field
 * key lives in a PosizioniRevocaCpbPK and is copied along with the revocation JSON and the
 * modification date.
 */
package it.mef.talvalix.isa.a2025.utility.converters.cpb.revoca;

import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.cpb.revoca.PosizioniRevocaCpb;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.cpb.revoca.PosizioniRevocaCpbPK;

import java.sql.Timestamp;

/**
 * Utility class
 *
 */
public class PosizioniRevocaCpb2PosizioniRevocaCpbBeanConverter {
	/**
	 * A null entity yields null; otherwise its id must be non-null, since each key field is read
	 * from it.
	 */
	public static PosizioniRevocaCpbBean posizioniCpbRevoca2PosizioniRevocaCpbBean(PosizioniRevocaCpb in){
		if (in != null) {
			PosizioniRevocaCpbBean out = new PosizioniRevocaCpbBean();
			out.setCodiceFiscale(in.getId().getCodiceFiscale());
			out.setNumeroDocumento(in.getId().getNumeroDocumento());
			out.setJsonPosizioneRevoca(in.getJsonPosizioneRevoca());
			out.setCodiceAttivita(in.getId().getCodiceAttivita());
			out.setTipoReddito(in.getId().getTipoReddito());
			out.setCodiceIsa(in.getId().getCodiceIsa());
			out.setDataModifica(in.getDataModifica());
			return out;
		}

		else
			return null;

	}

	public static PosizioniRevocaCpb posizioniRevocaCpbBean2PosizioniRevocaCpb(PosizioniRevocaCpbBean in){
		PosizioniRevocaCpb out = new PosizioniRevocaCpb();
		PosizioniRevocaCpbPK pk = new PosizioniRevocaCpbPK();
		pk.setCodiceFiscale(in.getCodiceFiscale());
		pk.setNumeroDocumento(in.getNumeroDocumento());
		pk.setCodiceAttivita(in.getCodiceAttivita());
		pk.setCodiceIsa(in.getCodiceIsa());
		pk.setTipoReddito(in.getTipoReddito());
		out.setId(pk);
		out.setJsonPosizioneRevoca(in.getJsonPosizioneRevoca());
		// Builds a new Timestamp from the date's milliseconds, so a bean without a date throws
		// NullPointerException here, and a null bean throws at the first getter.
		out.setDataModifica(new Timestamp(in.getDataModifica().getTime()));
		return out;

	}
}
