/*
 * Assembles the full ISA print: stampa writes the model, then the precalculated data, starts a new
 * page and writes the outcome, all into the one document; getFileName builds the PDF name from the
 * key.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;

public class PdfIsa extends PdfSdsTemplateAbstract {

	PdfCopertinaISA copertina	= new PdfCopertinaISA(); 
	PdfModello modello = new PdfModello();
	PdfDatiPrecalcolati datiPrec = new PdfDatiPrecalcolati();
	PdfEsitoISA esito = new PdfEsitoISA();
	
	@Override
	public void stampa(Document document,  IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		
		// Order matters because each section is added in turn to the same document, and newPage
		// puts the outcome on a fresh page.
		modello.stampa(document, datiStampa, writer);		
		datiPrec.stampa(document, datiStampa, writer);		
		document.newPage();
		esito.stampa(document, datiStampa, writer);
	}
	
	@Override
	public String getFileName(ChiavePosizione chiave) {

		String protocollo = chiave.getProtocolloDichiarazione();
		// Example: anno N, model M, fiscal code C, income type T and protocol P give
		// IlTuoIsaN_M_N_C_trT_prP.pdf.
		String titolo = "IlTuoIsa" + chiave.getAnno() + "_";
		StringBuilder nome = new StringBuilder(titolo);

		nome.append(chiave.getCodiceModello());
		nome.append("_");
		nome.append(chiave.getAnno());

		nome.append("_");
		nome.append(chiave.getCodiceFiscale().trim()); 
		nome.append("_tr");
		nome.append(chiave.getTipoReddito());
		
		// protocollo logico, solo se valorizzato
		if(protocollo.trim().length() != 0)
		{
			  nome.append("_pr");
			  nome.append( chiave.getProtocolloDichiarazione() );
		}

		nome.append(".pdf");
		return nome.toString();
	}
}
