/*
 * Converts province entities to beans and back, field by field, and both directions return null
 * for null input. Only the entity-to-bean direction carries municipalities, handing each one to
 * Comuni2ComuniBeanConverter, so a bean-to-entity round trip drops listaComuni.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Comuni;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Provincie;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class
 *
 */
public class Provincie2ProvincieBeanConverter {

	/**
	 * La lista dei comuni e' valorizzata solo se l'entita' li ha letti (ricerca completa).
	 */
	public static ProvincieBean provincie2ProvincieBean(Provincie in) {
		if (in != null) {
			ProvincieBean out = new ProvincieBean();
			out.setCodice(in.getCodice());
			out.setSigla(in.getSigla());
			out.setNome(in.getNome());
			// A null collection leaves listaComuni null, while an empty one yields an empty list,
			// so callers can tell the two cases apart.
			if (in.getComuni() != null) {
				List<ComuniBean> listaComuni = new ArrayList<ComuniBean>();
				for (Comuni comune : in.getComuni()) {
					listaComuni.add(Comuni2ComuniBeanConverter.comuni2ComuniBean(comune));
				}
				out.setListaComuni(listaComuni);
			}
			return out;
		}
		else
			return null;
	}

	public static Provincie provincieBean2Provincie(ProvincieBean in) {
		if (in != null) {
			Provincie out = new Provincie();
			out.setCodice(in.getCodice());
			out.setSigla(in.getSigla());
			out.setNome(in.getNome());
			return out;
		}
		else
			return null;
	}
}
