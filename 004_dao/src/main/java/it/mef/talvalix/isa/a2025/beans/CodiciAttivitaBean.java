package it.mef.talvalix.isa.a2025.beans;

import java.util.List;

/**
 * Codici attivita' di un ISA: label e' il codice ISA.
 */
public class CodiciAttivitaBean {

	private String label;
	/**
	 * Null until set, with no empty list created, so check for null before iterating.
	 */
	private List<AttivitaBean> codici;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public List<AttivitaBean> getCodici() {
		return codici;
	}

	public void setCodici(List<AttivitaBean> codici) {
		this.codici = codici;
	}

}
