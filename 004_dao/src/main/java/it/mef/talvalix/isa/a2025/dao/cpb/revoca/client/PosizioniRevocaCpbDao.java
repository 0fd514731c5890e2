/*
 * Declares data-access operations for PosizioniRevocaCpbBean records (key lookup, search, save,
 * delete and next document number), each taking a PosizioniRevocaCpbBean argument.
 */
package it.mef.talvalix.isa.a2025.dao.cpb.revoca.client;

import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;

import java.util.List;

public interface PosizioniRevocaCpbDao {
	PosizioniRevocaCpbBean findByChiave(PosizioniRevocaCpbBean posizione);
	List<PosizioniRevocaCpbBean> searchPosizioni(PosizioniRevocaCpbBean posizione);
	void save(PosizioniRevocaCpbBean posizione);
	void deletePosizione(PosizioniRevocaCpbBean posizione);
	int getNextNumeroDocumento(PosizioniRevocaCpbBean posizione);
}
