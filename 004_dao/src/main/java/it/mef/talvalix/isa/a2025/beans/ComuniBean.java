/*
 * Holds a municipality's cadastral code, name and the code of its province, all strings with no
 * validation, and is returned in lists by the province conversion.
 */
package it.mef.talvalix.isa.a2025.beans;


/**
 * Comune: codice catastale, nome e codice della provincia.
 */
public class ComuniBean {

	private String codiceCatastale;
	private String nome;
	private String codiceProvincia;

	public String getCodiceCatastale() {
		return codiceCatastale;
	}

	public void setCodiceCatastale(String codiceCatastale) {
		this.codiceCatastale = codiceCatastale;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCodiceProvincia() {
		return codiceProvincia;
	}

	public void setCodiceProvincia(String codiceProvincia) {
		this.codiceProvincia = codiceProvincia;
	}

}
