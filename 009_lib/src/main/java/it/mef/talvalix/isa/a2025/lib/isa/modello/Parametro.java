/*
 * Holds one name and value pair of a field link, set through setters only.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Parametro di un legame.
 */
public class Parametro {

	private String nome;
	private String valore;

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setValore(String valore) {
		this.valore = valore;
	}
}
