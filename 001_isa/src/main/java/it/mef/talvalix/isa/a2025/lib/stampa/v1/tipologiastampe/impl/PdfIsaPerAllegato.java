/*
 * Prints only the model, as an attachment, and names it Allegato_ plus the upper-cased model code,
 * the year and the income type.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;

public class PdfIsaPerAllegato extends PdfSdsTemplateAbstract 
{
	PdfModello modello = new PdfModello();

	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception 
	{
		modello.stampa(document, datiStampa, writer);
	}

	@Override
	public String getFileName(ChiavePosizione chiave) 
	{
		// Fiscal code and protocol are not part of this name, so attachments with the same model,
		// year and income type get the same name.
		StringBuilder nome = new StringBuilder("Allegato_");
		nome.append(chiave.getCodiceModello().toUpperCase());
		nome.append("_");
		nome.append(chiave.getAnno());
		nome.append("_tr");
		nome.append(chiave.getTipoReddito());
		nome.append(".pdf");
		return nome.toString();
	}
}
