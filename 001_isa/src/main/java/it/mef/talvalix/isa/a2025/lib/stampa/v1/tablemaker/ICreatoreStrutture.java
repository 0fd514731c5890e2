/*
 * Declares the page-level steps of PDF output: a cover, a page header with the model logo, and one
 * form section (FormType) at a time. Each step writes straight into the supplied iText Document,
 * with PdfWriter passed where direct writer access is needed.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfCopertina;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Interfaccia di creazione delle strutture PDF
 * 
 *
 */
public interface ICreatoreStrutture {
	/**
	 * Interface fields are implicitly static and final, so every implementor shares this single
	 * CreatoreCelleV4, created once when the interface is initialized.
	 */
	public final static ICreatoreCelle creatoreCelle = new CreatoreCelleV4();
	
	public void stampaCopertina(IDatiStampa datiStampa, Document doc, PdfWriter writer,
			                    PdfCopertina datiPdfCopertina) throws MalformedURLException, DocumentException, IOException;

	public void stampaIntestazionePaginaConLogoModello(Document doc, IDatiStampa datiStampa) throws DocumentException,MalformedURLException, IOException;

	public void stampaQuadro(Document doc, FormType quadro, IDatiStampa datiStampa, PdfWriter writer) throws Exception;
	
}
