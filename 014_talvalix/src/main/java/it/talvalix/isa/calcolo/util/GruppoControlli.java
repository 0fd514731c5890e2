/*
 * Serializable holder that maps an integer key to its list of Controllo; the getter returns the
 * live map, which callers fill directly.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.Controllo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GruppoControlli implements Serializable {
	private static final long serialVersionUID = 5206308834451923603L;
	private Map<Integer,List<Controllo>> controlli=new HashMap<Integer,List<Controllo>>();

	public Map<Integer, List<Controllo>> getControlli() {
		return controlli;
	}

}
