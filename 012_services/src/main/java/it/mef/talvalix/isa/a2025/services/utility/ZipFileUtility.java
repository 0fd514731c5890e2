/*
 * Writes into file f a zip archive with one .txt entry per position that has a JSON payload. Each
 * entry is named from tax code, ISA code, activity code, income type and document number joined by
 * underscores. An IOException is logged and rethrown as UncheckedIOException, and the finally
 * block closes the stream again whenever it was opened.
 */
package it.mef.talvalix.isa.a2025.services.utility;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileUtility {
    private static final Logger LOGGER = Logger.getLogger(ZipFileUtility.class.getName());

    public static void createZipFile(List<PosizioniBean> listaPosizioni, File f){

        ZipOutputStream zipOutputStream = null;

        try {
            // If the file cannot be opened, zipOutputStream stays null and the finally block has
            // nothing to close.
            zipOutputStream = new ZipOutputStream(new FileOutputStream(f));
            if (listaPosizioni != null){
                for (PosizioniBean posizione : listaPosizioni){
                    if(posizione.getJsonPosizione() != null) {
                        // Null fields appear as "null" in the name. Two positions with the same
                        // five values give the same entry name, which putNextEntry rejects with a
                        // ZipException that takes the IOException path.
                        ZipEntry entry = new ZipEntry(posizione.getCodiceFiscale() + "_"+posizione.getCodiceIsa()+ "_"+posizione.getCodiceAttivita()+ "_"+posizione.getTipoReddito()+ "_"+posizione.getNumeroDocumento()+ ".txt");
                        zipOutputStream.putNextEntry(entry);
                        zipOutputStream.write(posizione.getJsonPosizione());
                        zipOutputStream.closeEntry();
                    }
                }
            }
            zipOutputStream.flush();
            zipOutputStream.close();
        }  catch (IOException e) {
            LOGGER.severe(e.toString());
            throw new UncheckedIOException(e);
        }finally {
            try{
                if (zipOutputStream != null){
                    // Closing a ZipOutputStream that is already closed has no effect. An error
                    // here is only logged, so it does not replace an exception already thrown.
                    zipOutputStream.close();
                }
            }catch(Exception e){
                LOGGER.severe(e.toString());
            }
        }
    }
}
