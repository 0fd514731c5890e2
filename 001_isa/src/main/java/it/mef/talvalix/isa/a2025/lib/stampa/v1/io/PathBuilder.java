package it.mef.talvalix.isa.a2025.lib.stampa.v1.io;

/**
 * 
 * PathBuilder: costruisce i path delle risorse (XML dei modelli e loghi)
 * a partire dal codice del modello e dall'anno del modello.
 * 
 * Il path dell'XML e' cosi' formulato:
 * 
 * 	/it/mef/talvalix/isa/a<anno>/risorse/xml/<codicemodello>/<CODICEMODELLO>.xml
 * 
 */
public class PathBuilder {

	// costanti per la costruzione del path
	private final String BASE_PATH_ISA = "/it/mef/talvalix/isa/";
	private final String BASE_PATH_IMG_ANNUALIZZATO = "/it/mef/talvalix/isa/a2025";	
	private final String BASE_FILE_NAME_LOGO_CODICE_ISA = "/logoStampaIsa"; // logoStampaISAM2024.png
	private final String BASE_RES_DB = "resdb/a2019/";
	private final String FILE_NAME_LOGO_AE = "logoAE_152.png";
	
	private final String DIR_LOGHI = "/loghi";
	private final String BASE_FILE_NAME_LOGO_CPB = "/logoCPB"; // logoCPB2024.png
	
	/**
	 * buildPathXML: questo metodo costruisce il path completo dell'XML cosi' formulato:
	 * 	/it/mef/talvalix/isa/a<anno>/risorse/xml/<codicemodello>/<CODICEMODELLO>.xml
	 * 
	 * @param codiceModelloISA - codice del modello ISA
	 * @param anno - anno del modello della dichiarazione
	 * @return path dell'XML del modello
	 */
	public String buildPathXML(String codiceModelloISA, String anno) {
		// Example: codice "AG12U" with anno "2025" gives
		// /it/mef/talvalix/isa/a2025/risorse/xml/ag12u/AG12U.xml, so the folder is lower case and the
		// file name upper case.
		StringBuilder sb = new StringBuilder();
		
		sb.append(buildRootPathXML(anno));
		// A null code throws NullPointerException here.
		sb.append(codiceModelloISA.toLowerCase());
		sb.append("/");
		sb.append(codiceModelloISA.toUpperCase());
		sb.append(".xml");
		
		return sb.toString();
	}

	/**
	 * The year is inserted as given after "a", with no check, and the result ends with a slash so
	 * a relative file name can be appended directly.
	 */
	public String buildRootPathXML(String anno){
		final String basePath = "/it/mef/talvalix/isa/";
		final String pathFinale="/risorse/xml/";
		StringBuilder sb = new StringBuilder();
		sb.append(basePath);
		sb.append("a");
		sb.append(anno);
		sb.append(pathFinale);
		return sb.toString();
	}

	
	/**
	 * Example: code "AM05U" and anno "2025" give
	 * /it/mef/talvalix/isa/a2025/loghi/logoStampaIsaM2025.png.
	 */
	public String buildPathImgLogoModelloAnnualizzato(String codiceModello, String anno) {
		
		// Takes the second character of the model code, so codes shorter than two characters throw
		// StringIndexOutOfBoundsException.
		String macroarea = codiceModello.substring(1, 2);
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(BASE_PATH_ISA);
		urlBuilder.append("a"+anno);
		urlBuilder.append(DIR_LOGHI);
		urlBuilder.append(BASE_FILE_NAME_LOGO_CODICE_ISA);
		urlBuilder.append(macroarea.toUpperCase());
		urlBuilder.append(anno);
		urlBuilder.append(".png");
		
		return urlBuilder.toString();
	}	

	/**
	 * The path is fixed to the 2025 folder and does not depend on any request year.
	 */
	public String buildPathImgLogoAgenziaEntrate() {
		
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(BASE_PATH_IMG_ANNUALIZZATO);
		urlBuilder.append(DIR_LOGHI);
		urlBuilder.append("/");
		urlBuilder.append(FILE_NAME_LOGO_AE);
		
		return urlBuilder.toString();
	}	

	/**
	 * Example: anno "2025" gives /it/mef/talvalix/isa/a2025/loghi/logoCPB2025.png; the computed
	 * macroarea is not part of the path.
	 */
	public String buildPathImgLogoCPBAnnualizzato(String codiceModello, String anno) {
		
		// Still requires a code of at least two characters, since substring throws on shorter
		// ones.
		String macroarea = codiceModello.substring(1, 2);
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(BASE_PATH_ISA);
		urlBuilder.append("a"+anno);
		urlBuilder.append(DIR_LOGHI);
		urlBuilder.append(BASE_FILE_NAME_LOGO_CPB);
		urlBuilder.append(anno);
		urlBuilder.append(".png");
		
		return urlBuilder.toString();
	}	
	
}
