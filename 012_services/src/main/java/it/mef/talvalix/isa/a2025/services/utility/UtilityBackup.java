/*
 * Writes the JSON payload of each position into the fixed folder as a .txt file named from tax
 * code and position id. Positions without a payload are skipped, names resolving outside the
 * folder are logged and skipped, and every failure is logged, never thrown.
 */
package it.mef.talvalix.isa.a2025.services.utility;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

public class UtilityBackup {
    private static final Logger LOGGER = Logger.getLogger(UtilityBackup.class.getName());
    private static final String UPLOAD_FOLDER = "C:\\temp\\";

    public static void saveFilesInTempDirectory(List<PosizioniBean> listaPosizioni) {
        try {
            if(listaPosizioni != null) {
                for(PosizioniBean posizioniBean : listaPosizioni) {
                    if(posizioniBean.getJsonPosizione() != null) {
                        File cartella = new File(UPLOAD_FOLDER);
                        File file = new File(cartella, posizioniBean.getCodiceFiscale() + "_" + posizioniBean.getPosizId()+ ".txt");
                        // Canonical paths resolve ".." segments, so a name built from the bean's
                        // fields that leaves the folder fails the prefix test.
                        if (isInCartella(cartella, file)) {
                            writeBytesToFile(posizioniBean.getJsonPosizione(), file.getPath());
                        } else {
                            LOGGER.severe("Nome file non valido per la posizione " + posizioniBean.getPosizId());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception escaping the loop ends it, so later positions are not written.
            LOGGER.severe(e.toString());
        }
    }

    private static boolean isInCartella(File cartella, File file) throws IOException {
        return file.getCanonicalFile().toPath().startsWith(cartella.getCanonicalFile().toPath());
    }

    private static void writeBytesToFile(byte[] bytes, String fileDest) {
        try (FileOutputStream fileOutputStream= new FileOutputStream(fileDest)){
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            // A failed write is only logged, and the loop moves on to the next position.
            LOGGER.severe(e.toString());
        }
    }
}
