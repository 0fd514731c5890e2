package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;

import java.util.List;

/**
 * Interfaccia Data Access Object per la gestione dei modelli di dichiarazione.
 * Definisce i contratti per le operazioni di ricerca, verifica e inserimento
 * dei modelli di dichiarazione.
 */
public interface ModelliDichiarazioniDao {

	/**
	 * Ritorna il bean di un modello di dichiarazione, cercando in base all'id del
	 * modello.
	 * 
	 * @param idModello Id del modello da cercare
	 * @return it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean
	 */
	public abstract ModelliDichiarazioniBean findByIdModello(Integer idModello);

	/**
	 * Ritorna una lista contenente tutti i modelli di dichiarazione presenti nel
	 * database.
	 * 
	 * @return List<ModelliDichiarazioniBean>
	 */
	public abstract List<ModelliDichiarazioniBean> findAll();

	/**
	 * Verifica se il modello di dichiarazione specificato esiste nella base dati.
	 * 
	 * @param modello Bean del modello da verificare
	 * @return true se il modello è presente, false altrimenti
	 */
	boolean isModelloPresente(ModelliDichiarazioniBean modello);

	/**
	 * Inserisce una lista di modelli di dichiarazione nel database.
	 *
	 * @param listaModelliDichiarazioni Lista di modelli da salvare
	 */
	void insert(List<ModelliDichiarazioniBean> listaModelliDichiarazioni);

}
