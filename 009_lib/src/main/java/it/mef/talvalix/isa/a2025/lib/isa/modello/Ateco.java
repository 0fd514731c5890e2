/*
 * Holds an activity code and its description, both fixed at construction and not exposed here.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

/**
 * Codice di attivita' del modello.
 */
public class Ateco {

	private String codice;
	private String descrizione;

	public Ateco(String codice, String descrizione) {
		this.codice = codice;
		this.descrizione = descrizione;
	}
}
