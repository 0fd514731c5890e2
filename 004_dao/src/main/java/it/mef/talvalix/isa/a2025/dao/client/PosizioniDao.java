/*
 * Declares data-access operations for PosizioniBean records; every lookup, write and counter
 * method takes a PosizioniBean argument, except searchPrecompilate and findAll, which take no
 * parameters.
 */
package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;

import java.util.List;

public interface PosizioniDao {
	PosizioniBean findByChiave(PosizioniBean posizione);
	List<PosizioniBean> searchPosizioni(PosizioniBean posizione);
	void save(PosizioniBean posizione);
	void deletePosizione(PosizioniBean posizione);
	int getNextNumeroDocumento(PosizioniBean posizione);
	PosizioniBean getPrecalcolo(PosizioniBean posizione);
	List<PosizioniBean> searchPrecompilate();
	List<PosizioniBean> findAll();
	
}
