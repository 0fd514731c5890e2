/*
 * Prints the precalculated-data section: stampa creates a CreatoreStruttureV3 over the print data,
 * asks getDatiPrecalcolatiV2 for the table and adds that table to the open document.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreCelleV4;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreStruttureV3;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreCelle;

public class PdfDatiPrecalcolati extends PdfSdsTemplateAbstract {
	
	ICreatoreCelle creatoreCelle;
	
	public PdfDatiPrecalcolati() {
		super();
		this.creatoreCelle = new CreatoreCelleV4();
	}
	
	@Override
	public String getFileName(ChiavePosizione chiave) {
		
		// Returns null because this section is printed inside larger documents such as PdfIsa,
		// which name the file themselves.
		return null;
	}
	
	@Override
	public void stampa(Document document,  IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		// pre: datiStampa deve essere inizializzato
		
		CreatoreStruttureV3 creatoreStrutture = new CreatoreStruttureV3(datiStampa);	
	
		// A new structure creator is built on every call, so nothing carries over from one print
		// to the next.
		PdfPTable datiPrecalcolati = creatoreStrutture.getDatiPrecalcolatiV2(datiStampa);
		document.add(datiPrecalcolati);
	}	
}
