package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

/**
 * 
 * Classe base per i servizi della registrazione
 *
 */
public class AbstractPosService extends AbstractService {

	/**
	 * Costruttore
	 * 
	 * @param emConfigParam oggetto di configurazione
	 * @throws InitServiceException errore incapsulato
	 */
	public AbstractPosService(EntityManagerConfiguration emConfigParam) throws InitServiceException {
		// Richiama il costruttore della classe padre
		super("derby-openjpa-pos", emConfigParam);
	}
	
}
