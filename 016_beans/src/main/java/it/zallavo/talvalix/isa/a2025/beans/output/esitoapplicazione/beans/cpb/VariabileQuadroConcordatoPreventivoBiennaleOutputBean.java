package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;

/**
 * Variabile della proposta CPB: aggiunge il nome al codice e ai valori ereditati.
 */
public class VariabileQuadroConcordatoPreventivoBiennaleOutputBean extends VariabileOutputBean {

	String nome;

	public String getNome() {
		return nome;
	}

	/**
	 * The name is stored as given, with no check on null or empty values.
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
}
