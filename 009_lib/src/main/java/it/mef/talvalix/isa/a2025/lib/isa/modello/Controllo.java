package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.ArrayList;
import java.util.List;

/**
 * Controllo del modello: codice errore, formula (istruzioni separate da ';'), messaggio e quadri
 * a cui si applica.
 */
public class Controllo {

	private String codiceErrore;
	/**
	 * One text holding several statements separated by ';', kept unparsed here.
	 */
	private String formula;
	private String messaggio;
	/**
	 * Starts empty and is returned live; builders append quadri to it, and it stays empty when
	 * none are given.
	 */
	private List<String> listaQuadri = new ArrayList<String>();

	public String getCodiceErrore() {
		return codiceErrore;
	}

	public void setCodiceErrore(String codiceErrore) {
		this.codiceErrore = codiceErrore;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getMessaggio() {
		return messaggio;
	}

	public void setMessaggio(String messaggio) {
		this.messaggio = messaggio;
	}

	public List<String> getListaQuadri() {
		return listaQuadri;
	}
}
