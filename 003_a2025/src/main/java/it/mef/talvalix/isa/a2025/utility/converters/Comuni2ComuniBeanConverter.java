/*
 * Static two-way conversion between the Comuni entity and ComuniBean; a null input gives null in
 * both directions, and the province link travels only as its code.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Comuni;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Provincie;

/**
 * Utility class
 *
 */
public class Comuni2ComuniBeanConverter {

	public static ComuniBean comuni2ComuniBean(Comuni in) {
		if (in != null) {
			ComuniBean out = new ComuniBean();
			out.setCodiceCatastale(in.getCodiceCatastale());
			out.setNome(in.getNome());
			// A municipality without a province gives a null province code in the bean.
			out.setCodiceProvincia(in.getProvincie() != null ? in.getProvincie().getCodice() : null);
			return out;
		}
		else
			return null;
	}

	/**
	 * La provincia e' referenziata per codice: deve gia' esistere.
	 */
	public static Comuni comuniBean2Comuni(ComuniBean in) {
		if (in != null) {
			Comuni out = new Comuni();
			out.setCodiceCatastale(in.getCodiceCatastale());
			out.setNome(in.getNome());
			if (in.getCodiceProvincia() != null) {
				// Only the code is set on this new Provincie, so its sigla, name and comuni stay
				// null.
				Provincie provincie = new Provincie();
				provincie.setCodice(in.getCodiceProvincia());
				out.setProvincie(provincie);
			}
			return out;
		}
		else
			return null;
	}
}
