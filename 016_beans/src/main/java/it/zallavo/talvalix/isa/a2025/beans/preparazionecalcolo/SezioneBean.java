package it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo;

/**
 * Sezione di un quadro: un titolo e la lista delle variabili ereditata da AggregazioneBean.
 */
public class SezioneBean extends AggregazioneBean {

	String titoloSezione;

	public String getTitoloSezione() {
		return titoloSezione;
	}

	public void setTitoloSezione(String titoloSezione) {
		this.titoloSezione = titoloSezione;
	}

	@Override
	public String toString() {
		// listaVariabili is the inherited field, so it must stay visible from AggregazioneBean.
		return "SezioneBean [titoloSezione=" + titoloSezione + ", listaVariabili=" + listaVariabili + "]";
	}
}
