package it.mef.talvalix.isa.a2025.services.calcolo;

import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;

/**
 * Carries the position key and an elaborated or not-elaborated message, passed straight to
 * IsaResult.
 */
public class ElaborazioneResult extends IsaResult {
	
	public ElaborazioneResult(Chiave chiave, String messaggio, String[]... params) {
		super(chiave, messaggio, params);
	}
	
}
