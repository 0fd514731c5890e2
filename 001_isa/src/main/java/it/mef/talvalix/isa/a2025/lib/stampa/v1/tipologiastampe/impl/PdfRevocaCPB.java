/*
 * Prints a CPB revocation PDF and names its file. stampa builds a CreatoreStruttureV4RevocaCPB,
 * prints the model page header, then prints each form whose income type agrees with the key before
 * starting a new page; getFileName works from the position key alone.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreStruttureV4RevocaCPB;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreStrutture;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormsType;

import java.math.BigInteger;

public class PdfRevocaCPB extends PdfSdsTemplateAbstract {

	ICreatoreStrutture creatoreStrutture;
	
	@Override
    public String getFileName(ChiavePosizione chiave) {
        // A null key yields a null name. Otherwise the name is "RevocaCPB", year and underscore,
        // then model code, year, trimmed tax code, "_tr" and income type, an optional protocol
        // part and ".pdf"; e.g. year Y, model M, tax code " C ", type 1 and a blank protocol give
        // "RevocaCPBY_M_Y_C_tr1.pdf".
        String nome = null;
        if (chiave != null) {
            String protocollo = chiave.getProtocolloDichiarazione();
            String titolo = "RevocaCPB" + chiave.getAnno() + "_";
            
            StringBuilder nomeB = new StringBuilder(titolo);
            nomeB.append(chiave.getCodiceModello());
            nomeB.append("_");
            nomeB.append(chiave.getAnno());
            nomeB.append("_");
            nomeB.append(chiave.getCodiceFiscale().trim());
            nomeB.append("_tr");
            nomeB.append(chiave.getTipoReddito());        
            
            // The protocol is trimmed only for this test, so a blank one adds nothing, while a
            // non-blank one is appended as stored, untrimmed, after "_pr".
            if (!(protocollo.trim().length()==0)) {
                nomeB.append("_pr");
                nomeB.append(chiave.getProtocolloDichiarazione());
            }
            
            nomeB.append(".pdf");
            nome = nomeB.toString();
        }                   
        return nome;
    }
	
	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception {
		// stampaDatiCPB prints through this field, so it has to be set first.
		creatoreStrutture = new CreatoreStruttureV4RevocaCPB(datiStampa);
		
		//INTESTAZIONE PAGINA DI TIPO MODELLO
		creatoreStrutture.stampaIntestazionePaginaConLogoModello(document,datiStampa);
		this.stampaDatiCPB(document,datiStampa,writer);

	}
	
	private void stampaDatiCPB(Document document, IDatiStampa datiStampa,PdfWriter writer) throws Exception {
		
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
	
	private boolean isFormCongruenteTipoRedditoChiave(String tipoRedditoDaChiave, BigInteger tipoRedditoDaForm) {
		// Forms with no income type always pass; others pass when their decimal form equals the
		// key's type, ignoring case.
		if(tipoRedditoDaForm==null) {
			return true;
		}
		
		String tipoRedditoFormStringValue = tipoRedditoDaForm.toString();
		
		if(tipoRedditoDaChiave.equalsIgnoreCase(tipoRedditoFormStringValue)) {
			return true;
		}
		return false;
	}
}
