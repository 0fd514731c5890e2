/*
 * Template that writes a position onto a com.lowagie Document through the given PdfWriter and
 * names its output file from the position key.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public interface IPdfDaStampare {

	public void stampa(Document documento, IDatiStampa datiStampa, PdfWriter writer) throws Exception;

	public String getFileName(ChiavePosizione chiaveDatiStampa);

	public boolean isTimeStampDisabilitato();

}
