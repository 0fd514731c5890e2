package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;

import java.util.List;

/**
 * Interfaccia DAO per l'entità ValoriAmmissibili.
 * */
public interface ValoriAmmissibiliDao {

	/**
	 * Ricerca e recupera un valore specifico ammissibile in base ai campi identificativi.
	 * @param codiceModello Codice del modello di dichiarazione.
	 * @param codiceCampo Codice identificativo del campo.
	 * @param codiceValore Valore specifico ammesso.
	 * @return Il bean popolato con i dati del valore ammissibile.
	 */
	ValoriAmmissibiliBean findById(String codiceModello, String codiceCampo, String codiceValore);

	/**
	 * Inserisce un nuovo record relativo a un valore ammissibile nel database.
	 *
	 * @param valoriAmmissibiliBean Il bean contenente le informazioni del valore da salvare.
	 */
	void insert(ValoriAmmissibiliBean valoriAmmissibiliBean);
	
	/**
	 * Inserisce una lista di valori ammissibili nel database.
	 *
	 * @param listaValoriAmmissibili Lista dei bean da salvare.
	 */
	void insert(List<ValoriAmmissibiliBean> listaValoriAmmissibili);
	
	/**
	 * Svuota la tabella dei valori ammissibili (TRUNCATE).
	 */
	void truncateValoriAmmissibili();
	
	/**
	 * Recupera l'elenco dei valori ammissibili per un dato modello e campo.
	 *
	 * @param codiceModello Codice del modello di dichiarazione.
	 * @param codiceCampo Codice identificativo del campo.
	 * @return Lista di oggetti ValoriAmmissibiliBean che corrispondono ai criteri di ricerca.
	 */
	List<ValoriAmmissibiliBean> findValoriAmmissibiliByCodice(String codiceModello, String codiceCampo);

}
