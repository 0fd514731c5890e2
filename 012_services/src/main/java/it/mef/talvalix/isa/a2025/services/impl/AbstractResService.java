package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

/**
 * Classe astratta per i servizi della consultazione
 *
 */
public abstract class AbstractResService extends AbstractService {

	/**
	 * Costruttore
	 * 
	 * @param emConfigParam oggetto di configurazione
	 * @throws InitServiceException errore incapsulato
	 */
	public AbstractResService(EntityManagerConfiguration emConfigParam) throws InitServiceException {
		// Richiama il costruttore della classe padre
		super("derby-openjpa-res-2025", emConfigParam);
	}
	
}
