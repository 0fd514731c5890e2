/*
 * Drives PDF generation for a model. Both public entry points delegate to an overloaded
 * creaPdfDelTipoRichiesto. The IDatiStampa overload binds a com.lowagie PdfWriter to the stream,
 * loads the XML model by code and year and, from 2014, recalculates combobox colspans. It then
 * prepares the print data and hands document and writer to the template's stampa. The ModelloType
 * overload returns null here for subclasses to replace. gestoreBordo and timestamp are static, so
 * they are shared by every instance.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.svc;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.ColoreModelloSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml.GestoreRuntimeColspanCombox;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.event.OnEndPageEventHandler;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.ReaderXML;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.GestoreBordo;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.Contesto;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IPdfDaStampare;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IsaLibro;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ScatolaCinese;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;

import java.awt.Color;
import java.io.OutputStream;
import java.util.Map;

public class StampaModelloSvc {
	/**
	 * Static: the two-argument constructor replaces it for every instance, not just the new one.
	 */
	public static GestoreBordo gestoreBordo = new GestoreBordo(false);

	public ColoreModelloSvc coloreModelloSvc = null;
	
	/**
	 * When true, every generation prints its elapsed time to standard output.
	 */
	public static boolean timestamp = false;

	protected boolean debugMode = false;

	protected Contesto contesto;

	public StampaModelloSvc(Contesto contesto) {
		super();
		this.contesto = contesto;
	}
	
	public StampaModelloSvc(Contesto contesto, GestoreBordo gb) {
		super();
		this.contesto = contesto;
		gestoreBordo = gb;
	}

	public void close(Document document) {
		document.close();
	}

	// Genera il pdf sullo stream a partire dai dati di stampa
	public ScatolaCinese getPdf(OutputStream os, ChiavePosizione chiaveStudio_P, Map<String, String> hashcampi_P, IPdfDaStampare pdfSdsTemplate, IDatiStampa datiStampa) throws Exception {
		ScatolaCinese pdfGenerato = this.creaPdfDelTipoRichiesto(os, chiaveStudio_P, hashcampi_P, pdfSdsTemplate, datiStampa);
		return pdfGenerato;
	}

	// Genera il pdf sullo stream a partire da un modello xml gia' letto
	public ScatolaCinese getPdfTest(OutputStream os, ChiavePosizione chiaveStudio_P, Map<String, String> hashcampi_P, IPdfDaStampare pdfSdsTemplate, ModelloType modelloXml) throws Exception {
		ScatolaCinese pdfGenerato = this.creaPdfDelTipoRichiesto(os, chiaveStudio_P, hashcampi_P, pdfSdsTemplate, modelloXml);
		return pdfGenerato;
	}


	//assicurarsi di fare gli override di creaPdfDelTipoRichiesto nelle classi derivate 
	protected ScatolaCinese creaPdfDelTipoRichiesto(OutputStream os, ChiavePosizione chiaveStudio_P, Map<String, String> hashcampi_P, IPdfDaStampare pdfSdsTemplate, ModelloType modelloXml) throws  Exception {
		return null;
	}

	protected ScatolaCinese creaPdfDelTipoRichiesto(OutputStream os, ChiavePosizione chiaveStudio_P, Map<String, String> hashcampi_P, IPdfDaStampare pdfSdsTemplate, IDatiStampa datiStampa) throws  Exception {

		// solo per debug di prestazioni
		long millisec = System.currentTimeMillis();

		// costruisco il documento...
		String codiceStudio = chiaveStudio_P.getCodiceModello();
		String anno = chiaveStudio_P.getAnno();
		// The year must be numeric; parseInt throws otherwise. Integer comparison is what drives
		// the 2014 check below.
		int annoInt = Integer.parseInt(anno);


		IsaLibro document = new IsaLibro();
		PdfWriter writer = PdfWriter.getInstance(document, os);

		Phrase phrase = new Phrase("BOZZA", new Font(Font.TIMES_ROMAN, 190, 2, Color.gray));
		// The handler receives null rather than the BOZZA phrase built above.
		phrase = null;
		OnEndPageEventHandler onEndPage = new OnEndPageEventHandler(document,pdfSdsTemplate.isTimeStampDisabilitato(), phrase);
		// The page event and the writer settings below are applied before document.open().
		writer.setPageEvent(onEndPage);


		writer.setTagged();				
		writer.setLinearPageMode();
		writer.createXmpMetadata();
		writer.setUserProperties(true);
		writer.getInfo();


		document.open();

		ReaderXML readerXml = new ReaderXML();
		// The model is looked up by study code and year. In debug mode a second read with
		// ReaderXML(true) is made and its result is discarded.
		ModelloType  modelloXml = readerXml.getModelloType(codiceStudio, anno);
		if(debugMode) {
			new ReaderXML(true).getModelloType(codiceStudio, anno);
		}

		// dal 2014 si ricalcolano i colspan delle combobox
		if(annoInt>=2014){
			GestoreRuntimeColspanCombox grcc = new GestoreRuntimeColspanCombox(modelloXml);
			// From here on the modified model replaces the one that was read.
			modelloXml = grcc.getModelloXmlModificato();
		}
		
		// The description is set only when the model has an attivita.
		if (modelloXml.getAttivita() != null) {
			chiaveStudio_P.impostaDescrizioneCodiceAttivata(modelloXml);
		}
		// The key is stored on the print data before completaDatiStampa runs.
		datiStampa.setChiave(chiaveStudio_P );

		// Rebuilt on each generation, so getColoreModelloSvc returns null until the first one.
		coloreModelloSvc = new ColoreModelloSvc(codiceStudio);
		
		IDatiStampa datiStampaV2 = datiStampa;
		// datiStampaV2 is the same object as datiStampa. It is completed with fields, model and
		// template, then elaborated, in that order.
		datiStampaV2.completaDatiStampa(datiStampaV2,hashcampi_P, modelloXml, pdfSdsTemplate,contesto, debugMode);
		datiStampaV2.elaboraDatiStampa(datiStampaV2);
		
		// la gestisco come se fosse una nuova istanza
		ScatolaCinese scatolaCinese = new ScatolaCinese(document, writer);

		pdfSdsTemplate.stampa(document,datiStampaV2,writer);

		// solo per questione di prestazioni
		if(timestamp){
			long current = System.currentTimeMillis();
			long elaps = (current - millisec);
			// Example: 1534 ms gives 1.534 seconds.
			double elapss = elaps /1000.0;
			System.out.println("Stampa con lettura da xml eseguita in " + elapss + " secondi");
		}

		// Outside a web context the document stays open, and the caller must close it through
		// close(document).
		if(this.getContesto().isAmbienteWeb()) {
			this.close(document);
		}
		return scatolaCinese;
	}

	protected Contesto getContesto() {
		return this.contesto;
	}

	public void setDebugMode(boolean b) {
		this.debugMode = b;
	}

	public ColoreModelloSvc getColoreModelloSvc() {
		return coloreModelloSvc;
	}

}
