package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.constants;

/**
 * The three parts concatenate into a path such as "output/xml/Esito_" + name + ".xml".
 */
public interface OutputPathConstants {
	
	/**
	 * Percorso per il salvataggio del file esito.xml.
	 */
	public static final String XML_OUTPUT_FILEPATH = "output/xml/";
	
	/**
	 * Prefisso del nome del file di esito.
	 */
	public static final String XML_OUTPUT_FILENAME_PREFIX = "Esito_";
	
	/**
	 * Estensione del file di esito.
	 */
	public static final String XML_OUTPUT_EXTENSION = ".xml";

}
