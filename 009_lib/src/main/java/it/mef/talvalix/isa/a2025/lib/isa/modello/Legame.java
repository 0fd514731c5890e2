package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.ArrayList;
import java.util.List;

/**
 * Legame di un campo con i suoi parametri.
 */
public class Legame {

	private String id;
	/**
	 * Returned live: parameters are added through getParametri, as there is no setter for the
	 * list.
	 */
	private List<Parametro> parametri = new ArrayList<Parametro>();

	public void setId(String id) {
		this.id = id;
	}

	public List<Parametro> getParametri() {
		return parametri;
	}
}
