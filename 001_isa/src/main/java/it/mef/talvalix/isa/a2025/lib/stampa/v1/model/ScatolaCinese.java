/*
 * Carries a Document together with its PdfWriter, both fixed at construction, so the pair can be
 * passed around as one object and read back through the getters.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public class ScatolaCinese {

    Document myDocument = null;
    PdfWriter myPdfWriter = null;


    public ScatolaCinese(Document myDocument, PdfWriter myPdfWriter) {
        this.myDocument = myDocument;
        this.myPdfWriter = myPdfWriter;
    }


    public Document getMyDocument() {
        return myDocument;
    }

    public PdfWriter getMyPdfWriter() {
        return myPdfWriter;
    }


}
