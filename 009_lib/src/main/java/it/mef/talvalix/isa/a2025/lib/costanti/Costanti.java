/*
 * Holds the fixed values the library shares: the year and the names built from it, the layout of
 * the fixed-width record (total length, header component positions and the tabular area of
 * code/value pairs), outcome and message strings, result prefixes, and paths and names for the two
 * databases. All fields are set once, in textual order, when the interface is first initialized.
 * System-property values therefore reflect the JVM at that moment, and derived fields must stay
 * below the fields they read. Classes can implement the interface to use the names unqualified, or
 * reach them through it.
 */
package it.mef.talvalix.isa.a2025.lib.costanti;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ComponentePosizionaleRecord;

import java.math.BigDecimal;

public interface Costanti {
	
	public static final String ANNO = "2025" ; 
	/**
	 * Parses ANNO, subtracts one and turns it back into text, so "2025" gives "2024". ANNO must
	 * hold only an integer, or interface initialization fails with NumberFormatException.
	 */
	public static final String ANNO_MENO_1 = String.valueOf( Integer.parseInt(ANNO) - 1 ) ; 
	public static final String NOME_RISORSA_PRECALCOLI = "precalcoli_v2";
	public static final String CHARSET_ISA = "UTF-8";
	public static final String ACCAPO = "\r\n" ;
	public static final int LUNGHEZZA_RECORD = 1898 ;
	/**
	 * Single-character fill strings: a space for alphanumeric fields and "0" for numeric ones.
	 */
	public static final String SATURATORE_AN = " " ;
	public static final String SATURATORE_N = "0" ;
	// posizioni di inizio e fine dell'area variabile/tabellare 
	public static final int BEGIN_INDEX_AREA_TABELLARE = 108 ; 
	public static final int END_INDEX_AREA_TABELLARE = 1876 ;
	/**
	 * The tabular area runs from 108 to 1876, which is 1768 characters. Each entry is 8 characters
	 * of field code plus 18 of value, so 26 per entry, and exactly 68 entries fit (68 × 26 =
	 * 1768).
	 */
	public static final int LARGHEZZA_CODICE_CAMPO_TABELLARE = 8 ;
	public static final int LARGHEZZA_VALORE_TABELLARE = 18 ;
	// posizioni nel record dei componenti posizionali alpha numerici della testata 
	public static final ComponentePosizionaleRecord COMP_CHICFDIC = new ComponentePosizionaleRecord(CodiceCampo.CHICFDIC.name(), 1, 17) ;
	/**
	 * Each component takes a name, a start and an end. The header pieces are contiguous, each
	 * ending where the next starts: CHICFDIC 1–17, COMP_PROG_MODULO 17–25, the reserved pieces
	 * 25–73, CF_CAF 73–89, then Y0100101 89–95 through CHICOMOD 103–108. That last one ends where
	 * the tabular area begins.
	 */
	public static final ComponentePosizionaleRecord COMP_Y0100101 = new ComponentePosizionaleRecord(CodiceCampo.Y0100101.name(), 89, 95) ;
	public static final ComponentePosizionaleRecord COMP_CHIANNOM = new ComponentePosizionaleRecord(CodiceCampo.CHIANNOM.name(), 95, 99) ;
	public static final ComponentePosizionaleRecord COMP_CHIPROGR = new ComponentePosizionaleRecord(CodiceCampo.CHIPROGR.name(), 99, 101) ;
	public static final ComponentePosizionaleRecord COMP_CHIMODIC = new ComponentePosizionaleRecord(CodiceCampo.CHIMODIC.name(), 101, 103) ;
	public static final ComponentePosizionaleRecord COMP_CHICOMOD = new ComponentePosizionaleRecord(CodiceCampo.CHICOMOD.name(), 103, 108) ;
	/**
	 * Declared after the CHI* components but placed between CHICFDIC and the reserved area, at
	 * 17–25 (8 characters).
	 */
	public static final ComponentePosizionaleRecord COMP_PROG_MODULO = new ComponentePosizionaleRecord(CodiceCampo.COMP_PROG_MODULO.name(), 17, 25) ;
	// campo riservato: dal 25 al 73 (chicfcaf)
	public static final ComponentePosizionaleRecord COMP_SPUT1 = new ComponentePosizionaleRecord(CodiceCampo.SPUT0001.name(), 25, 28) ;
	public static final ComponentePosizionaleRecord COMP_SPUT2 = new ComponentePosizionaleRecord(CodiceCampo.SPUT0002.name(), 28, 53) ;
	public static final ComponentePosizionaleRecord COMP_SPUT3 = new ComponentePosizionaleRecord(CodiceCampo.SPUT0003.name(), 53, 61) ;
	public static final ComponentePosizionaleRecord COMP_SPUT4 = new ComponentePosizionaleRecord(CodiceCampo.SPUT0004.name(), 61, 73) ;
	/**
	 * The widths are end minus start of the components above: 3, 25, 8 and 12, which cover the 48
	 * characters from 25 to 73. They must stay below those components, since an interface field
	 * cannot forward-reference a later one by simple name.
	 */
	public static final int LUNGHEZZA_SPAZIO_RISERVATO_1 = COMP_SPUT1.getFine() - COMP_SPUT1.getInizio() ;
	public static final int LUNGHEZZA_SPAZIO_RISERVATO_2 = COMP_SPUT2.getFine() - COMP_SPUT2.getInizio() ;
	public static final int LUNGHEZZA_SPAZIO_RISERVATO_3 = COMP_SPUT3.getFine() - COMP_SPUT3.getInizio() ;
	public static final int LUNGHEZZA_SPAZIO_RISERVATO_4 = COMP_SPUT4.getFine() - COMP_SPUT4.getInizio() ;
	public static final ComponentePosizionaleRecord COMP_CF_CAF = new ComponentePosizionaleRecord(CodiceCampo.CHICFCAF.name(), 73, 89) ;
	/**
	 * These components overlap the 108–1876 span used by the tabular area and COMP_R0100101. Taken
	 * together they run consecutively: 30 + 30 + 60 + 16 characters, from 108 to 244.
	 */
	public static final ComponentePosizionaleRecord COMP_COGNOME = new ComponentePosizionaleRecord(CodiceCampo.CHICOGNO.name(), 108, 138) ;
	public static final ComponentePosizionaleRecord COMP_NOME = new ComponentePosizionaleRecord(CodiceCampo.CHINOMEE.name(), 138, 168) ;
	public static final ComponentePosizionaleRecord COMP_DENOM = new ComponentePosizionaleRecord(CodiceCampo.CHIDENOM.name(), 168, 228) ;
	public static final ComponentePosizionaleRecord COMP_PROD_SW = new ComponentePosizionaleRecord(CodiceCampo.CHIPROSW.name(), 228, 244) ;
	/**
	 * 16 characters with trailing spaces, matching the width of COMP_PROD_SW (228–244).
	 */
	public static final String ID_PROD_SW_TALVALIX = "02327910580     " ;
	/**
	 * 244 + 1632 = 1876, so this space runs from the end of COMP_PROD_SW to the end of the tabular
	 * area.
	 */
	public static final int LUNGHEZZA_SPAZIO_LIBERO_P = 1632 ; // lunghezza area allocata per "spazio libero" di testata 
	public static final ComponentePosizionaleRecord COMP_R0100101 = new ComponentePosizionaleRecord(CodiceCampo.R0100101.name(), 108, 1876) ;
	/**
	 * 1876 − 108 = 1768. The string form on the next line is therefore "1768".
	 */
	public static final int LUNGHEZZA_CAMPO_NOTE_R0100101 =  COMP_R0100101.getFine() - COMP_R0100101.getInizio() ;
	public static final String SZ_LUNGHEZZA_CAMPO_NOTE_R0100101 =  String.valueOf( LUNGHEZZA_CAMPO_NOTE_R0100101 ) ;
	/**
	 * Lies at 1891–1897, after the tabular area ends at 1876 and within the 1898-character record
	 * length.
	 */
	public static final ComponentePosizionaleRecord COMP_VERSIONE = new ComponentePosizionaleRecord(CodiceCampo.VERSIONE.name(), 1891, 1897) ;
	public static final String TOKEN_ELEMENTI_PARAM_SEPARATOR = "*" ;
	public static final String TOKEN_PARAMS_SEPARATOR = "&" ;
	public static final String ATTIVAZIONE_CALCOLA_CPB_KEY = "CALCOLA_CPB" ;
	/**
	 * new Integer builds its own instance rather than the cached one Integer.valueOf returns, so
	 * compare it with equals, not ==.
	 */
	public static final Integer ATTIVAZIONE_CALCOLA_CPB_VALUE = new Integer(1) ;
	/**
	 * Nine three-letter prefixes, all different from each other, so the first three characters of
	 * a code match at most one of them.
	 */
	public static final String PREFISSO_MOB = "IMB" ;
	public static final String PREFISSO_IVA = "IAI" ;
	public static final String PREFISSO_CPB = "ICP" ;
	public static final String PREFISSO_IND_ELEM_AFF = "IIE" ;
	public static final String PREFISSO_IND_ELEM_ANO = "IIN" ;
	public static final String PREFISSO_IND_ATT_NON_INE = "III" ;
	public static final String PREFISSO_CONTO_ECONOMICO_IMPRESE = "ICI" ; 
	public static final String PREFISSO_CONTO_ECONOMICO_AUTONOMO = "ICA" ; 
	public static final String PREFISSO_PRECALCOLATA_FORNITA = "IDF" ;
	/**
	 * ASSENTE and MODIFICATO share the value "1", so a stored "1" alone cannot tell them apart.
	 * NON_MODIFICATO is "0", and each TESTO constant pairs display text with one of the two
	 * modification states.
	 */
	public static final String PRECALCOLATA_VALORE_ASSENTE = "1" ;
	public static final String PRECALCOLATA_VALORE_NON_MODIFICATO = "0" ;
	public static final String PRECALCOLATA_TESTO_NON_MODIFICATO = "Non modificato" ;
	public static final String PRECALCOLATA_VALORE_MODIFICATO = "1" ;
	public static final String PRECALCOLATA_TESTO_MODIFICATO = "Modificato" ;
	/**
	 * Two-digit column codes from 00 to 03.
	 */
	public static final String PRECALCOLATA_PROXY_COLONNA_0 = "00" ;
	public static final String PRECALCOLATA_PROXY_COLONNA_1 = "01" ;
	public static final String PRECALCOLATA_PROXY_COLONNA_2 = "02" ;
	public static final String PRECALCOLATA_PROXY_COLONNA_3 = "03" ;
	
	/**
	 * BigDecimal.equals also compares scale, so 1.00 does not equal ONE. Use compareTo to compare
	 * these by value.
	 */
	public static final BigDecimal VALORE_BOOLEAN_0 = BigDecimal.ZERO ;
	public static final BigDecimal VALORE_BOOLEAN_1 = BigDecimal.ONE ;
	
	/**
	 * Read once at initialization. System.getProperty returns null for a key that is absent, so
	 * any of these can be null, and later changes to the properties are not seen.
	 */
	public static final String USER_HOME = System.getProperty("user.home") ;
	public static final String USER_DIR = System.getProperty("user.dir") ;
	public static final String JAVA_VERSIONE = System.getProperty("java.version") ;
	public static final String JAVA_VENDOR = System.getProperty("java.vendor") ;
	public static final String OS_NAME = System.getProperty("os.name") ;
	public static final String OS_VERSIONE = System.getProperty("os.version") ;
	public static final String OS_ARCH = System.getProperty("os.arch") ;
	public static final String FAVICON_RES = "/res/favicon.png" ;
	public static final String FILE_SEPARATOR = System.getProperty("file.separator") ;
	/**
	 * Three separators coexist: the platform one read above, "/" for jar entries, and "|" for JWS
	 * paths written in abstract form.
	 */
	public static final String FILE_SEPARATOR_ASTRATTO_JWS = "|" ;
	public static final String JAR_SEPARATOR = "/" ;
	public static final String NOME_FILE_STD_OUT = "std_out.txt" ;
	public static final String NOME_FILE_STD_ERR = "std_err.txt" ;
	public static final String NOME_DIR_RES = "res" ;
	public static final String DEFAULT_WINDOWS_ROOT_DRIVE = "C:" ;
	public static final String NOME_GRUPPO_HOME_ISA = ".isa_ag_entrate" ;
	/**
	 * Built from ANNO, giving "Isa2025". Changing ANNO also changes the resource root, the
	 * resource persistence unit and the grcpart path below.
	 */
	public static final String NOME_APPLICAZIONE_JWS = "Isa"+ANNO ;
	public static final String NOME_FILE_CONFIG_JWS = "jwsconfig.txt" ;
	public static final String KEY_INSTALL_PATH = "installpath" ;
	/**
	 * The catalogue constants give "=" as separator and Dir and File as keys.
	 */
	public static final String NOME_FILE_CATALOGO_JWS = "catalogojws.txt" ;
	public static final String SEPARATORE_CATALOGO_JWS = "=" ;
	public static final String KEY_DIR_CATALOGO_JWS = "Dir" ;
	public static final String KEY_FILE_CATALOGO_JWS = "File" ;
	
	public static final String DB_ISA_DIR_NAME_RES = "db";
	/**
	 * Slash-separated with no leading slash, giving it/mef/talvalix/isa/a2025/risorse.
	 * FILE_GRC_PART_TXT points into the same folder but starts with "/".
	 */
	public static final String DB_ISA_ROOT_DIR_RES = "it/mef/talvalix/isa/a"+ANNO+"/risorse" ;
	public static final String DB_ISA_NAME_RES = "resdb";
	public static final String PERSISTENCE_UNIT_NAME_RES = "derby-openjpa-res-"+ANNO ; 
	public static final String FILE_GRC_PART_TXT = "/it/mef/talvalix/isa/a"+ANNO+"/risorse/grcpart.txt" ;
	public static final String DB_ISA_DIR_NAME_POS = "db";
	/**
	 * Takes USER_DIR as it was at initialization, so this database's root is the JVM working
	 * directory. Unlike the resource persistence unit, its unit name carries no year.
	 */
	public static final String DB_ISA_ROOT_DIR_POS = Costanti.USER_DIR ;
	public static final String DB_ISA_NAME_POS = "posdb" ; 
	public static final String PERSISTENCE_UNIT_NAME_POS = "derby-openjpa-pos" ; 

    public static final String OPERAZIONE_OK = "OK" ;
    public static final String OPERAZIONE_KO = "KO" ;
	public static final String OPERAZIONE_INTERROTTA = "OPERAZIONE_INTERROTTA" ;
    
    // tipi di messaggio restituiti dalle operazioni di importazione
	public static final String OPERAZIONE_IMPORTAZIONE_OK = "Importazione effettuata" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE = "Errore nell'importazione" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_NO_FILE = "Importazione non effettuata, occorre indicare un file" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_FILE_NON_VALIDO = "Importazione non effettuata, il file non risulta valido" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_FILE_DATI_NON_VALIDI = "Importazione non effettuata, il file non contiene dati importabili" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_FILE_DATI_NO_IMPORTAZIONE = "Importazione non effettuata, il file contiene dati per i quali non è prevista l'importazione" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_FILE_CF_DIFFERENTE = "Importazione non effettuata, il file non appartiene al codice fiscale selezionato" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_FORMATO_NON_VALIDO = "Importazione non effettuata, formato non valido" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_VALORE_NON_CONSENTITO = "Importazione non effettuata, valore non consentito" ;
	public static final String OPERAZIONE_ERRORE_IMPORTAZIONE_FILE_CF_MULTIPLI = "Importazione non effettuata, il file contiene dati afferenti a più codici fiscali" ;
	/**
	 * Same text as OPERAZIONE_IMPORTAZIONE_OK, so the two messages cannot be told apart by value.
	 */
	public static final String OPERAZIONE_MESSAGGIO_IMPORTAZIONE_PRECALCOLATE_OK = "Importazione effettuata" ;
	public static final String OPERAZIONE_MESSAGGIO_IMPORTAZIONE_PRECALCOLATE_NESSUNA_KO = "Attenzione! Durante l'importazione non è stata trovata alcuna precalcolata relativa all'anno corrente." ;
	public static final String OPERAZIONE_MESSAGGIO_IMPORTAZIONE_PRECALCOLATE_SOLO_ANNO_CORRENTE_KO = "Attenzione! Durante l'importazione non sono state caricate le precalcolate relative ad anni diversi dall'anno corrente." ;
	public static final String OPERAZIONE_MESSAGGIO_SALVATAGGIO_ERRORE_GENERICO = "Si è verificato un errore nel salvataggio, la posizione risulta vuota." ;
	public static final String OPERAZIONE_MESSAGGIO_SALVATAGGIO_OK = "Salvataggio eseguito." ;
	public static final String OPERAZIONE_MESSAGGIO_SALVATAGGIO_KO = "Salvataggio non eseguito a causa di un'eccezione." ;
	public static final String OPERAZIONE_MESSAGGIO_ELIMINAZIONE_EFFETTUATA = "Eliminazione effettuata." ;
	public static final String OPERAZIONE_MESSAGGIO_ELIMINAZIONE_NON_EFFETTUATA = "Eliminazione non effettuata." ;
	public static final String OPERAZIONE_MESSAGGIO_ELIMINAZIONE_KO = "L'eliminazione potrebbe non essere stata effettuata a causa di un'eccezione." ;
	public static final String OPERAZIONE_MESSAGGIO_STAMPA_OK = "Stampa eseguita, il file pdf è stato creato nella cartella indicata." ;
	public static final String OPERAZIONE_MESSAGGIO_STAMPA_KO = "Errore nel salvataggio del file pdf. Controllare non sia già aperto un file con lo stesso nome." ;
	public static final String OPERAZIONE_MESSAGGIO_STAMPA_ECC_KO = "Stampa non eseguita a causa di un'eccezione.!!!" ;
	/**
	 * "OK" and "KO" repeat across the OPERAZIONE, ESITO_POSIZIONE and ESITO_CHECK_CONGRUENZA
	 * groups, so values from different groups compare equal.
	 */
	public static final String ESITO_POSIZIONE_OK = "OK" ;
	public static final String ESITO_POSIZIONE_KO = "KO" ;
	public static final String ESITO_CHECK_CONGRUENZA_OK = "OK" ;
	public static final String ESITO_CHECK_CONGRUENZA_KO = "KO" ;
	public static final String ESITO_CHECK_CONGRUENZA_KO_MSG = "Incoerenza tra \"Modello dichiarazione\", \"Codice Fiscale\" e \"Codice Attività\"" ;
	/**
	 * Unlike the _MSG entries, these are codes. COD_ATT_ESCLUSO has no matching message here.
	 */
	public static final String ESITO_CHECK_CONGRUENZA_COD_ATT_NON_VALIDO = "COD_ATT_NON_VALIDO" ;
	public static final String ESITO_CHECK_CONGRUENZA_COD_ATT_NON_VALIDO_MSG = "Il Codice Attività non è corretto" ;
	public static final String ESITO_CHECK_CONGRUENZA_COD_ATT_ESCLUSO = "COD_ATT_ESCLUSO" ;
	/**
	 * Built from the string "5", so its scale is 0.
	 */
	public static final BigDecimal TOLLERANZA_5 = new BigDecimal("5") ;
	public static final String MSG_ISA_MEMORIZZATO = "Isa memorizzato." ;
	public static final String MSG_ISA_NON_MEMORIZZATO = "Isa non memorizzato." ;	
	/**
	 * F01 and H01 pair with impresa and autonomo, as ICI and ICA do among the prefixes above.
	 */
	public static final String PREFISSO_CONTABILE_IMPRESA = "F01" ;
	public static final String PREFISSO_CONTABILE_AUTONOMO = "H01" ;
}
