package it.mef.talvalix.isa.a2025.beans;

/**
 * Quadro dell'elenco delle schede: id del quadro ed etichetta della scheda.
 */
public class QuadroBean {

	/**
	 * id identifies the quadro; label is the text of its scheda.
	 */
	private String id;
	private String label;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
