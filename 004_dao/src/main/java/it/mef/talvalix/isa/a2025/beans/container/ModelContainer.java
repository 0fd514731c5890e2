/*
 * Describes one field of the model: its code, description, format, length, decimal places, sign
 * flag, editability and admissible values.
 */
package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Campo del modello: il formato e' la descrizione del modello xml (es. Importo).
 */
public class ModelContainer {

	private String codice;

	private String descrizione;

	private String formato;

	private Integer lunghezza;

	private Integer decimali;

	/**
	 * Boxed, so null means the sign was never set, distinct from false.
	 */
	private Boolean segno;

	private String modificabile;

	/**
	 * Created eagerly and offered only through a getter, so each field has its own values
	 * container and callers add elements to its list in place.
	 */
	private ValoriContainer valoriContainer = new ValoriContainer();

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getFormato() {
		return formato;
	}

	public void setFormato(String formato) {
		this.formato = formato;
	}

	public Integer getLunghezza() {
		return lunghezza;
	}

	public void setLunghezza(Integer lunghezza) {
		this.lunghezza = lunghezza;
	}

	public Integer getDecimali() {
		return decimali;
	}

	public void setDecimali(Integer decimali) {
		this.decimali = decimali;
	}

	public Boolean getSegno() {
		return segno;
	}

	public void setSegno(Boolean segno) {
		this.segno = segno;
	}

	public String getModificabile() {
		return modificabile;
	}

	public void setModificabile(String modificabile) {
		this.modificabile = modificabile;
	}

	public ValoriContainer getValoriContainer() {
		return valoriContainer;
	}

}
