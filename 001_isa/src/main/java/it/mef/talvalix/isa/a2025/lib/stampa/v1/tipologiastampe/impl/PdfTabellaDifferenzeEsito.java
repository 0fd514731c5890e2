/*
 * Prints the ISA outcome differences table: stampa asks a CreatoreTabelleEsitoISA built on the
 * print data for that table and adds it to the document as it is.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreTabelleEsitoISA;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreStrutture;

public class PdfTabellaDifferenzeEsito extends PdfSdsTemplateAbstract {

	ICreatoreStrutture creatoreStrutture;

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		PdfPTable tabellaDifferenzeCalcolo = new CreatoreTabelleEsitoISA(datiStampa).getTabDifferenzeCalcolo(datiStampa);
		//AGGIUNGO LA TABELLA AL DOCUMENTO PDF
		document.add(tabellaDifferenzeCalcolo);
	}
	
	@Override
	public String getFileName(ChiavePosizione chiave) {
		// No file name of its own is given; callers receive null.
		return null;
	}

}
