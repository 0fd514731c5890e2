package it.mef.talvalix.isa.a2025.services.cpb.revoca;

import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizio java per la gestione delle posizioni di revoca.
 * 
 * 
 */
public interface PosizioniRevocaCpbService {

    /**
     * Ricerca posizione a partire dalla sua chiave primaria.
     * 
     * @param chiave
     * @return
     */
    public PosizioniRevocaCpbBean findByChiave(PosizioniRevocaCpbBean chiave) throws UnsupportedDaoException;

    /**
     * Ricerca posizioni a partire dalla chiave primaria parziale o completa.
     * 
     * @param posizioni
     * @return
     */
    public List<PosizioniRevocaCpbBean> searchPosizioni(PosizioniRevocaCpbBean posizioni) throws UnsupportedDaoException;

    /**
     * Metodo per il salvataggio di una posizione di revoca a partire dall'interfaccia.
     * 
     * @param posizione
     * @return
     * @throws Exception
     */
    public Integer saveDaInterattivo(PosizioniRevocaCpbBean posizione) throws UnsupportedDaoException, Exception;

    /**
     * Metodo per la cancellazione di una posizione di revoca.
     * 
     * @param posizione
     */
    public void deletePosizione(PosizioniRevocaCpbBean posizione) throws UnsupportedDaoException;
}
