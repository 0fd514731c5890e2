/*
 * Static helpers return hard-coded lists of three province codes and three municipality names,
 * building a new ArrayList on every call.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.utility;

import java.util.ArrayList;
import java.util.List;

public class GestoreComuniProvince {

	public static List<String> getElencoProvince() {

		List<String> elencoProvince = new ArrayList<String>();

		elencoProvince.add("FR");
		elencoProvince.add("RM");
		elencoProvince.add("IS");

		return elencoProvince;
	}

	/**
	 * Each call returns a fresh list, so a caller that changes it leaves later results unchanged.
	 */
	public static List<String> getElencoComuni() {

		List<String> elencoComuni = new ArrayList<String>();

		elencoComuni.add("Cassino");
		elencoComuni.add("Paperopoli");
		elencoComuni.add("Narnia");

		return elencoComuni;
	}

}
