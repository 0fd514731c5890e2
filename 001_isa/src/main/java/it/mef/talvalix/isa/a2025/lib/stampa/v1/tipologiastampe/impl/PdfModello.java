/*
 * Prints a filled-in model PDF: stampa builds a CreatoreStruttureV3 for the given data, prints the
 * model page header, then prints one section per form whose income type agrees with the key, and
 * closes with a new page. The structure builder is kept in a field so the private printing step
 * can reuse it.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreStruttureV3;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreStrutture;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormsType;

import java.math.BigInteger;

public class PdfModello extends PdfSdsTemplateAbstract {

	ICreatoreStrutture creatoreStrutture;

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		// Created anew on every call; stampaModelloCompilato prints through this field, so it must
		// run only after this assignment.
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		
		//INTESTAZIONE PAGINA DI TIPO MODELLO
		creatoreStrutture.stampaIntestazionePaginaConLogoModello(document,datiStampa);
		this.stampaModelloCompilato(document,datiStampa,writer);

	}
	
	private void stampaModelloCompilato(Document document, IDatiStampa datiStampa,PdfWriter writer) throws Exception {
		
		String tipoRedditoDaChiave = datiStampa.getCampiChiave().getTipoReddito();
		FormsType myForms = datiStampa.getForms();
		for(FormType myForm : myForms.getForm()) {
			BigInteger tipoRedditoDaForm = myForm.getTipoReddito();
			
			if(this.isFormCongruenteTipoRedditoChiave(tipoRedditoDaChiave,tipoRedditoDaForm)) {
				creatoreStrutture.stampaQuadro(document, myForm,datiStampa,writer);
			}
		}

		document.newPage();
	}
	
	/**
	 * A form without an income type always matches; otherwise its BigInteger is turned into a
	 * decimal string and compared ignoring case, so form value 1 matches key "1" but not key "01".
	 */
	private boolean isFormCongruenteTipoRedditoChiave(String tipoRedditoDaChiave, BigInteger tipoRedditoDaForm) {
		if(tipoRedditoDaForm==null) {
			return true;
		}
		
		String tipoRedditoFormStringValue = tipoRedditoDaForm.toString();
		
		if(tipoRedditoDaChiave.equalsIgnoreCase(tipoRedditoFormStringValue)) {
			return true;
		}
		return false;
	}
	
	@Override
	public String getFileName(ChiavePosizione chiave) {
		return "modello_".concat(super.creaNomeFile(chiave));
	}

}
