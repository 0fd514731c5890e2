/*
 * Checked exception carrying a message; only same-package code can call its constructor.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.exception;

public class StampaPdfException extends Exception {
	
	private static final long serialVersionUID = -1640074598329895554L;
	
	StampaPdfException(String messaggio){
		super(messaggio);
	}
}
