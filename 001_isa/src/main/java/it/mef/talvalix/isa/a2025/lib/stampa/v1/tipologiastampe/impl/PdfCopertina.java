/*
 * Prints the cover page: stampa builds a CreatoreStruttureV3 over the print data and hands it the
 * document, the writer and this object. The cover title and the extra rows for the key-data table
 * come from getTitoloCopertina and aggiungiParteSpecifica, which subclasses override to change the
 * cover.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreStruttureV3;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreStrutture;

public class PdfCopertina extends PdfSdsTemplateAbstract  {
	
	ICreatoreStrutture creatoreStrutture;
	
	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception
	{
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		creatoreStrutture.stampaCopertina(datiStampa,document,writer,this);
	}

    @Override
	public String getFileName(ChiavePosizione chiave) {
    	// A cover has no file name of its own, so this returns null.
    	return null;
    }
    
    /**
     * Adds nothing to the key-data table here; the recalculated cover overrides it to add its
     * engine rows.
     */
    public void aggiungiParteSpecifica( IDatiStampa datiStampa, PdfPTable tabellaDatiChiave )
	{
    	
        }
    public String getTitoloCopertina(IDatiStampa datiStampa)
  	{
  	  return "DATI DICHIARATI";
  	}
}
