package it.talvalix.isa.calcolo.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Properties;

/**
 * La classe si occupa della gestione dei file letti e
 * dell'accesso ai files da parte di altre classi
 */
public class IsaConfigCacheOld implements Serializable {

    /**
     * This has the same value as in IsaConfigCache, so serialized forms of the two classes share a
     * version id.
     */
    private static final long serialVersionUID = -6564937973093926820L;
    /**
     * This is one static path shared by every thread. A setter changes it for the whole JVM.
     */
    private static String configFilePath = "d:/prod/installedApps/ISA/";
    private static String classloaderPath = "/it/talvalix/isa/resources/";

    /**
     * file di configurazione
     */
    private static String configFile = "isa.properties";

    /**
     * configProperties caricato alla prima richiesta
     */
    private static ConfigProperties configProperties;

    /**
     * variabile di settaggio
     */
    private static boolean relativePath = false;
    private static boolean clPath = false;

    /**
     * variabile di settaggio
     */
    private static String realPathSlash;

    /**
     * Metodo per accedere ai vettori comuni
     * 
     * @return Properties
     * @throws Exception
     */
    public static Properties getChiaviComuni() throws Exception {
        if (chiaviComuni == null) {
            // This is a plain Properties, so the order of keys in the file is not kept.
            chiaviComuni = new Properties();
            // configFilePath ends with a slash, so this yields a double slash, for example
            // "d:/prod/installedApps/ISA//mappingChiaviComuni.properties".
            chiaviComuni.load(new FileInputStream(configFilePath
                    + "/mappingChiaviComuni.properties"));
        }

        return chiaviComuni;
    }

    /**
     * Metodo per accedere ai vettori residuali comuni
     * 
     * @return Properties
     * @throws Exception
     */
    public static Properties getChiaviComuniResiduale() throws Exception {
        if (chiaviResiduali == null) {
            chiaviResiduali = new Properties();
            chiaviResiduali.load(new FileInputStream(configFilePath
                    + "/mappingResiduale.properties"));
        }

        return chiaviResiduali;
    }

    /**
     * path delle librerie relative
     */
    public static String RELATIVE_PATH_LIBRERIE;

    /**
     * mappa delle chiavi comuni
     */
    private static Properties chiaviComuni = null;

    /**
     * mappa delle chiavi residuali
     */
    private static Properties chiaviResiduali = null;

    /**
     * contiene l'elenco dei CSV letti a run time
     */
    public static HashMap<String, StringBuilder> elencoCSV =
            new HashMap<String, StringBuilder>();

    /**
     * oggetto di sincronizzazione
     */
    public static Object sync = new Object();
    
    /**
     * se false non utilizzo la cache
     */
    private static boolean useCache;
    static {
        // This runs at class initialisation and throws if no configuration could be loaded. That
        // leaves the class unusable.
        useCache = Boolean.parseBoolean(getConfigProperties().getProperty(
                "isaUseCache"));
    }

    /**
     * @return String
     */
    public static String getClassloaderPath() {
        return classloaderPath;
    }

    /**
     * @param classloaderPath
     */
    public static void setClassloaderPath(final String classloaderPath) {
        IsaConfigCacheOld.classloaderPath = classloaderPath;
    }

    /**
     * @return boolean
     */
    public static boolean isClPath() {
        return clPath;
    }

    /**
     * @param clPath
     */
    public static void setClPath(final boolean clPath) {
        IsaConfigCacheOld.clPath = clPath;
    }

    /**
     * Metodo per ottenere il path del file di configurazione
     * 
     * @return String
     */
    public static String getConfigFilePath() {
        return configFilePath;
    }

    /**
     * Metodo per settare il path del file di configurazione
     * 
     * @param configFilePath
     */
    public static void setConfigFilePath(final String configFilePath) {
        IsaConfigCacheOld.configFilePath = configFilePath;
    }

    /**
     * Metodo per ottenere il nome del file di configurazione
     * 
     * @return String
     */
    public static String getConfigFile() {
        return configFile;
    }

    /**
     * Metodo per settare il nome del file di configurazione
     * 
     * @param configFile
     */
    public static void setConfigFile(final String configFile) {
        IsaConfigCacheOld.configFile = configFile;
    }

    /**
     * metodo per l'estrazione delle propriet&agrave; specificate nel
     * configFile
     * 
     * @return ConfigProperties
     */
    public static ConfigProperties getConfigProperties() {

        // The properties are loaded once and kept, unlike IsaConfigCache, which reads them on
        // every call. setConfigProperties replaces them for all callers.
        if (configProperties == null) {
            try {
                configProperties =
                        new ConfigProperties(configFilePath + "configFiles/"
                                + configFile);
            } catch (IOException e) {
                try {
                    configProperties =
                            new ConfigProperties(
                                    IsaConfigCacheOld.class
                                            .getResourceAsStream(classloaderPath
                                                    + configFile));
                } catch (IOException e1) {
                    // A failure is only printed, and the field stays null, so the next call tries
                    // again.
                    e1.printStackTrace();
                }
            }
        }

        return configProperties;
    }

    /**
     * Metodo per settare il configProperties
     * 
     * @param configProperties
     */
    public static void setConfigProperties(
            final ConfigProperties configProperties) {
        IsaConfigCacheOld.configProperties = configProperties;
    }

    /**
     * metodo che ritorna il realPathSlash
     * 
     * @return String
     */
    public static String getRealPathSlash() {
        return realPathSlash;
    }

    /**
     * Metodo utilizzato per settare il path reale
     * 
     * @param realPathSlash
     */
    public static void setRealPathSlash(final String realPathSlash) {
        IsaConfigCacheOld.realPathSlash = realPathSlash;
    }

    /**
     * Metodo che indica se si utilizza il path relativo
     * 
     * @return boolean
     */
    public static boolean isRelativePath() {
        return relativePath;
    }

    /**
     * Metodo utilizzato per settare il path relativo
     * 
     * @param relativePath
     */
    public static void setRelativePath(final boolean relativePath) {
        IsaConfigCacheOld.relativePath = relativePath;
    }

    /**
     * metodo che restituisce il configFilePath; se il path risulta relativo
     * gli antepone realPathSlash e RELATIVE_PATH_LIBRERIE
     * 
     * @return String
     */
    public static String getRealConfigFilePath() {
        if (relativePath) {
            // This is plain concatenation, so each part must carry its own separators.
            return realPathSlash + RELATIVE_PATH_LIBRERIE + configFilePath;
        }
        return configFilePath;
    }

    /**
     * Metodo di supporto per ottenere un oggetto InputStream dato un nome di
     * file
     * 
     * @param nomeFile
     * @return InputStream
     * @throws Exception
     */
    public static InputStream getFile(final String nomeFile) throws Exception {
        // The fallback order matches IsaConfigCache.getFile: disk as given, disk with the
        // extension upper-cased, classpath as given, then classpath with the extension
        // upper-cased. The last attempt may return null.
        String estensione = null;
        String nome = null;

        try {
            try {
                return new FileInputStream(configFilePath + nomeFile);
            } catch (Exception e) {
                estensione =
                        nomeFile.substring(nomeFile.lastIndexOf(".") + 1);
                nome = nomeFile.substring(0, nomeFile.lastIndexOf("."));
                return new FileInputStream(configFilePath + nome + "."
                        + estensione.toUpperCase());
            }

        } catch (Exception e) {
            String nomeFileA = nomeFile;
            if (nomeFileA.startsWith("/")) {
                nomeFileA = nomeFileA.substring(1);
            }

            try {
                InputStream is =
                        IsaConfigCacheOld.class.getResourceAsStream(classloaderPath
                                + nomeFileA);
                // A missing resource gives null, not an exception, so null is thrown to reach the
                // upper-case attempt.
                if (is == null) {
                    throw new Exception("File non trovato" + classloaderPath
                            + nomeFileA);
                } else {
                    return is;
                }

            } catch (Exception e1) {
                estensione =
                        nomeFileA.substring(nomeFileA.lastIndexOf(".") + 1);
                nome = nomeFileA.substring(0, nomeFileA.lastIndexOf("."));

                InputStream is =
                        IsaConfigCacheOld.class.getResourceAsStream(classloaderPath
                                + nome + "." + estensione.toUpperCase());

                return is;
            }
        }
    }

    /**
     * Metodo per ottenere un oggetto StringBuilder configurato con il contenuto
     * del file
     * 
     * @param nomeFile
     * @return StringBuilder
     * @throws Exception
     */
    public static StringBuilder getFileStringBuffer(String nomeFile)
            throws Exception {

        String estensione = null;
        String nome = null;
        BufferedReader br = null;
        String appo = null;
        InputStream is = null;
        final StringBuilder sb;
        
        // Reads and writes to the shared map happen under one JVM-wide lock.
        synchronized (sync) {
            try {
                // With caching off nothing is ever stored, so every call reads the file again.
                if (elencoCSV.get(nomeFile) == null) {
                    try {
    
                        try {
                            is = new FileInputStream(configFilePath + nomeFile);
                        } catch (Exception e) {
                            estensione =
                                    nomeFile.substring(nomeFile.lastIndexOf(".") + 1);
                            nome = nomeFile.substring(0, nomeFile.lastIndexOf("."));
    
                            is =
                                    new FileInputStream(configFilePath + nome + "."
                                            + estensione.toUpperCase());
                        }
                    } catch (Exception e) {
                        // The leading slash is removed from nomeFile itself, so the map is later
                        // written and read under the shortened name.
                        if (nomeFile.startsWith("/")) {
                            nomeFile = nomeFile.substring(1);
                        }
    
                        try {
                            is =
                                    IsaConfigCacheOld.class
                                            .getResourceAsStream(classloaderPath
                                                    + nomeFile);
                            if (is == null) {
                                throw new Exception("File non trovato" + classloaderPath
                                        + nomeFile);
                            }
                        } catch (Exception e1) {
                            estensione =
                                    nomeFile.substring(nomeFile.lastIndexOf(".") + 1);
                            nome = nomeFile.substring(0, nomeFile.lastIndexOf("."));
    
                            is =
                                    IsaConfigCacheOld.class
                                            .getResourceAsStream(classloaderPath + nome
                                                    + "." + estensione.toUpperCase());
                        }
                    }
    
                    // If no source was found, is is null and this line throws.
                    br = new BufferedReader(new InputStreamReader(is));
    
                    sb = new StringBuilder();

                    // Each line is stored with a trailing "\n", including the last.
                    while ((appo = br.readLine()) != null) {
                        sb.append(appo);
                        sb.append("\n");
                    }

                    if (!useCache) {
                        // When caching is off, the freshly read text is returned directly. The
                        // finally block still closes the streams.
                        return sb;
                    } else {
                        elencoCSV.put(nomeFile, sb);
                    }
                }
            } finally {
                if (is != null) {
                    is.close();
                }
    
                if (br != null) {
                    br.close();
                }
            }
        }
        return elencoCSV.get(nomeFile);
    }

}
