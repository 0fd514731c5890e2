/*
 * Flat form of an admissible value: codiceIsa, nomeLista and codice together mirror the entity's
 * composite key used by the converter, and descrizione is the text for the value.
 */
package it.mef.talvalix.isa.a2025.beans;


/**
 * Valore di una lista ammissibile di un ISA (combo dei quadri).
 */
public class ValoriAmmissibiliBean {

	private String codiceIsa;
	private String nomeLista;
	private String codice;
	private String descrizione;

	public String getCodiceIsa() {
		return codiceIsa;
	}

	public void setCodiceIsa(String codiceIsa) {
		this.codiceIsa = codiceIsa;
	}

	public String getNomeLista() {
		return nomeLista;
	}

	public void setNomeLista(String nomeLista) {
		this.nomeLista = nomeLista;
	}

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

}
