/*
 * Serializable holder for one CPB block: a target variable name, a Y variable, the instructions to
 * run and the names of output variables that the runner copies back into the shared variable map.
 */
package it.talvalix.isa.calcolo;

import java.io.Serializable;
import java.util.List;

public class BloccoCPB implements Serializable{
	
	private static final long serialVersionUID = -6052037015234460173L;
	private String nomeVar;
	private String variabileY;
	private List<Istruzione> istruzioni;
	/**
	 * Names read from the block's private copy after its instructions run.
	 */
	private List<String> variabiliOutput;
	
	public String getNomeVar() {
		return nomeVar;
	}
	public void setNomeVar(String nomeVar) {
		this.nomeVar = nomeVar;
	}
	public String getVariabileY() {
		return variabileY;
	}
	public void setVariabileY(String variabileY) {
		this.variabileY = variabileY;
	}
	public List<Istruzione> getIstruzioni() {
		return istruzioni;
	}
	public void setIstruzioni(List<Istruzione> istruzioni) {
		this.istruzioni = istruzioni;
	}
	public List<String> getVariabiliOutput() {
		return variabiliOutput;
	}
	public void setVariabiliOutput(List<String> variabiliOutput) {
		this.variabiliOutput = variabiliOutput;
	}

}
