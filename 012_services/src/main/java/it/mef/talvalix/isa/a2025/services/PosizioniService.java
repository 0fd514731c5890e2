package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateReaderResult;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Servizi per le posizioni salvate: le posizioni dell'utente (numero documento maggiore di zero)
 * e le precalcolate importate (numero documento zero).
 *
 */
public interface PosizioniService {

	/**
	 * @return la posizione con la chiave data, null se assente
	 */
	PosizioniBean findByChiave(PosizioniBean chiave) throws Exception;

	/**
	 * @return le posizioni che corrispondono alla chiave parziale, senza i dati JSON
	 */
	List<PosizioniBean> searchPosizioni(PosizioniBean chiave) throws Exception;

	/**
	 * @return le precalcolate importate
	 */
	List<PosizioniBean> searchPrecompilate() throws Exception;

	/**
	 * @return tutte le posizioni, null se non ce ne sono
	 */
	List<PosizioniBean> findAllPosizioni() throws Exception;

	/**
	 * @return la precalcolata piu' recente per codice fiscale, tipo reddito e codice ISA, null se assente
	 */
	PosizioniBean getPrecalcolo(PosizioniBean chiave) throws Exception;

	/**
	 * @return il numero documento successivo all'ultimo della chiave, 1 se non ce ne sono
	 */
	int getNextNumeroDocumento(PosizioniBean chiave) throws Exception;

	/**
	 * Salva (inserisce o aggiorna) la posizione.
	 */
	void save(PosizioniBean posizione) throws Exception;

	/**
	 * Salva la posizione dell'interfaccia, con l'esito ricalcolato nel suo JSON; se il numero
	 * documento manca o vale zero ne assegna uno nuovo.
	 * 
	 * @return il numero documento della posizione salvata
	 */
	Integer saveDaInterattivo(PosizioniBean posizione) throws Exception;

	/**
	 * Removes the position identified by the key. Its document number tells apart a user position
	 * (greater than zero) from an imported precalculation (zero), as described for this service.
	 */
	void deletePosizione(PosizioniBean chiave) throws Exception;

	/**
	 * Salva come nuova posizione quella esportata nel flusso (una riga JSON).
	 */
	void restorePosizione(InputStream inputStream) throws Exception;

	/**
	 * Salva le dichiarazioni del file telematico.
	 * 
	 * @return i risultati delle dichiarazioni non salvate, lista vuota se salvate tutte
	 */
	List<IsaResult> restoreTelematico(String fileName) throws Exception;

	/**
	 * Legge il file delle precalcolate.
	 */
	PrecalcolateReaderResult getListaPrecalcolate(String fileName) throws Exception;

	/**
	 * Salva le precalcolate lette.
	 */
	void uploadPrecalcolati(List<PosizioniBean> listaPrecalcolate) throws Exception;

	/**
	 * Calcola l'esito della posizione.
	 */
	EsitoPosizioneBean calcoloPosizione(Map<String, Object> dati) throws Exception;

}
