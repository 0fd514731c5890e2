/*
 * Keeps the startup mode and two root paths, for resources and for the database, that App reads
 * after init. The traditional mode only stores the roots it is given, and resources are then found
 * on the classpath. JWS mode reads an install directory from a properties file under the user
 * home. If the directory is missing it asks for one in a Swing dialog and saves the answer, then
 * sends stdout and stderr to files there and copies the classpath resources named in a catalog
 * into it. getUrl then resolves page names against the classpath or the file system, depending on
 * the mode. One of the two setup methods must run before getUrl or getModalita, because both read
 * the mode field.
 */
package it.mef.talvalix.isa.a2025.guifx;

import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

import javax.swing.JOptionPane;

public class AppUtil {

    /**
     * The default Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(App.class.getName());

    /**
     * getModalita returns these constant names through name(), and App passes them to the help
     * controller, so renaming a constant changes those strings.
     */
    enum Modalita {

        installer, // avvio tradizionale
        jws // avvio isa mediante java web start
    };

    private Modalita mModalita;

    private String mResRootDir;

    private String mDbRootDirPos;

    public AppUtil() {
    }

    public void impostaAvvioTradizionale(String resRootDir, String dbRootDirPos) {
        mModalita = Modalita.installer;
        mResRootDir = resRootDir;
        mDbRootDirPos = dbRootDirPos;
    }

    /**
     * Requests exit and returns early when no directory is stored or chosen. Any IOException from
     * extracting resources is not caught here and propagates up to App.init.
     */
    public void impostaAvvioJws() throws Exception {
        mModalita = Modalita.jws;
        String userInstallDir = recuperaDirectoryInstallazione();
        if (userInstallDir == null) {
            LOGGER.log(Level.WARNING, "Avvio JWS impossibile in quanto non l'utente "
                    + "non ha impostato una directory per l'installazione.");
            Platform.exit();
            return;
        }
        // A trailing separator is added so that the concatenations below form paths; for example
        // "/home/u/isa" becomes "/home/u/isa/", and the resource root becomes "/home/u/isa/res/".
        if (!userInstallDir.endsWith(Costanti.FILE_SEPARATOR)) {
            userInstallDir = userInstallDir + Costanti.FILE_SEPARATOR;
        }
        mResRootDir = userInstallDir + "res" + Costanti.FILE_SEPARATOR;
        mDbRootDirPos = userInstallDir;

        // redirect stdout e stderr
        try {
            // A failed redirect is only logged, and startup goes on to extract the resources.
            redirectStdErrOut(userInstallDir);
        } catch (FileNotFoundException fnfe) {
            LOGGER.log(Level.SEVERE, "Si e' verificata un'eccezione nel redirect dello std err e out.", fnfe);
        }
        // estrai risorse
        estraiRisorse(userInstallDir);
    }

    /**
     *
     * @param risorsa
     * @return
     * @throws MalformedURLException
     */
    public URL getUrl(String risorsa) throws MalformedURLException {
        // Installer mode looks the path up on the classpath, where Class.getResource returns null
        // for a missing resource. JWS mode builds a file URL from the path, whether or not the
        // file exists. Before either setup method runs, the mode is null and the switch throws
        // NullPointerException.
        String url = mResRootDir + risorsa;
        switch (mModalita) {
            case installer:
                URL pageUrl = this.getClass().getResource(url);
                return pageUrl;
            case jws:
                pageUrl = new File(url).toURI().toURL();
                return pageUrl;
            default:
                throw new IllegalArgumentException("Modalita' non gestita " + mModalita.name());
        }
    }

    public String getModalita() {
        return mModalita.name();
    }

    public String getResRootDir() {
        return mResRootDir;
    }

    public String getDbRootDirPos() {
        return mDbRootDirPos;
    }

    /**
     * A value found under "installpath" is used without asking. Otherwise the user's answer is
     * saved under that key, and a cancelled dialog returns null and saves nothing.
     */
    private String recuperaDirectoryInstallazione() throws Exception {
        String pathFileConfigurazione = getPathFileConfig();
        String userInstallDir = getValoreFileConfigurazione(pathFileConfigurazione, "installpath");
        if (userInstallDir == null) {
            // chiedi all'utente
            userInstallDir = scegliPercorso();
            if (userInstallDir != null) {
                // la memorizzo nel file di configurazione
                setChiaveFileConfigurazione(pathFileConfigurazione,
                        "installpath",
                        userInstallDir);
            }
        }
        return userInstallDir;
    }

    /**
     * A line "File=res|index.html" with dirEstrazione "/opt/isa/" copies the classpath resource
     * "/res/index.html" to "/opt/isa/res/index.html". Lines whose type is neither Dir nor File are
     * skipped. Files.copy does not create parent directories, so the Dir line for a folder must
     * come before the File lines inside it.
     */
    private void estraiRisorse(String dirEstrazione) throws IOException {
        // Ogni riga del catalogo ha la forma tipo=percorso, dove tipo e' Dir
        // (cartella da creare) o File (risorsa da estrarre) e nel percorso
        // il separatore delle cartelle e' '|'.

        // recupero catalogo risorse
        String risorsaCatalogoJws = "/"
                        + "catalogojws.txt";
        InputStream isCatalogo = this.getClass().getResourceAsStream(risorsaCatalogoJws);
        BufferedReader reader = new BufferedReader(new InputStreamReader(isCatalogo));
        for (String riga = reader.readLine(); riga != null; riga = reader.readLine()) {
            String[] tokens = riga.split("=");
            String tipo = tokens[0];
            String path = tokens[1];
            if ("Dir".equals(tipo)) {
                // ricostruisco il percorso del path della directory
                StringBuilder sbDirPath = new StringBuilder();
                sbDirPath.append(dirEstrazione);
                if (!dirEstrazione.endsWith(Costanti.FILE_SEPARATOR)) {
                    sbDirPath.append(Costanti.FILE_SEPARATOR);
                }
                sbDirPath.append(path);
                // path dir da creare
                new File(sbDirPath.toString().replace(
                        "|",
                        Costanti.FILE_SEPARATOR)).mkdirs();
            } else if ("File".equals(tipo)) {
                // ricostruisco il percorso del path del file da estrarre
                StringBuilder sbFilePath = new StringBuilder();
                sbFilePath.append(dirEstrazione);
                if (!dirEstrazione.endsWith(Costanti.FILE_SEPARATOR)) {
                    sbFilePath.append(Costanti.FILE_SEPARATOR);
                }
                sbFilePath.append(path);
                // path file destinazione
                String outputPath = sbFilePath.toString().replace(
                        "|",
                        Costanti.FILE_SEPARATOR);
                // path della risorsa da estrarre
                String resourceName = "/"
                        + path.replace("|",
                                "/");
                // estraggo la risorsa
                try (InputStream is = this.getClass().getResourceAsStream(resourceName)) {
                    Path target = FileSystems.getDefault().getPath(outputPath);
                    // REPLACE_EXISTING lets each run overwrite files extracted before.
                    Files.copy(is, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        isCatalogo.close();
        reader.close();
    }

    /**
     * The OS name only chooses the default text in the dialog. JOptionPane.showInputDialog returns
     * null when the user cancels, and the caller then exits.
     */
    private String scegliPercorso() {
        // Leggo la versione dell'os in uso
        String os = Costanti.OS_NAME; // Operating system name
        // in base alla versione scelgo il default
        String defaultPath = null;
        if (os.startsWith("Win")) {
            defaultPath = getDefaultDirWindow();
        } else {
            defaultPath = getDefaultDirMacOsXLinux();
        }
        String installationPath = JOptionPane.showInputDialog(
                "Scegliere una percorso per l'installazione", defaultPath);
        return installationPath;
    }

    /**
     * With user home "/home/u" the result is "/home/u/.isa_ag_entrate/isa2025/jwsconfig.txt".
     */
    private String getPathFileConfig() {
        StringBuilder sbPathFileConfigurazione = new StringBuilder();
        sbPathFileConfigurazione.append(Costanti.USER_HOME);
        if (!Costanti.USER_HOME.endsWith(Costanti.FILE_SEPARATOR)) {
            sbPathFileConfigurazione.append(Costanti.FILE_SEPARATOR);
        }
        //@formatter:off
        sbPathFileConfigurazione
                .append(".isa_ag_entrate")
                .append(Costanti.FILE_SEPARATOR)
                .append("Isa2025".toLowerCase())
                .append(Costanti.FILE_SEPARATOR)
                .append("jwsconfig.txt")
                .toString();
        //@formatter:on
        String pathFileConfigurazione = sbPathFileConfigurazione.toString();
        return pathFileConfigurazione;
    }

    /**
     *
     * @param pathFileConfigurazione
     * @param chiave
     * @return
     * @throws Exception
     */
    private String getValoreFileConfigurazione(String pathFileConfigurazione,
            String chiave) throws Exception {
        String valore = null;
        File fileConfig = new File(pathFileConfigurazione);
        if (fileConfig.exists()) {
            // se esiste, leggi la chiave
            Properties prop = new Properties();
            InputStream is = new FileInputStream(fileConfig);
            if (is != null) {
                prop.load(is);
                is.close();
                // recuper il valore della chiave
                valore = prop.getProperty(chiave);
            }
        }
        return valore;
    }

    /**
     *
     * @param pathFileConfigurazione
     * @param chiave
     * @param valore
     * @throws Exception
     */
    private void setChiaveFileConfigurazione(String pathFileConfigurazione, String chiave, String valore) throws Exception {
        Properties prop = new Properties();
        File fileConfig = new File(pathFileConfigurazione);
        if (fileConfig.exists()) {
            // se esiste, recuper le properties
            InputStream is = new FileInputStream(fileConfig);
            if (is != null) {
                // carica
                prop.load(is);
                is.close();
            }
        } else {
            // se non esiste crea le directory che ospiteranno il file
            fileConfig.getParentFile().mkdirs();
        }
        // aggiungi la chiave
        prop.setProperty(chiave, valore);
        // salva
        OutputStream outputStream = new FileOutputStream(fileConfig);
        if (outputStream != null) {
            prop.store(outputStream, null);
            outputStream.close();
        }
    }

    /**
     * With user home "/home/u" this gives "/home/u/Isa2025/".
     */
    private String getDefaultDirMacOsXLinux() {
        StringBuilder sbPath = new StringBuilder();
        sbPath.append(Costanti.USER_HOME);
        if (!Costanti.USER_HOME.endsWith(Costanti.FILE_SEPARATOR)) {
            sbPath.append(Costanti.FILE_SEPARATOR);
        }
        sbPath.append("Isa2025");
        sbPath.append(Costanti.FILE_SEPARATOR);
        return sbPath.toString();
    }

    /**
     * Always gives "C:" followed by the separator, "Isa2025" and a trailing separator, whatever
     * the user home is.
     */
    private String getDefaultDirWindow() {
        StringBuilder sbPath = new StringBuilder();
        sbPath.append("C:");
        sbPath.append(Costanti.FILE_SEPARATOR);
        sbPath.append("Isa2025");
        sbPath.append(Costanti.FILE_SEPARATOR);
        return sbPath.toString();
    }

    /**
     *
     * @param userInstallDir
     * @throws FileNotFoundException
     */
    private void redirectStdErrOut(String userInstallDir) throws FileNotFoundException {
        //redirect stdout e stderr
        String pathStdOut = userInstallDir + "std_out.txt";
        String pathStdErr = userInstallDir + "std_err.txt";
        System.setOut(new PrintStream(new File(pathStdOut)));
        System.setErr(new PrintStream(new File(pathStdErr)));
    }

}
