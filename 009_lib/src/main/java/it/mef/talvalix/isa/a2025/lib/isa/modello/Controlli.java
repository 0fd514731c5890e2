package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.ArrayList;
import java.util.List;

/**
 * Gruppo di controlli per una tipologia di reddito (null se per tutte).
 */
public class Controlli {

	private TipologiaReddito tipoReddito;
	/**
	 * The list is returned live, and builders add controls to it after construction.
	 */
	private List<Controllo> listaControlli = new ArrayList<Controllo>();

	public Controlli(TipologiaReddito tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public TipologiaReddito getTipoReddito() {
		return tipoReddito;
	}

	public List<Controllo> getListaControlli() {
		return listaControlli;
	}
}
