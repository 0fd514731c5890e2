package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Valori ammessi letti da un file.
 */
public class ValoreFile extends Valore {

	/**
	 * Holds only the file name; the file is not read here.
	 */
	private String file;

	public void setFile(String file) {
		this.file = file;
	}
}
