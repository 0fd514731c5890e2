/*
 * Serializable holder that maps an integer key to a list of strings, exposed as the live map for
 * callers to fill.
 */
package it.talvalix.isa.calcolo.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GruppoPrecompilate implements Serializable {
	private static final long serialVersionUID = -4882284831574444730L;
	private Map<Integer,List<String>> precompilate=new HashMap<Integer,List<String>>();

	public Map<Integer, List<String>> getPrecompilate() {
		return precompilate;
	}

}
