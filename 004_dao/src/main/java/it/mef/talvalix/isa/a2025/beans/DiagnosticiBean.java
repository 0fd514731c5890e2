package it.mef.talvalix.isa.a2025.beans;


/**
 * Messaggio diagnostico di un controllo.
 */
public class DiagnosticiBean {

	/**
	 * The message text; null until setMesg is called.
	 */
	private String mesg;

	public void setMesg(String mesg) {
		this.mesg = mesg;
	}

}
