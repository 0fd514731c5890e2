/*
 * Cover page for the declared-data print; it keeps the parent's DATI DICHIARATI title and empty
 * specific part, and only redefines stampa.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreStruttureV3;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreStrutture;

public class PdfCopertinaISA extends PdfCopertina {
	
	/**
	 * Hides the parent field of the same name; stampa here writes to this one.
	 */
	ICreatoreStrutture creatoreStrutture = null;

	public void stampa(Document document, IDatiStampa datiStampa ,PdfWriter writer ) throws Exception {
		// pre: datiStampa deve essere inizializzato
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		creatoreStrutture.stampaCopertina( datiStampa, document, writer, this);
	}

}
