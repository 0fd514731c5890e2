package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.DizionarioSer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
 * La classe si occupa della gestione dei file letti e
 * dell'accesso ai files da parte di altre classi
 */
public class IsaConfigCache implements Serializable {

    /**
     * The value must stay fixed while serialized instances of this class are in use, or reading
     * them back fails with an InvalidClassException.
     */
    private static final long serialVersionUID = -6564937973093926820L;

    /**
     * file di configurazione
     */
    private static String configFile = "isa.properties";

    /**
     * default a false, variabile di settaggio
     */
    private static boolean relativePath = false;

    /**
     * variabile di settaggio: path reale usato per costruire il path relativo
     */
    private static String realPathSlash;

    /**
     * Metodo per accedere ai vettori comuni
     *
     * @return Properties
     *
     * @throws Exception
     */
    public static Properties getChiaviComuni() throws Exception {
        // The first call loads the file from the config path of the calling thread's context.
        // Later calls return the same instance whatever their thread's context says. Concurrent
        // first calls may each load the file.
        if (chiaviComuni == null) {
            chiaviComuni = new LinkedProperties();
            // The name begins with a slash, so the config path is joined as given. For example,
            // "/opt/isa" becomes "/opt/isa/mappingChiaviComuni.properties".
            chiaviComuni.load(new FileInputStream(getConfigFilePath()
                    + "/mappingChiaviComuni.properties"));
        }

        return chiaviComuni;
    }

    /**
     * Metodo per accedere ai vettori residuali comuni
     *
     * @return Properties
     *
     * @throws Exception
     */
    public static Properties getChiaviComuniResiduale() throws Exception {
        // This is loaded once, like chiaviComuni. After the first call the thread's config path no
        // longer affects the result.
        if (chiaviResiduali == null) {
            chiaviResiduali = new LinkedProperties();
            chiaviResiduali.load(new FileInputStream(getConfigFilePath()
                    + "/mappingResiduale.properties"));
        }

        return chiaviResiduali;
    }

    /**
     * path delle librerie relative
     */
    public static String RELATIVE_PATH_LIBRERIE;

    /**
     * properties che contiene la mappa delle chiavi di servizio per accedere ai
     * vettori 
     */
    private static LinkedProperties chiaviComuni = null;

    /**
     * properties che contiene la mappa delle chiavi di servizio per accedere ai
     * vettori residuali
     */
    private static LinkedProperties chiaviResiduali = null;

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
        // This runs once, when the class is initialised, using the context of whichever thread
        // first touches the class. If neither config source could be read, getConfigProperties
        // returns null and this line throws, so the class cannot be initialised.
        useCache = Boolean.parseBoolean(getConfigProperties().getProperty(
                "isaUseCache"));
    }

    /**
     * Metodo per ottenere il path delle classi
     * 
     * @return String
     */
    public static String getClassloaderPath() {
        return IsaContext.get().getClassloaderPath();
    }

    /**
     * Metodo per ottenere il path di configurazione del contesto corrente
     * @return String
     */
    public static String getConfigFilePath() {
        return IsaContext.get().getConfigFilePath();
    }

    /**
     * Metodo per ottenere il nome del file di setup
     * @return String
     */
    public static String getConfigFile() {
        return configFile;
    }

    /**
     * Metodo per settare il file di configurazione
     * @param configFile
     */
    public static void setConfigFile(final String configFile) {
        IsaConfigCache.configFile = configFile;
    }

    /**
     * metodo per l'estrazione delle propriet di ISA
     * @return ConfigProperties
     */
    public static ConfigProperties getConfigProperties() {
        // Nothing is kept between calls. Every call reads the file again from the current thread's
        // context.
        ConfigProperties configProperties = null;

        try {
            // The config path is joined with no separator, so it must end with one. For example,
            // "/opt/isa/" gives "/opt/isa/configFiles/isa.properties".
            configProperties =
                    new ConfigProperties(getConfigFilePath() + "configFiles/"
                            + configFile);
        } catch (IOException e) {
            // The classpath is tried only if the file on disk could not be opened.
            try {
                configProperties =
                        new ConfigProperties(IsaConfigCache.class
                                .getResourceAsStream(getClassloaderPath()
                                        + configFile));
            } catch (IOException e1) {
                // A failure here is only printed, and the method then returns null.
                e1.printStackTrace();
            }
        }
        return configProperties;
    }

    /**
     * metodo che ritorna il "realPathSlash" ovvero il path reale di accesso al
     * files
     * 
     * @return String
     */
    public static String getRealPathSlash() {
        return realPathSlash;
    }

    /**
     * Metodo utilizzato per settare il path reale
     * @param realPathSlash
     */
    public static void setRealPathSlash(String realPathSlash) {
        IsaConfigCache.realPathSlash = realPathSlash;
    }

    /**
     * Metodo che indica se si utilizza il path relativo
     * @return boolean
     */
    public static boolean isRelativePath() {
        return relativePath;
    }

    /**
     * Metodo utilizzato per settare il path relativo
     * @param relativePath
     */
    public static void setRelativePath(boolean relativePath) {
        IsaConfigCache.relativePath = relativePath;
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
            return realPathSlash + RELATIVE_PATH_LIBRERIE + getConfigFilePath();
        }

        return getConfigFilePath();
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
        // The four places are tried in order, and the first that opens wins: the config path with
        // the name as given; the config path with the extension upper-cased; the classpath without
        // a leading slash; and the classpath with the extension upper-cased. For example,
        // "tab.csv" is tried second as "tab.CSV".
        String estensione = null;
        String nome = null;

        try {
            try {
                return new FileInputStream(getConfigFilePath() + nomeFile);
            } catch (Exception e) {
                // If the name has no dot, lastIndexOf gives -1. The extension is then the whole
                // name, and the next substring throws. That moves the search on to the classpath.
                estensione =
                        nomeFile.substring(nomeFile.lastIndexOf(".") + 1);
                nome = nomeFile.substring(0, nomeFile.lastIndexOf("."));
                return new FileInputStream(getConfigFilePath() + nome + "."
                        + estensione.toUpperCase());
            }

        } catch (Exception e) {
            String nomeFileA = nomeFile;
            // The leading slash is dropped because the classloader path is expected to end in one.
            if (nomeFileA.startsWith("/")) {
                nomeFileA = nomeFileA.substring(1);
            }

            try {
                InputStream is =
                        IsaConfigCache.class.getResourceAsStream(
                                getClassloaderPath() + nomeFileA);
                // getResourceAsStream reports a missing resource with null rather than an
                // exception, so null is turned into an exception to reach the upper-case attempt.
                if (is == null) {
                    throw new Exception("File non trovato"
                            + getClassloaderPath() + nomeFileA);
                } else {
                    return is;
                }

            } catch (Exception e1) {
                estensione =
                        nomeFileA.substring(nomeFileA.lastIndexOf(".") + 1);
                nome = nomeFileA.substring(0, nomeFileA.lastIndexOf("."));

                InputStream is =
                        IsaConfigCache.class.getResourceAsStream(
                                getClassloaderPath() + nome + "."
                                        + estensione.toUpperCase());

                // Nothing is checked here, so the caller may receive null. For a name with no dot,
                // the substring throws out of the method.
                return is;
            }
        }
    }

    /**
     * Metodo per ottenere l'effettivo nome del file
     * 
     * @param nomeFile
     * @return String
     * @throws Exception
     */
    public static String getFileName(final String nomeFile) throws Exception {
        // This walks the same four places in the same order as getFile. It returns the spelling of
        // the name that was found, so a later getFile with that name hits on the first try.
        String estensione = null;
        String nome = null;
        FileInputStream f = null;

        try {
            try {
                f = new FileInputStream(getConfigFilePath() + nomeFile);
                // The stream is opened only to prove the file exists and is closed at once. A
                // FileInputStream constructor never returns null.
                if(f!=null){f.close();};
                return nomeFile;
            } catch (Exception e) {
                estensione =
                        nomeFile.substring(nomeFile.lastIndexOf(".") + 1);
                nome = nomeFile.substring(0, nomeFile.lastIndexOf("."));
                f = new FileInputStream(getConfigFilePath() + nome + "."
                        + estensione.toUpperCase());
                if(f!=null){f.close();};
                return nome + "."
                + estensione.toUpperCase();
            }

        } catch (Exception e) {
            String nomeFileA = nomeFile;
            if (nomeFileA.startsWith("/")) {
                nomeFileA = nomeFileA.substring(1);
            }

            try {
                InputStream is =
                        IsaConfigCache.class.getResourceAsStream(
                                getClassloaderPath() + nomeFileA);
                if (is == null) {
                    throw new Exception("File non trovato"
                            + getClassloaderPath() + nomeFileA);
                } else {
                    is.close();
                    // The name is returned with its leading slash removed, not as the caller
                    // passed it.
                    return nomeFileA;
                }

            } catch (Exception e1) {
                estensione =
                        nomeFileA.substring(nomeFileA.lastIndexOf(".") + 1);
                nome = nomeFileA.substring(0, nomeFileA.lastIndexOf("."));

                InputStream is =
                        IsaConfigCache.class.getResourceAsStream(
                                getClassloaderPath() + nome + "."
                                        + estensione.toUpperCase());
                if(is!=null){is.close();};
                // The upper-case spelling is returned even when the resource was not found, so a
                // missing file still yields a name rather than an error.
                return nome + "."
                + estensione.toUpperCase();
            }
        }
    }
    
    /**
     * Metodo per ottenere un oggetto StringBuilder configurato con il 
     * contenuto del file
     * inoltre dopo aver analizziato il file lo registra in un HashMap
     * identificato dal nome del file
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
        StringBuilder sb = null;
        DizionarioSer ser = null;
        // If caching is on, the map is the static one shared by all threads. If it is off, the map
        // belongs to the calling thread's context, so entries last until that context is cleaned
        // or removed.
        HashMap<String, StringBuilder> elencoCSVLav = elencoCSV;
        if (!useCache ) {
            elencoCSVLav = IsaContext.get().getElencoCSV();
        }

        // One global lock is taken even for the per-thread map, so all loads are serialised across
        // threads.
        synchronized (sync) {
            try {
                // The file is read only when no text is stored under this name. Later calls return
                // the stored StringBuilder itself, so changes made by a caller are seen by
                // everyone who shares that map.
                if (elencoCSVLav.get(nomeFile) == null) {
                    try {
                        // The serialized form is preferred. Any Throwable from it, including a
                        // missing .ser, falls back to reading the text file.
                        ser = deserializza(nomeFile);
                        sb = new StringBuilder();
                        Iterator<String> it = ser.getElemDizionario().iterator();
                        String s = null;
                        while (it.hasNext()) {
                            s = it.next();
                            // Null elements are skipped. Each kept element becomes one line ending
                            // in "\n".
                            if (s != null) {
                                sb.append(s);
                                sb.append("\n");
                            }
                        }
                    } catch (Throwable serial) {
                        // versione serializzata non disponibile: lettura del file testuale
                        try {
                            try {
                                is =
                                        new FileInputStream(
                                                getConfigFilePath() + nomeFile);
                            } catch (Exception e) {
                                estensione =
                                        nomeFile.substring(nomeFile
                                                .lastIndexOf(".") + 1);
                                nome =
                                        nomeFile.substring(0,
                                                nomeFile.lastIndexOf("."));

                                is =
                                        new FileInputStream(
                                                getConfigFilePath()
                                                        + nome
                                                        + "."
                                                        + estensione
                                                                .toUpperCase());
                            }
                        } catch (Exception e) {
                            // This changes nomeFile itself, so the put and the final get below use
                            // the name without the slash.
                            if (nomeFile.startsWith("/")) {
                                nomeFile = nomeFile.substring(1);
                            }

                            try {
                                is =
                                        IsaConfigCache.class
                                                .getResourceAsStream(getClassloaderPath()
                                                        + nomeFile);
                                if (is == null) {
                                    throw new Exception("File non trovato"
                                            + getClassloaderPath() + nomeFile);
                                }
                            } catch (Exception e1) {
                                estensione =
                                        nomeFile.substring(nomeFile
                                                .lastIndexOf(".") + 1);
                                nome =
                                        nomeFile.substring(0,
                                                nomeFile.lastIndexOf("."));

                                is =
                                        IsaConfigCache.class
                                                .getResourceAsStream(getClassloaderPath()
                                                        + nome
                                                        + "."
                                                        + estensione
                                                                .toUpperCase());
                            }
                        }

                        // If every lookup failed, is is null and constructing the reader throws
                        // here. The reader uses the platform default charset.
                        br = new BufferedReader(new InputStreamReader(is));                        

                        sb = new StringBuilder();

                        // Every line is stored with a trailing "\n", including the last, whatever
                        // line ending the file used.
                        while ((appo = br.readLine()) != null) {
                            sb.append(appo);
                            sb.append("\n");

                        }
                    }
                    // The entry is written under the name as it stands now, which may differ from
                    // the key checked above by a leading slash.
                    elencoCSVLav.put(nomeFile, sb);
                }
            } finally {
                // The finally block runs on success and on failure, so the stream is closed even
                // when reading throws.
                if (is != null) {
                    is.close();
                }

                if (br != null) {
                    br.close();
                }
            }

        }

        return elencoCSVLav.get(nomeFile);
    }

    /**
     * Legge la versione serializzata (.ser) del file indicato
     * 
     * @param filename
     * @return DizionarioSer
     * @throws Exception
     */
    public static DizionarioSer deserializza(String filename) throws Exception {

        long before = new java.util.Date().getTime();

        DizionarioSer gi = null;
        InputStream file = null;
        ObjectInputStream in = null;
        try {
            // The real spelling of the base name is found first. For example, "tab.csv" may come
            // back as "tab.CSV", and then "tab.CSV.ser" is opened.
            String nomeRisorsa = getFileName(filename);
            file = getFile(nomeRisorsa + ".ser");
            in = new ObjectInputStream(file);
            gi = (DizionarioSer) in.readObject();
            // The streams are closed here and again in the finally block. A second close is a
            // no-op for these stream types.
            in.close();
            file.close();
        } catch (Throwable e) {
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
            if (file != null) {
                file.close();
            }
        }
        long after = new java.util.Date().getTime();
        double time = ((double) (after - before)) / 1000;

        return gi;
    }

}
