package it.talvalix.isa.calcolo;

import java.util.List;

/**
 * Source of the ordered input variable names of one algorithm vector of a study.
 */
public interface IsaVarVettori {
	/**
	 * Names come back in vector order for the given study, subject type and vector type.
	 */
	public List<String> getlistaNomiVariabili(String codiceStudio, int tipoSoggetto, int tipoVettore) throws Exception;
}
