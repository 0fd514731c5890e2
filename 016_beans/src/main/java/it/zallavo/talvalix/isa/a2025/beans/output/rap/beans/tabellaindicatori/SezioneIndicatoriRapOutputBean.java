/*
 * Holds one section of an indicator table for output: inherits the indicator-list contents of its
 * abstract parent and adds an ordered list of subsections.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.rap.beans.tabellaindicatori;

import java.util.ArrayList;
import java.util.List;

public class SezioneIndicatoriRapOutputBean extends AbstractElencoIndicatoriRapOutputBean{
	
	public List<SottosezioneIndicatoriRapOutputBean> getListaSottosezioni() {
		return listaSottosezioni;
	}
	public void setListaSottosezioni(List<SottosezioneIndicatoriRapOutputBean> listaSottosezioni) {
		this.listaSottosezioni = listaSottosezioni;
	}

	/**
	 * Starts as an empty list, so callers can add subsections without first calling the setter.
	 */
	List<SottosezioneIndicatoriRapOutputBean> listaSottosezioni = new ArrayList<>();
}
