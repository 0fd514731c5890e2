package it.talvalix.isa.calcolo;

import java.util.List;

/**
 * Source of the checks of a study for a year and subject type.
 */
public interface IsaControllo {
	/**
	 * Declared as throws Exception, so every caller must handle or propagate failures.
	 */
	public List<Controllo> getlistaControlli(String codiceStudio, int anno, int tipoSoggetto) throws Exception;
}
