package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.EsitoCheckCongruenzaBean;
import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizi per i modelli ISA.
 *
 */
public interface ModelliIsaService {

	/**
	 * Looks up the ISA model for the given ISA code, activity code and income type together.
	 */
	ModelliIsaBean findById(String codiceIsa, String codiceAttivita, String tipoReddito) throws UnsupportedDaoException;

	List<ModelliIsaBean> findAllCodiciAttivita(String tipoReddito) throws UnsupportedDaoException;

	List<ModelliIsaBean> findAllCodiciAttivitaFull() throws UnsupportedDaoException;

	/**
	 * Lists the ISA models that match both a declaration model and an activity code.
	 */
	List<ModelliIsaBean> findByCodiciAttivitaModDich(String modDich, String codiceAttivita) throws UnsupportedDaoException;

	/**
	 * Verifica la congruenza tra modello dichiarazione, codice attivita' e codice fiscale, e
	 * individua il codice ISA.
	 */
	EsitoCheckCongruenzaBean checkCongruenza(String modDich, String codiceAttivita, String codFis) throws UnsupportedDaoException;

}
