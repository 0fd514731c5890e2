/*
 * Serializable holder for lists of Istruzione keyed by integer, two variable names and a list of
 * BloccoCPB blocks.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.BloccoCPB;
import it.talvalix.isa.calcolo.Istruzione;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GruppoIstruzioni implements Serializable {
	private static final long serialVersionUID = -1894001434616550731L;
	/**
	 * Starts as an empty map and is returned as it is, so callers may fill it in place or replace
	 * it through setFormule.
	 */
	private Map<Integer,List<Istruzione>> formule=new HashMap<Integer,List<Istruzione>>();
	private String variabileYRicavi;
	private String variabileYValagg;
	/**
	 * Unlike formule, this stays null until setBlocchiCPB is called.
	 */
	private List<BloccoCPB> blocchiCPB=null;

	public Map<Integer, List<Istruzione>> getFormule() {
		return formule;
	}
	public void setFormule(Map<Integer, List<Istruzione>> formule) {
		this.formule = formule;
	}
	public String getVariabileYRicavi() {
		return variabileYRicavi;
	}
	public void setVariabileYRicavi(String variabileYRicavi) {
		this.variabileYRicavi = variabileYRicavi;
	}
	public String getVariabileYValagg() {
		return variabileYValagg;
	}
	public void setVariabileYValagg(String variabileYValagg) {
		this.variabileYValagg = variabileYValagg;
	}
	public List<BloccoCPB> getBlocchiCPB() {
		return blocchiCPB;
	}
	public void setBlocchiCPB(List<BloccoCPB> blocchiCPB) {
		this.blocchiCPB = blocchiCPB;
	}

}
