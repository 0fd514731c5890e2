/*
 * Full declared-data print, like PdfIsa but opened by the cover: cover, model, precalculated data,
 * a new page, then the outcome, all in one document.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;

public class PdfIsaDichiarato extends PdfSdsTemplateAbstract 
{
	PdfCopertinaISA copertina	= new PdfCopertinaISA(); 
	PdfModello modello = new PdfModello();
	PdfDatiPrecalcolati datiPrec = new PdfDatiPrecalcolati();
	PdfEsitoISA esito = new PdfEsitoISA();

	public PdfIsaDichiarato(  )
	{
		super();
	}

	public void stampa(Document document,  IDatiStampa datiStampa, PdfWriter writer ) throws Exception 
	{
		
		// The cover is printed first so that it opens the document, ahead of the model.
		copertina.stampa(document, datiStampa,writer);		
		modello.stampa(document, datiStampa , writer);		
		datiPrec.stampa(document, datiStampa , writer);		
		document.newPage();					
		esito.stampa(document, datiStampa , writer);
	}

	@Override
	public String getFileName(ChiavePosizione chiave) {
		// Unlike PdfIsa, this name has no IlTuoIsa prefix and does not repeat the year at the
		// start.
		StringBuilder nome = new StringBuilder();
		nome.append(chiave.getCodiceModello());
		nome.append("_");
		nome.append(chiave.getAnno());
		nome.append("_");
		nome.append(chiave.getCodiceFiscale().trim());
		nome.append("_tr");
		nome.append(chiave.getTipoReddito());

		// protocollo logico
		nome.append( "_pr");
        // The _pr part is always written and the protocol goes in as it is, so a blank protocol
        // leaves its blanks just before .pdf.
        nome.append( chiave.getProtocolloDichiarazione() );

        nome.append(".pdf");
		return nome.toString();
	}
}
