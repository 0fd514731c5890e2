/*
 * Converts admissible list values between the entity, whose identity lives in a composite key, and
 * the flat bean. The three key parts codiceIsa, nomeLista and codice move between the key object
 * and bean fields, while descrizione is copied directly; null input gives null output.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ValoriAmmissibili;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ValoriAmmissibiliPK;

/**
 * Utility class
 *
 */
public class ValoriAmmissibili2ValoriAmmissibiliBeanConverter {

	public static ValoriAmmissibiliBean valoriAmmissibili2ValoriAmmissibiliBean(ValoriAmmissibili in) {
		if (in != null) {
			ValoriAmmissibiliBean out = new ValoriAmmissibiliBean();
			// The key is read through in.getId() with no null check, so the entity must carry its
			// key.
			out.setCodiceIsa(in.getId().getCodiceIsa());
			out.setNomeLista(in.getId().getNomeLista());
			out.setCodice(in.getId().getCodice());
			out.setDescrizione(in.getDescrizione());
			return out;
		}
		else
			return null;
	}

	public static ValoriAmmissibili valoriAmmissibiliBean2valoriAmmissibili(ValoriAmmissibiliBean in) {
		if (in != null) {
			ValoriAmmissibili out = new ValoriAmmissibili();
			ValoriAmmissibiliPK pk = new ValoriAmmissibiliPK();
			pk.setCodiceIsa(in.getCodiceIsa());
			pk.setNomeLista(in.getNomeLista());
			pk.setCodice(in.getCodice());
			out.setId(pk);
			out.setDescrizione(in.getDescrizione());
			return out;
		}
		else
			return null;
	}
}
