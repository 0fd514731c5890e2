package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.ProvincieBean;

import java.util.List;

/**
 * Interfaccia DAO per l'entità Provincie.
 * */
public interface ProvincieDao {
	
	/**
	 * Ricerca una provincia tramite il suo codice completo.
	 *
	 * @param codice_provincia Il codice della provincia.
	 * @return Il bean popolato.
	 */
	ProvincieBean findByCodiceFull(String codice_provincia);

	/**
	 * Ricerca una provincia tramite il suo codice.
	 * 
	 * @param codice_provincia Il codice della provincia da ricercare.
	 * @return Il bean popolato.
	 * */
	ProvincieBean findByCodice(String codice_provincia);
	
	/**
	 * Recupera l'elenco completo di tutte le province disponibili.
	 *
	 * @return una lista di oggetti ProvincieBean.
	 */
	List<ProvincieBean> findAll();
	
	/**
	 * Inserisce un nuovo record relativo a una provincia nella base dati.
	 *
	 * @param provincieBean Il bean contenente le informazioni della provincia da salvare.
	 */
	void insert(ProvincieBean provincieBean);
	
	/**
	 * Inserisce una lista di province nel database.
	 *
	 * @param listaProvincie Lista dei bean da salvare.
	 */
	void insert(List<ProvincieBean> listaProvincie);
	
	/**
	 * Svuota la tabella delle province (TRUNCATE).
	 */
	void truncateProvincie();

}
