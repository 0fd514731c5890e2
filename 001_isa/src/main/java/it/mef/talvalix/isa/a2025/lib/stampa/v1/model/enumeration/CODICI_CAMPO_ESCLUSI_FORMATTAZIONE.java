/*
 * Decides whether a field code is left out of formatting. A code is excluded if it matches a
 * constant name here, ignoring case, or if it starts with one of four fixed prefixes.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration;

public enum CODICI_CAMPO_ESCLUSI_FORMATTAZIONE {
	
	Y0000101,
	Y0000102,

	Y0100101,

	Y0100301,

	FronProv,

	Y0101001,

	Y0101101,

	Y0101401,

	Y0101601,

	R0100101,

	CHICFCAF;
	
		public static boolean isCodiceCampoEsclusoDallaFormattazione(String codiceCampo) {

			boolean out = false;

			CODICI_CAMPO_ESCLUSI_FORMATTAZIONE[] codiciCampoEsclusi = CODICI_CAMPO_ESCLUSI_FORMATTAZIONE.values();
			
			for (CODICI_CAMPO_ESCLUSI_FORMATTAZIONE codCampo : codiciCampoEsclusi) {
				// A null code throws NullPointerException here. The prefix test below is
				// case-sensitive, unlike this name match.
				if(codiceCampo.equalsIgnoreCase(codCampo.name())) {
					out = true;
					return out;
				}
			}
			
			if(
					codiceCampo.startsWith("IDF") || 
					codiceCampo.startsWith("IIE") ||
					codiceCampo.startsWith("ICA") ||
					codiceCampo.startsWith("IFU")
				) {
				out = true;
				return out;
			}

			return out;
		}

}
