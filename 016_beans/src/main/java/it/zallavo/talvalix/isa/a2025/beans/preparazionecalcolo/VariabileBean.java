/*
 * One calculation variable: identifying strings, a formula, an optional BigDecimal value, a
 * telematic data item, lists of warnings and extra-component texts, three boolean markers and
 * string presence flags. It can point to the DettaglioIndicatoreBean that details it.
 * AggregazioneBean subclasses hold these in their variable list. Copies made with clone share
 * every referenced object with the source.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VariabileBean implements Cloneable{
	String codice;
	String nome;
	String descrizione;
	String variabileDiAppoggio;
	String formula;
	DatiTelematicoBean datiTelematico;
	/**
	 * The only list created up front; testoUlterioriComponenti stays null until set.
	 */
	List<String> segnalazione = new ArrayList<String>();
	List<String> testoUlterioriComponenti;
	/**
	 * Link to a detail bean. When that bean's listaVariabili contains this variable, the two
	 * objects reference each other.
	 */
	DettaglioIndicatoreBean dettaglioVariabile;
	/**
	 * The three booleans default to false. Their accessors follow the JavaBeans boolean pattern
	 * (isPunteggio/setPunteggio), so introspection sees properties named punteggio, ultComPos and
	 * appoggio.
	 */
	boolean isPunteggio;
	boolean isUltComPos;
	boolean isAppoggio;
	String famiglia;
	/**
	 * Null until set, meaning no value rather than zero. Callers must check for null before doing
	 * arithmetic.
	 */
	BigDecimal valore;
	/**
	 * Stored as a String like the presence flags, not as a boolean.
	 */
	String isNonCalcolato;
	String isPresente;
	String isPresenteElaborazione;

	/**
	 * Public but returns Object, so callers must cast. The copy is shallow: segnalazione,
	 * testoUlterioriComponenti, datiTelematico and dettaglioVariabile are shared with the source.
	 * valore is shared as well, but BigDecimal is immutable, so sharing it has no effect.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String getIsPresenteElaborazione() {
		return isPresenteElaborazione;
	}

	public void setIsPresenteElaborazione(String isPresenteElaborazione) {
		this.isPresenteElaborazione = isPresenteElaborazione;
	}

	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String isPresente) {
		this.isPresente = isPresente;
	}

	public DettaglioIndicatoreBean getDettaglioVariabile() {
		return dettaglioVariabile;
	}

	public void setDettaglioVariabile(DettaglioIndicatoreBean dettaglioVariabile) {
		this.dettaglioVariabile = dettaglioVariabile;
	}

	public boolean isPunteggio() {
		return isPunteggio;
	}

	public void setPunteggio(boolean isPunteggio) {
		this.isPunteggio = isPunteggio;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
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

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public List<String> getSegnalazione() {
		return segnalazione;
	}

	/**
	 * Replaces the list reference, so passing null makes getSegnalazione return null despite the
	 * initial empty list.
	 */
	public void setSegnalazione(List<String> segnalazione) {
		this.segnalazione = segnalazione;
	}

	public List<String> getTestoUlterioriComponenti() {
		return testoUlterioriComponenti;
	}

	public void setTestoUlterioriComponenti(List<String> testoUlterioriComponenti) {
		this.testoUlterioriComponenti = testoUlterioriComponenti;
	}

	public BigDecimal getValore() {
		return valore;
	}

	public void setValore(BigDecimal valore) {
		this.valore = valore;
	}

	public String getFamiglia() {
		return famiglia;
	}

	public void setFamiglia(String famiglia) {
		this.famiglia = famiglia;
	}

	public DatiTelematicoBean getDatiTelematico() {
		return datiTelematico;
	}

	public void setDatiTelematico(DatiTelematicoBean datiTelematico) {
		this.datiTelematico = datiTelematico;
	}

	public boolean isAppoggio() {
		return isAppoggio;
	}

	public void setAppoggio(boolean isAppoggio) {
		this.isAppoggio = isAppoggio;
	}

	public boolean isUltComPos() {
		return isUltComPos;
	}

	public void setUltComPos(boolean isUltComPos) {
		this.isUltComPos = isUltComPos;
	}

	public String getIsNonCalcolato() {
		return isNonCalcolato;
	}

	public void setIsNonCalcolato(String isNonCalcolato) {
		this.isNonCalcolato = isNonCalcolato;
	}

	/**
	 * Prints dettaglioVariabile in full. That does not loop, because
	 * DettaglioIndicatoreBean.toString does not print its variable list.
	 */
	@Override
	public String toString() {
		return "VariabileBean [codice=" + codice + ", nome=" + nome + ", descrizione=" + descrizione
				+ ", variabileDiAppoggio=" + variabileDiAppoggio + ", formula=" + formula + ", datiTelematico="
				+ datiTelematico + ", segnalazione=" + segnalazione + ", testoUlterioriComponenti="
				+ testoUlterioriComponenti + ", dettaglioVariabile=" + dettaglioVariabile + ", isPunteggio="
				+ isPunteggio + ", isUltComPos=" + isUltComPos + ", isAppoggio=" + isAppoggio + ", famiglia=" + famiglia
				+ ", valore=" + valore + ", isPresente=" + isPresente + ", isPresenteElaborazione="
				+ isPresenteElaborazione + ", isNonCalcolato=" + isNonCalcolato + "]";
	}

	

}
