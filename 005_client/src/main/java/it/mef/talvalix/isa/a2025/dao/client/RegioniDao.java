package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.RegioniBean;

import java.util.List;

/**
 * Interfaccia DAO per l'entità Regioni.
 * */
public interface RegioniDao {
	
	/**
	 * Restituisce la lista delle regioni in base al parametro indicato.
	 *
	 * @param regione Il criterio di ricerca della regione.
	 * @return Una lista di oggetti RegioniBean.
	 */
	List<RegioniBean> getLista(String regione);
	
	/**
	 * Ricerca una regione tramite il suo codice.
	 *
	 * @param codice_regione Il codice identificativo della regione da ricercare.
	 * @return L'oggetto RegioniBean corrispondente al codice.
	 */
	RegioniBean findByCodice(String codice_regione);
	
	/**
	 * Inserisce un nuovo record relativo a una regione nella base dati.
	 *
	 * @param regioniBean Il bean contenente i dati della regione da salvare.
	 */
	void insert(RegioniBean regioniBean);
	
	/**
	 * Inserisce una lista di regioni nel database.
	 *
	 * @param listaRegioni La lista di bean da inserire.
	 */
	void insert(List<RegioniBean> listaRegioni);
	
	/**
	 * Svuota la tabella delle regioni (TRUNCATE).
	 */
	void truncateRegioni();

}
