package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Valori ammessi letti da un file.
 */
public class ElementoFileContainer extends ElementoContainer {

	/**
	 * Holds only the file reference; the values themselves are not stored here.
	 */
	private String file;

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

}
