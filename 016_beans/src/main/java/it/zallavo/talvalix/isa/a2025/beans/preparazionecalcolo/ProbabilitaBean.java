package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

/**
 * Probabilita' di assegnazione a un MoB: il codice della variabile calcolata (es. "P1") e il suo
 * nome.
 */
public class ProbabilitaBean {

	/**
	 * Holds the code of the calculated variable, such as "P1", not its value.
	 */
	String codiceCalcolo;
	String nome;

	public String getCodiceCalcolo() {
		return codiceCalcolo;
	}

	public void setCodiceCalcolo(String codiceCalcolo) {
		this.codiceCalcolo = codiceCalcolo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
