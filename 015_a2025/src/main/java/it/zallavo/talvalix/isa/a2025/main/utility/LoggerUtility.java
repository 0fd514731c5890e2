package it.zallavo.talvalix.isa.a2025.main.utility;

import java.util.logging.Logger;

/**
 * Logger dei risultati delle formule dell'esito.
 */
public class LoggerUtility {

	/**
	 * One logger is shared by all callers, named after this class, not after the caller.
	 */
	public static final Logger LOG = Logger.getLogger(LoggerUtility.class.getName());
}
