/*
 * Describes one indicator for the calculation. It holds identifying strings (code, name, family,
 * type, income type, telematic prefix), display texts, some of them conditional, and a list of
 * compensation conditions. It also inherits a variable list and external data from
 * AggregazioneBean. ConfigurazioneBean keeps these in a list and finds them by position or by
 * trimmed code. Each VariabileBean can point back to one of them through its dettaglioVariabile
 * field. The public clone is shallow, so copies share every list and nested bean with their
 * source.
 */
package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

import java.util.List;

/**
 * Declaring Cloneable is what lets the inherited Object.clone succeed instead of throwing
 * CloneNotSupportedException.
 */
public class DettaglioIndicatoreBean extends AggregazioneBean implements Cloneable{
	
	String titolo;
	TestoCondizionaleBean testoAlert;
	String testoDettaglioIndicatore;
	String testoDettaglioCalcolo;
	String testoCompensi;
	TestoCondizionaleBean testoDettaglioStorico;
	TestoCondizionaleBean testoSuggerimento;
	TestoCondizionaleBean testoCorrezione;
	/**
	 * Null until set; each element carries its own presence flag and conditional texts.
	 */
	List<CondizioneCompensiBean> listaCondizioniCompensi;
	String tipoIndicatore;
	String codiceIndicatore;
	/**
	 * Field name and accessors spell it famigliaIndicatore, and any mapping by property name must
	 * use that spelling.
	 */
	String famigliaIndicatore;
	String tipoReddito;
	String prefissoTelematico;
	String nomeIndicatore;
	String utilizzatoIn;
	

	
	public String getIsPresenteElaborazione() {
		return isPresenteElaborazione;
	}

	public void setIsPresenteElaborazione(String isPresenteElaborazione) {
		this.isPresenteElaborazione = isPresenteElaborazione;
	}

	/**
	 * Widens access to public and narrows the return type, so callers need no cast. The copy is
	 * shallow: listaVariabili, datiEsterni, listaCondizioniCompensi and the TestoCondizionaleBean
	 * fields are shared. Changing one of those lists or beans through the copy also changes the
	 * original.
	 */
	@Override
	public DettaglioIndicatoreBean clone() throws CloneNotSupportedException {
		return (DettaglioIndicatoreBean) super.clone();
	}
	
	/**
	 * Presence flags are Strings, as in QuadroBean and VariabileBean, not booleans.
	 */
	String isPresente;

	String isPresenteElaborazione;
	
	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String isPresente) {
		this.isPresente = isPresente;
	}

	/**
	 * Same behaviour as the inherited getter; it returns the live list, not a copy.
	 */
	@Override
	public List<VariabileBean> getListaVariabili() {
		return listaVariabili;
	}

	@Override
	public void setListaVariabili(List<VariabileBean> listaVariabili) {
		this.listaVariabili = listaVariabili;
	}

	/**
	 * ConfigurazioneBean.getDettaglioIndicatoreByCodice calls trim() on this value, so it must be
	 * non-null for that lookup to work.
	 */
	public String getCodiceIndicatore() {
		return codiceIndicatore;
	}

	public void setCodiceIndicatore(String codiceIndicatore) {
		this.codiceIndicatore = codiceIndicatore;
	}

	public String getTestoDettaglioIndicatore() {
		return testoDettaglioIndicatore;
	}

	/**
	 * Stores into testoDettaglioIndicatore; only the parameter name uses the plural form.
	 */
	public void setTestoDettaglioIndicatore(String testoDettaglioIndicatori) {
		this.testoDettaglioIndicatore = testoDettaglioIndicatori;
	}

	public String getTestoDettaglioCalcolo() {
		return testoDettaglioCalcolo;
	}

	public void setTestoDettaglioCalcolo(String testoDettaglioCalcolo) {
		this.testoDettaglioCalcolo = testoDettaglioCalcolo;
	}

	public String getFamigliaIndicatore() {
		return famigliaIndicatore;
	}

	public void setFamigliaIndicatore(String famigliaIndicatore) {
		this.famigliaIndicatore = famigliaIndicatore;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}

	public void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}

	public String getPrefissoTelematico() {
		return prefissoTelematico;
	}

	public void setPrefissoTelematico(String prefissoTelematico) {
		this.prefissoTelematico = prefissoTelematico;
	}

	public TestoCondizionaleBean getTestoAlert() {
		return testoAlert;
	}

	public void setTestoAlert(TestoCondizionaleBean testoAlert) {
		this.testoAlert = testoAlert;
	}

	public TestoCondizionaleBean getTestoDettaglioStorico() {
		return testoDettaglioStorico;
	}

	public void setTestoDettaglioStorico(TestoCondizionaleBean testoDettaglioStorico) {
		this.testoDettaglioStorico = testoDettaglioStorico;
	}

	public TestoCondizionaleBean getTestoSuggerimento() {
		return testoSuggerimento;
	}

	public void setTestoSuggerimento(TestoCondizionaleBean testoSuggerimento) {
		this.testoSuggerimento = testoSuggerimento;
	}

	public List<CondizioneCompensiBean> getListaCondizioniCompensi() {
		return listaCondizioniCompensi;
	}

	public void setListaCondizioniCompensi(List<CondizioneCompensiBean> listaCondizioniCompensi) {
		this.listaCondizioniCompensi = listaCondizioniCompensi;
	}

	public String getNomeIndicatore() {
		return nomeIndicatore;
	}

	/**
	 * Stores into nomeIndicatore; only the parameter name uses the plural form.
	 */
	public void setNomeIndicatore(String nomeIndicatori) {
		this.nomeIndicatore = nomeIndicatori;
	}

	public String getUtilizzatoIn() {
		return utilizzatoIn;
	}

	public void setUtilizzatoIn(String utilizzatoIn) {
		this.utilizzatoIn = utilizzatoIn;
	}

	public String getTipoIndicatore() {
		return tipoIndicatore;
	}

	public void setTipoIndicatore(String tipoIndicatore) {
		this.tipoIndicatore = tipoIndicatore;
	}

	public String getTestoCompensi() {
		return testoCompensi;
	}

	public void setTestoCompensi(String testoCompensi) {
		this.testoCompensi = testoCompensi;
	}

	public TestoCondizionaleBean getTestoCorrezione() {
		return testoCorrezione;
	}

	public void setTestoCorrezione(TestoCondizionaleBean testoCorrezione) {
		this.testoCorrezione = testoCorrezione;
	}

	/**
	 * Leaves out tipoIndicatore, both presence flags and the inherited lists. Because the
	 * variables are not printed, a VariabileBean that prints this bean does not recurse back into
	 * itself.
	 */
	@Override
	public String toString() {
		return "DettaglioIndicatoreBean [titolo=" + titolo + ", testoAlert=" + testoAlert
				+ ", testoDettaglioIndicatore=" + testoDettaglioIndicatore + ", testoDettaglioCalcolo="
				+ testoDettaglioCalcolo + ", testoCompensi=" + testoCompensi + ", listaCondizioniCompensi="
				+ listaCondizioniCompensi + ", testoDettaglioStorico=" + testoDettaglioStorico + ", testoSuggerimento="
				+ testoSuggerimento + ", testoCorrezione=" + testoCorrezione + ", codiceIndicatore=" + codiceIndicatore
				+ ", famigliaIndicatore=" + famigliaIndicatore + ", tipoReddito=" + tipoReddito
				+ ", prefissoTelematico=" + prefissoTelematico + ", nomeIndicatore=" + nomeIndicatore
				+ ", utilizzatoIn=" + utilizzatoIn + "]";
	}

	

}
