/*
 * Turns a declaration-model code 1–10 into a printable label and an income-type code. Codes passed
 * as String go through Integer.parseInt, so non-numeric text throws NumberFormatException.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.svc;

public class ModelloDichiarazioneSvc {

	/**
	 * Indexed by code-1, so code 7 gives a single space.
	 */
	String MODELLI_DICHIARAZIONE[] = { " - Quadro RE", " - Quadro RF", " - Quadro RG", 
			" - Quadro RE", " - Quadro RF", " - Quadro RG", 
			" ", 
			" - Quadro RE", " - Quadro RF", " - Quadro RG"};

	String[] MODELLI_DICHIARAZIONE_GERICO_LIKE = {" - Persone fisiche - Quadro RE", " - Persone fisiche - Quadro RF", " - Persone fisiche - Quadro RG", 
			" - Societa' di persone - Quadro RE", " - Societa' di persone - Quadro RF", " - Societa' di persone - Quadro RG", 
			" - Societa' di capitali", 
			" - Enti non commerciali - Quadro RE", " - Enti non commerciali - Quadro RF", " - Enti non commerciali - Quadro RG"};

	public String getDescrizioneMD_ISA(String modelloDic, int anno) {
		int modDic = Integer.parseInt(modelloDic);

		StringBuilder sb = new StringBuilder("REDDITI ");
		// Example: "5" with anno 2024 gives "REDDITI SP2024 - Quadro RF". Codes ≤0 still get PF
		// and codes ≥11 get ENC, both with "-" as description.
		if (modDic <= 3) sb.append("PF");
		else if (modDic <= 6 && modDic >= 4) sb.append("SP");
		else if (modDic == 7)sb.append( "SC");
		else if (modDic > 7 ) sb.append("ENC");

		sb.append(anno);
		sb.append(getDescrizioneModelloDichiarazione(modDic));

		return sb.toString();
	}
	
	/**
	 * 
	 * @param modDichiarazione codice del modello di dichiarazione (da 1 a 10)
	 * @return la descrizione del modello, "-" se il codice e' fuori intervallo
	 */
	public String getDescrizioneModelloDichiarazione(int modDichiarazione) {
		String descr = "-";
		if(modDichiarazione >= 1 && modDichiarazione <= 10)	descr = MODELLI_DICHIARAZIONE[modDichiarazione-1];
		return descr;
	}
	public String getTipoRedditoFromModelloDichiarazione(String modelloDichiarazione) {
		String autonomo = "2";
		String impresa = "1";
		// Codes 1, 4 and 8 give "2" and the other codes 2–10 give "1". Anything else throws
		// IllegalArgumentException.
		switch (Integer.parseInt(modelloDichiarazione)) {
		case 1 :
		case 4 :
		case 8 :
			return autonomo;

		case 2:
		case 3:
		case 5:
		case 6:
		case 7:
		case 9:
		case 10:
			return impresa;
		default:
			throw new IllegalArgumentException("Modello dichiarazione non valido: "+modelloDichiarazione);
		}
	}

}
