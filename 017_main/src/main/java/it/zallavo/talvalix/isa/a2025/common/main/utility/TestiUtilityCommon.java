package it.zallavo.talvalix.isa.a2025.common.main.utility;

import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenElaboratorConstants;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenExtractor;

import java.util.List;

/**
 * Utility sui testi che contengono variabili nella forma ${NOME}.
 */
public class TestiUtilityCommon implements TokenElaboratorConstants {

	/**
	 * I token delle variabili nel testo, da sinistra a destra.
	 */
	public static List<String> getTokenVariabiliInTesto(String testo) {
		// A new extractor is built on every call with the shared token expression.
		return new TokenExtractor(TOKEN_REGULAR_EXPRESSION).estrai(testo);
	}

	/**
	 * Il nome della variabile nel token: "${NOME}" da' "NOME".
	 */
	public static String estraiNomeVariabileDaToken(String token) {
		// The token must start with the prefix and contain the suffix. Inner spaces are trimmed,
		// so "${ NOME }" gives "NOME".
		return token.substring(TOKEN_PREFIX.length(), token.indexOf(TOKEN_SUFFIX)).trim();
	}
}
