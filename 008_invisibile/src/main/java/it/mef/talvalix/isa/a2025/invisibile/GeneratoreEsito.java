/*
 * Contract for rendering an outcome bean as XML onto a given stream for one key, reporting the
 * outcome as an ElaborazioneResult.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneResult;

import java.io.OutputStream;

public interface GeneratoreEsito {

	/**
	 * Genera xml esito
	 */
	ElaborazioneResult generaEsito(EsitoOutputBean esitoOutputBean, Chiave chiave, OutputStream outputStreamXml) throws Exception;

}
