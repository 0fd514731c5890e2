package it.talvalix.isa.calcolo;

import java.util.List;

/**
 * Source of the names of the precompiled variables of a study.
 */
public interface IsaPrecompilata {
	/**
	 * Keyed by study and subject type only, without a year, unlike getlistaControlli.
	 */
	public List<String> getlistaNomiVariabiliPrecompilate(String codiceStudio, int tipoSoggetto) throws Exception;
}
