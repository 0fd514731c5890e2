/*
 * Static two-way conversion between ModelliDichiarazione and ModelliDichiarazioniBean; a null
 * input gives null, and the income type changes form between the entity's String and the bean's
 * number.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ModelliDichiarazione;

/**
 * Utility class
 *
 */
public class ModelliDichiarazione2ModelliDichiarazioniBeanConverter {

	public static ModelliDichiarazioniBean modelliDichiarazione2ModelliDichiarazioniBean(ModelliDichiarazione in) {
		if (in != null) {
			ModelliDichiarazioniBean out = new ModelliDichiarazioniBean();
			out.setIDModDich(in.getId());
			out.setDescModDich(in.getNome());
			// Integer.valueOf turns "1" into 1 but throws NumberFormatException for a null or
			// non-numeric type such as "A".
			out.setTipoModDich(Integer.valueOf(in.getTipoReddito()));
			out.setPersonaFisica(in.getPersonaFisica());
			return out;
		}
		else
			return null;
	}

	public static ModelliDichiarazione modelliDichiarazioniBean2ModelliDichiarazione(ModelliDichiarazioniBean in) {
		if (in != null) {
			ModelliDichiarazione out = new ModelliDichiarazione();
			out.setId(in.getIDModDich());
			out.setNome(in.getDescModDich());
			// String.valueOf writes the number back as text, e.g. 2 becomes "2".
			out.setTipoReddito(String.valueOf(in.getTipoModDich()));
			out.setPersonaFisica(in.getPersonaFisica());
			return out;
		}
		else
			return null;
	}
}
