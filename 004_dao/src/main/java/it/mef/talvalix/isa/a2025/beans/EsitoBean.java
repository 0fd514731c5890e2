package it.mef.talvalix.isa.a2025.beans;

/**
 * Esito di un'operazione restituito alla pagina: l'esito (es. "OK", "KO"), un messaggio e gli
 * eventuali dati (una mappa o un JSON).
 */
public class EsitoBean {

	private String esito;
	private String messaggio;
	private Object dati;

	/**
	 * The constructors chain, so esito is always set; messaggio and dati stay null when not
	 * passed.
	 */
	public EsitoBean(String esito) {
		this.esito = esito;
	}

	public EsitoBean(String esito, String messaggio) {
		this(esito);
		this.messaggio = messaggio;
	}

	public EsitoBean(String esito, String messaggio, Object dati) {
		this(esito, messaggio);
		this.dati = dati;
	}

	public String getEsito() {
		return esito;
	}

}
