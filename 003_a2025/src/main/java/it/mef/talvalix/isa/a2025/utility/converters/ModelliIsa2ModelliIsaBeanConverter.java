/*
 * Static two-way conversion between ModelliIsa and ModelliIsaBean, flattening the composite
 * ModelliIsaPK into three bean fields and building it again on the way back; a null input gives
 * null.
 */
package it.mef.talvalix.isa.a2025.utility.converters;

import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ModelliIsa;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ModelliIsaPK;

/**
 * Utility class
 *
 */
public class ModelliIsa2ModelliIsaBeanConverter {

	public static ModelliIsaBean modelliIsa2ModelliIsaBean(ModelliIsa in) {
		if (in != null) {
			ModelliIsaBean out = new ModelliIsaBean();
			// The entity must already have its id set: with a null key getId() returns null and
			// these calls throw.
			out.setCodiceIsa(in.getId().getCodiceIsa());
			out.setCodiceAttivita(in.getId().getCodiceAttivita());
			out.setTipoReddito(in.getId().getTipoReddito());
			out.setDescrizione(in.getDescrizione());
			out.setDoppioReddito(in.getDoppioReddito());
			return out;
		}
		else
			return null;
	}

	public static ModelliIsa modelliIsaBean2ModelliIsa(ModelliIsaBean in) {
		if (in != null) {
			ModelliIsa out = new ModelliIsa();
			// A new key object is built on each call, so the returned entity shares no key
			// instance with any other entity.
			ModelliIsaPK pk = new ModelliIsaPK();
			pk.setCodiceIsa(in.getCodiceIsa());
			pk.setCodiceAttivita(in.getCodiceAttivita());
			pk.setTipoReddito(in.getTipoReddito());
			out.setId(pk);
			out.setDescrizione(in.getDescrizione());
			out.setDoppioReddito(in.getDoppioReddito());
			return out;
		}
		else
			return null;
	}
}
