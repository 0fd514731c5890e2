/*
 * Holds data only, extending the inherited variable output with two fields.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggiunge il nome e i codici degli indicatori che segnalano la variabile.
 */
public class VariabileProspettoEconomicoOutputBean extends VariabileOutputBean {

	String nome;
	/**
	 * There is no setter: the list is created here and filled through the list the getter returns.
	 */
	List<String> segnalazioneIndicatore = new ArrayList<String>();

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public List<String> getSegnalazioneIndicatore() {
		return segnalazioneIndicatore;
	}
}
