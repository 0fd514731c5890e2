/*
 * Describes one variable used in an indicator detail. To the codice and values inherited from
 * VariabileOutputBean it adds a name, a description, a companion variable name, flags and an
 * optional nested detail. Through dettaglioVariabile a variable can open a further
 * DettaglioIndicatoreOutputBean, which again lists variables, so the two types nest inside each
 * other.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;

public class VariabileDettaglioIndicatoreOutputBean extends VariabileOutputBean{
	
	String nome;
	String descrizione;
	String variabileDiAppoggio;	
	
	/**
	 * Exposed as bean property punteggio through isPunteggio and setPunteggio; isUltCompPos
	 * follows the same pattern.
	 */
	boolean isPunteggio;
	
	boolean isUltCompPos;
	
	/**
	 * A String rather than a boolean, so its accessors are getIsNonCalcolato and
	 * setIsNonCalcolato, and it can be null.
	 */
	String isNonCalcolato;
	
	DettaglioIndicatoreOutputBean dettaglioVariabile;
	
	public boolean isPunteggio() {
		return isPunteggio;
	}
	public void setPunteggio(boolean isPunteggio) {
		this.isPunteggio = isPunteggio;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getVariabileDiAppoggio() {
		return variabileDiAppoggio;
	}
	public void setVariabileDiAppoggio(String variabileDiAppoggio) {
		this.variabileDiAppoggio = variabileDiAppoggio;
	}
	public DettaglioIndicatoreOutputBean getDettaglioVariabile() {
		return dettaglioVariabile;
	}
	public void setDettaglioVariabile(DettaglioIndicatoreOutputBean dettaglioVariabile) {
		this.dettaglioVariabile = dettaglioVariabile;
	}
	public boolean isUltCompPos() {
		return isUltCompPos;
	}
	public void setUltCompPos(boolean isUltCompPos) {
		this.isUltCompPos = isUltCompPos;
	}
	public String getIsNonCalcolato() {
		return isNonCalcolato;
	}
	public void setIsNonCalcolato(String isNonCalcolato) {
		this.isNonCalcolato = isNonCalcolato;
	}
	
	/**
	 * Prints the nested detail in full and adds the inherited codice, valore and valoreFormattato;
	 * isUltCompPos is left out of the output.
	 */
	@Override
	public String toString() {
		return "VariabileDettaglioIndicatoreOutputBean [nome=" + nome + ", descrizione=" + descrizione
				+ ", variabileDiAppoggio=" + variabileDiAppoggio + ", dettaglioVariabile=" + dettaglioVariabile
				+ ", isPunteggio=" + isPunteggio 
				+ ", codice=" + codice + ", valore=" + valore
				+ ", valoreFormattato=" + valoreFormattato 
				+ "isNoncalcolato=" + isNonCalcolato + "]";
	}
	
	
	
	
	

}
