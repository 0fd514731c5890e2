/*
 * Holds a string presence flag and a list of conditional texts for one compensation condition. It
 * is kept in the list exposed by DettaglioIndicatoreBean.getListaCondizioniCompensi.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.util.List;

public class CondizioneCompensiBean implements Cloneable {
	
	/**
	 * The flag is stored as a String, not a boolean, so its values are whatever the loader writes.
	 */
	String isPresente;

	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String isPresente) {
		this.isPresente = isPresente;
	}

	
	/**
	 * Null until the setter is called, unlike the initialised lists in sibling beans.
	 */
	List<TestoCondizionaleBean> testiCondizioneCompensi;
	
	public List<TestoCondizionaleBean> getTestiCondizioneCompensi() {
		return testiCondizioneCompensi;
	}

	public void setTestiCondizioneCompensi(List<TestoCondizionaleBean> testoCondizioneCompensi) {
		this.testiCondizioneCompensi = testoCondizioneCompensi;
	}

	@Override
	public String toString() {
		return "CondizioneCompensiBean [isPresente=" + isPresente + ", testiCondizioneCompensi="
				+ testiCondizioneCompensi + "]";
	}

	
}
