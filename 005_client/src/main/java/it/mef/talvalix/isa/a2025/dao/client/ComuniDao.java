package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;

import java.util.List;

/**
 * Interfaccia Data Access Object per l'entità Comuni.
 * <p>
 * Definisce i contratti per le operazioni di lettura, inserimento, aggiornamento
 * e svuotamento dei dati dei comuni.
 * </p>
 */
public interface ComuniDao {

    // ==========================================
    // OPERAZIONI READ (Ricerca)
    // ==========================================

    /**
     * Recupera l'elenco di tutti i comuni presenti nella base dati.
     *
     * @return List<ComuniBean> Lista contenente le entità Comuni.
     */
    java.util.List<ComuniBean> getLista();

    /**
     * Ricerca un comune in base al suo codice catastale.
     *
     * @param codCatastale Il codice catastale da cercare.
     * @return ComuniBean Il bean popolato con i dati del comune.
     */
    ComuniBean findByCodCatastale(String codCatastale);

    /**
     * Cerca i comuni in base al nome del comune e al codice della provincia di appartenenza.
     *
     * @param nomeComune      Il nome della città da cercare.
     * @param codiceProvincia Il codice della provincia.
     * @return List<ComuniBean> Lista dei comuni trovati che rispondono al criterio di ricerca.
     */
    List<ComuniBean> searchByNome(String nomeComune, String codiceProvincia);


    // ==========================================
    // OPERAZIONI WRITE (Inserimento e Modifica)
    // ==========================================

    /**
     * Inserisce un singolo comune all'interno del database.
     *
     * @param comune Il bean contenente i dati del comune da salvare.
     */
    void insert(ComuniBean comune);

    /**
     * Inserisce un'intera lista di comuni nel database.
     *
     * @param listaComuni La lista di ComuniBean da inserire.
     */
    void insert(List<ComuniBean> listaComuni);

    /**
     * Aggiorna i dati di un comune già presente nel database, identificato
     * tramite il suo codice catastale.
     *
     * @param comune Il bean contenente i dati aggiornati.
     */
    void updateById(ComuniBean comune);


    // ==========================================
    // OPERAZIONI DELETE (Pulizia)
    // ==========================================

    /**
     * Svuota completamente la tabella (TRUNCATE) dei comuni.
     */
    void truncateComuni();
}
