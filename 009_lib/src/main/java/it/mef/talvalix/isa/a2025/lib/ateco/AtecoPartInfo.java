package it.mef.talvalix.isa.a2025.lib.ateco;

/**
 * 
 * Bean che contiene le informazioni sulle particolarita' di un codice Ateco.
 * 
 */
public class AtecoPartInfo {
	
	/**
	 * Null is possible here: getTipologiaAteco returns regolare with no message when no
	 * particularity applies.
	 */
	private TIPOLOGIA_ATECO mTipologiaAteco;
	/**
	 * Null whenever the type is regolare; otherwise it is the "messaggio" attribute of the type as
	 * read from the resource.
	 */
	private String mMessaggio;
	
	/**
	 * Costruttore.
	 * 
	 * @param tipologiaAteco
	 * @param messaggio
	 */
	public AtecoPartInfo(TIPOLOGIA_ATECO tipologiaAteco, String messaggio) {
		
		mTipologiaAteco = tipologiaAteco;
		mMessaggio = messaggio;
	}

	public TIPOLOGIA_ATECO getTipologiaAteco() {
		return mTipologiaAteco;
	}

	public String getMessaggio() {
		return mMessaggio;
	}
}
