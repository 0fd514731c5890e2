package it.mef.talvalix.isa.a2025.dao.client;

import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;

import java.util.List;

/**
 * Interfaccia DAO (Data Access Object) per l'entità ModelliIsa.
 * Definisce le operazioni di persistenza e recupero dei dati relativi ai
 * modelli ISA per le diverse attività economiche.
 * */
public interface ModelliIsaDao {
	
		/**
		 * Ricerca un record specifico dei modelli ISA tramite codice attività, gruppo di analisi e anno.
		 * @param codice_attivita Il codice identificativo dell'attività economica.
		 * @param gruppoAnalisi Il codice relativo al gruppo di analisi.
		 * @param anno L'anno di riferimento dei valori ISA.
		 * @return Il bean popolato con i dati trovati.
		 * */
		ModelliIsaBean findById(String codice_attivita, String gruppoAnalisi, String anno);
		
		/**
		 * Recupera l'elenco dei codici attività ISA relativi a un anno specifico.
		 * @param anno L'anno di riferimento per il filtraggio dei record.
		 * @return Una lista (List) di oggetti ModelliIsaBean rappresentanti i codici ISA trovati per l'anno richiesto.
		 * */
		List<ModelliIsaBean> findAllCodiciAttivita(String anno);

		/**
		 * Estrae la lista completa dei modelli ISA.
		 *
		 * @return Lista contenente tutte le attività ISA memorizzate nel database.
		 */
		List<ModelliIsaBean> findAllCodiciAttivitaFull();

		/**
		 * Cerca tutte le informazioni ISA associate a una specifica attività e modello di dichiarazione.
		 * @param cod_attivita Il codice dell'attività economica.
		 * @param modelloDichiarazione Il modello di dichiarazione.
		 * @return List<ModelliIsaBean>
		 */
		List<ModelliIsaBean> findByCodiciAttivitaModDich(String cod_attivita, String modelloDichiarazione);
		
		/**
		 * Inserisce nel DB un record per un singolo modello ISA.
		 *
		 * @param modelliIsaBean Il bean contenente i dati del modello ISA da salvare.
		 */
		void insert(ModelliIsaBean modelliIsaBean);
		
		/**
		 * Inserisce una lista di modelli ISA nel database.
		 *
		 * @param listaModelliIsaBean Lista dei bean da salvare.
		 */
		void insert(List<ModelliIsaBean> listaModelliIsaBean);
		
		/**
		 * Effettua il troncamento (svuotamento completo) della tabella dei modelli ISA.
		 */
		void truncateModelliIsa();

}
