/*
 * Checked StampaPdfException subtype built only from a message, so callers can catch it
 * separately.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.exception;

public class AggiornaCodiceCampoException extends StampaPdfException {

	private static final long serialVersionUID = 5044191965387356351L;
	
	public AggiornaCodiceCampoException(String messaggio){
		super(messaggio);
	}
	
}
