/*
 * Prints only the model and the precalculated data, using the section objects and file name it
 * inherits from PdfIsa but leaving out the new page and the outcome.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;

public class PdfIsaModelloNoCalcolo extends PdfIsa
{
	
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception
	{
		modello.stampa(document, datiStampa, writer);		
		datiPrec.stampa(document, datiStampa, writer);	
	}
	@Override
	public String getFileName(ChiavePosizione chiave)
	{
		return super.getFileName(chiave);
	}
}
