/*
 * Abstract base that holds a list of variables and a list of string-keyed maps of external data.
 * Subclasses inherit both fields and the shallow clone.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AggregazioneBean{
	
	protected List<VariabileBean> listaVariabili = new ArrayList<VariabileBean>();
	
	/**
	 * Null until set; unlike listaVariabili it has no initial list.
	 */
	protected List<Map<String, String>> datiEsterni;
	
	/**
	 * Object.clone copies field references only, so a clone shares both lists with its source.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public List<VariabileBean> getListaVariabili() {
		return listaVariabili;
	}

	public void setListaVariabili(List<VariabileBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}

	public List<Map<String, String>> getDatiEsterni() {
		return datiEsterni;
	}

	public void setDatiEsterni(List<Map<String, String>> datiEsterni) {
		this.datiEsterni = datiEsterni;
	}

	
}
