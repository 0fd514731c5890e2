/*
 * Declares only a logger named after the class, with no methods or other fields.
 */
package it.mef.talvalix.isa.a2025.services.cpb.revoca.utility;

import java.util.logging.Logger;

public class PosizioneRevocaCpbHelper {

	private static final Logger LOGGER = Logger.getLogger(PosizioneRevocaCpbHelper.class.getName());
}
