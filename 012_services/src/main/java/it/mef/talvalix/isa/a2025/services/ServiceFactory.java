package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory dei servizi: per ogni interfaccia una sola istanza gestita, creata alla prima richiesta.
 * L'implementazione di pkg.NomeService e' pkg.impl.NomeServiceImpl.
 *
 */
public class ServiceFactory {

	/**
	 * Istanze gestite per interfaccia
	 */
	private static final Map<Class<?>, Object> SERVIZI_GESTITI = new HashMap<Class<?>, Object>();

	/**
	 * Servizio con la configurazione di default dell'implementazione.
	 * 
	 * @param interfaccia interfaccia del servizio
	 * @return l'istanza gestita del servizio
	 * @throws InitServiceException errore nella creazione del servizio
	 */
	public static Object getServiceManaged(Class<?> interfaccia) throws InitServiceException {
		// Equivalent to asking with no configuration. The implementation therefore needs a public
		// no-argument constructor, unless an instance already exists.
		return getServiceManaged(interfaccia, null);
	}

	/**
	 * Servizio creato, alla prima richiesta, con la configurazione data (es. il database delle
	 * posizioni); le richieste successive ricevono la stessa istanza, qualunque configurazione
	 * passino.
	 * 
	 * @param interfaccia interfaccia del servizio
	 * @param emConfig configurazione passata al costruttore dell'implementazione, null per quello senza argomenti
	 * @return l'istanza gestita del servizio
	 * @throws InitServiceException errore nella creazione del servizio
	 */
	public static synchronized Object getServiceManaged(Class<?> interfaccia, Object emConfig) throws InitServiceException {
		// The whole lookup-and-create step runs under the class lock, so at most one instance per
		// interface is ever stored. When creation throws, nothing is stored and the next request
		// tries again.
		Object servizio = SERVIZI_GESTITI.get(interfaccia);
		if (servizio == null) {
			servizio = creaServizio(interfaccia, emConfig);
			SERVIZI_GESTITI.put(interfaccia, servizio);
		}
		return servizio;
	}

	private static Object creaServizio(Class<?> interfaccia, Object emConfig) throws InitServiceException {
		// For example, services.PosizioniService resolves to services.impl.PosizioniServiceImpl.
		String nomeImpl = interfaccia.getPackage().getName() + ".impl." + interfaccia.getSimpleName() + "Impl";
		try {
			Class<?> classeImpl = Class.forName(nomeImpl);
			if (emConfig == null) {
				return classeImpl.getConstructor().newInstance();
			}
			// The first public one-argument constructor whose parameter type accepts the
			// configuration is used. Reflection does not specify the order of constructors, so if
			// more than one matches, which one runs is undefined.
			for (Constructor<?> costruttore : classeImpl.getConstructors()) {
				if (costruttore.getParameterCount() == 1 && costruttore.getParameterTypes()[0].isInstance(emConfig)) {
					return costruttore.newInstance(emConfig);
				}
			}
			throw new InitServiceException("Nessun costruttore di " + nomeImpl + " per la configurazione " + emConfig.getClass().getName());
		} catch (InvocationTargetException e) {
			// l'errore del costruttore, gia' incapsulato dai servizi via DAO
			if (e.getCause() instanceof InitServiceException) {
				// An InitServiceException thrown by the constructor is passed on unwrapped. Any
				// other cause is wrapped.
				throw (InitServiceException) e.getCause();
			}
			throw new InitServiceException("Errore nella creazione del servizio " + nomeImpl, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new InitServiceException("Servizio " + nomeImpl + " non disponibile", e);
		}
	}

}
