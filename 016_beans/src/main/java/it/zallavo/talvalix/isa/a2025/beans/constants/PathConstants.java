package it.zallavo.talvalix.isa.a2025.beans.constants;

/**
 * Path
 */
public interface PathConstants {

	/*
	
		UTILE
	
	*/
	
    /**
     * Package separator
     */
    public static final String PACKAGE_SEPARATOR = ".";

    /**
     * File separator
     */
    public static final String FILE_SEPARATOR = "/";
    
    /**
     * CSV separator
     */
    public static final String CSV_SEPARATOR = ";";
    
    /*
					    
							ESITO APPLICAZIONE
					
	*/

    /**
     * Esito Application Xml folder path
     */
    public static final String ESITO_XML_FOLDER_PATH =  "it" + FILE_SEPARATOR + "zallavo" + FILE_SEPARATOR + "talvalix" + FILE_SEPARATOR + "isa" + 
    													FILE_SEPARATOR + "a2025" + FILE_SEPARATOR + "esitoapplicazione" + FILE_SEPARATOR + "resources" + FILE_SEPARATOR + "xml";
    
    /**
     * Esito output Xml folder path
     */
    public static final String ESITO_OUTPUT_XML_FOLDER_PATH =  "it" + FILE_SEPARATOR + "zallavo" + FILE_SEPARATOR + "talvalix" + FILE_SEPARATOR + "isaoutput" + 
    													FILE_SEPARATOR + "esitoapplicazione" + FILE_SEPARATOR + "resources" + FILE_SEPARATOR + "xml";
    
    /**
     * RAP Xml folder path
     */
    public static final String RAP_XML_FOLDER_PATH = "it" + FILE_SEPARATOR + "zallavo" + FILE_SEPARATOR + "talvalix" + FILE_SEPARATOR + "isa" + 
    													FILE_SEPARATOR + "rap" + FILE_SEPARATOR + "resources" + FILE_SEPARATOR + "xml";
    
    /**
     * ISA Xml folder path
     */
    public static final String ISA_XML_FOLDER_PATH = "it" + FILE_SEPARATOR + "talvalix" + FILE_SEPARATOR + "isa" + FILE_SEPARATOR + "a2025" +
    									    FILE_SEPARATOR + "resources";
    
    /**
     * MP RIF folder path
     */
    public static final String MP_RIF_FOLDER_PATH = "it" + FILE_SEPARATOR + "zallavo" + FILE_SEPARATOR + "talvalix" + FILE_SEPARATOR + "isa" + 
												FILE_SEPARATOR + "a2025" + FILE_SEPARATOR + "esitoapplicazione" + FILE_SEPARATOR + "resources" + FILE_SEPARATOR + "csv";
    		
    /**
     * ISA Xml filename
     */
    public static final String ISA_XML_FILENAME_PREFIX = "Specifica tecnica ";
    
    /**
     * XML Extension
     */
    public static final String ESTENSIONE_XML = ".xml";
    
    /**
     * Esito Application Xml filename
     */
    public static final String ESITO_XML_FILENAME = "esito" + ESTENSIONE_XML;
    
    /**
     * RAP Xml filename
     */
    public static final String RAP_XML_FILENAME = "rap" + ESTENSIONE_XML;
    
    /**
     * MP RIF filename
     */
    public static final String MP_RIF_FILENAME = "iva_mp_rif.csv";

    /**
     * Esito Application Object Factory path
     */
    public static final String ESITO_OBJECT_FACTORY_PATH = "it" + PACKAGE_SEPARATOR + "zallavo" + PACKAGE_SEPARATOR + "talvalix" + PACKAGE_SEPARATOR + "isa" + 
    													PACKAGE_SEPARATOR + "a2025" + PACKAGE_SEPARATOR + "beans" + PACKAGE_SEPARATOR + "esito";

    /**
     * RAP Object Factory path
     */
    public static final String RAP_OBJECT_FACTORY_PATH = "it" + PACKAGE_SEPARATOR + "zallavo" + PACKAGE_SEPARATOR + "talvalix" + PACKAGE_SEPARATOR + "isa" + 
    													PACKAGE_SEPARATOR + "a2025" + PACKAGE_SEPARATOR + "beans" + PACKAGE_SEPARATOR + "rap";

    /**
     * Esito output Object Factory path
     */
    public static final String ESITO_OUTPUT_OBJECT_FACTORY_PATH = "it" + PACKAGE_SEPARATOR + "zallavo" + PACKAGE_SEPARATOR + "talvalix" + PACKAGE_SEPARATOR + "isa" + 
    													PACKAGE_SEPARATOR + "a2025" + PACKAGE_SEPARATOR + "beans" + PACKAGE_SEPARATOR + 
    													"output" + PACKAGE_SEPARATOR + "esitoapplicazione" + PACKAGE_SEPARATOR + "jaxb";
    
    /**
     * Ordinamento Lista indicatori
     */
    public static final String[] ORDINAMENTO_LISTA_INDICATORI = {	"Gestione caratteristica", 
  																	"Gestione dei beni strumentali", 
  																	"Redditività", 
  																	"Gestione extra-caratteristica", 
  																	"Indicatori specifici", 
  																	"Attività non inerenti"};
    
}
