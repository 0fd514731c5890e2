/*
 * Copies a region's codice and nome between the entity and the bean in either direction; each
 * method returns null when given null and otherwise a new object, leaving the source unchanged.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.RegioniBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Regioni;

/**
 * Utility class
 *
 */
public class Regioni2RegioniBeanConverter {

	public static RegioniBean regioni2RegioniBean(Regioni in) {
		if (in != null) {
			RegioniBean out = new RegioniBean();
			out.setCodice(in.getCodice());
			out.setNome(in.getNome());
			return out;
		}
		else
			return null;
	}

	public static Regioni regioniBean2Regioni(RegioniBean in) {
		if (in != null) {
			Regioni out = new Regioni();
			out.setCodice(in.getCodice());
			out.setNome(in.getNome());
			return out;
		}
		else
			return null;
	}
}
