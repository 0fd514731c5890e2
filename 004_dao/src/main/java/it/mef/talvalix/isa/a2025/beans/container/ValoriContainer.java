/*
 * Keeps admissible values, single ones or file-based, in a list that starts empty and has no
 * setter.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Valori ammessi di un campo.
 */
public class ValoriContainer {

	private List<ElementoContainer> listaElementi = new ArrayList<ElementoContainer>();

	public List<ElementoContainer> getListaElementi() {
		return listaElementi;
	}

}
