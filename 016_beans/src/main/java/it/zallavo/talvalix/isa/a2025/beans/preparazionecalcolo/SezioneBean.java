package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

/**
 * Sezione di un quadro: un titolo e la lista delle variabili ereditata da AggregazioneBean.
 * I flag di presenza sono stringhe, come negli altri bean, e servono al filtro per campo.
 */
public class SezioneBean extends AggregazioneBean {

	String titoloSezione;
	String isPresente;
	String isPresenteElaborazione;

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String isPresente) {
		this.isPresente = isPresente;
	}

	public String getIsPresenteElaborazione() {
		return isPresenteElaborazione;
	}

	public void setIsPresenteElaborazione(String isPresenteElaborazione) {
		this.isPresenteElaborazione = isPresenteElaborazione;
	}

	@Override
	public String toString() {
		return "SezioneBean [titoloSezione=" + titoloSezione + ", listaVariabili=" + listaVariabili + "]";
	}
}
