/*
 * Subclass that prints from a ModelloType the caller has already loaded, instead of reading XML by
 * code and year. Its getPdf overload and the inherited getPdfTest both reach the overridden
 * creaPdfDelTipoRichiesto. That method repeats the parent's writer setup and colspan step. It sets
 * the activity description unconditionally, builds a fresh DatiInStampaGenerale and skips
 * elaboraDatiStampa.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.svc;

import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml.GestoreRuntimeColspanCombox;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.event.OnEndPageEventHandler;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.Contesto;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.DatiInStampaGenerale;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IPdfDaStampare;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IsaLibro;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ScatolaCinese;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;

import java.awt.Color;
import java.io.OutputStream;
import java.util.Map;

public class StampaModelloSvcTest extends StampaModelloSvc 
{

	public StampaModelloSvcTest(Contesto contesto) {
		super(contesto);	
	}

	/**
	 * @param chiaveStudio_P
	 * @param hashcampi_P
	 * @param pdfSdsTemplate
	 * @param modelloXml
	 * @return
	 * @throws Exception
	 */
	public ScatolaCinese getPdf(OutputStream os, ChiavePosizione chiaveStudio_P, Map<String, String> hashcampi_P, IPdfDaStampare pdfSdsTemplate, ModelloType modelloXml) throws Exception {
		// This overloads rather than overrides the parent's getPdf, which takes IDatiStampa, so
		// only calls passing a ModelloType land here.
		ScatolaCinese pdfGenerato = this.creaPdfDelTipoRichiesto(os, chiaveStudio_P, hashcampi_P, pdfSdsTemplate, modelloXml);
		return pdfGenerato;
	}

	

	@Override
	protected ScatolaCinese creaPdfDelTipoRichiesto(OutputStream os, ChiavePosizione chiaveStudio_P, Map<String, String> hashcampi_P, IPdfDaStampare pdfSdsTemplate, ModelloType modelloXml) throws  Exception {
		// solo per debug di prestazioni
		long millisecTemp;
		millisecTemp = System.currentTimeMillis();

		// costruisco il documento...
		String anno = chiaveStudio_P.getAnno();
		// Must be numeric; parseInt throws otherwise.
		int annoInt = Integer.parseInt(anno);


		IsaLibro document = new IsaLibro();
		PdfWriter writer = PdfWriter.getInstance(document, os);

		Phrase phrase = new Phrase("BOZZA", new Font(Font.TIMES_ROMAN, 190, 2, Color.orange));
		phrase = null;
		OnEndPageEventHandler onEndPage = new OnEndPageEventHandler(document,pdfSdsTemplate.isTimeStampDisabilitato(), phrase);
		writer.setPageEvent(onEndPage);


		writer.setTagged();				
		writer.setLinearPageMode();
		writer.createXmpMetadata();
		writer.setUserProperties(true);
		writer.getInfo();


		document.open();

		// dal 2014 si ricalcolano i colspan delle combobox
		if(annoInt>=2014){
			GestoreRuntimeColspanCombox grcc = new GestoreRuntimeColspanCombox(modelloXml);
			modelloXml = grcc.getModelloXmlModificato();
		}
		
		// Unlike the parent, this runs without checking getAttivita.
		chiaveStudio_P.impostaDescrizioneCodiceAttivata(modelloXml);

		
		// The print data is built here from key and context rather than supplied by the caller,
		// and only completaDatiStampa is applied.
		IDatiStampa datiStampaV2 = new DatiInStampaGenerale(chiaveStudio_P,contesto);
		datiStampaV2.completaDatiStampa(datiStampaV2,hashcampi_P, modelloXml, pdfSdsTemplate,contesto, debugMode);

		
		// la gestisco come se fosse una nuova istanza
		ScatolaCinese scatolaCinese = new ScatolaCinese(document, writer);

		pdfSdsTemplate.stampa(document,datiStampaV2,writer);

		// solo per questione di prestazioni
		if(timestamp){
			long current = System.currentTimeMillis();
			long elaps = (current - millisecTemp);
			double elapss = elaps /1000.0;
			System.out.println("Stampa con lettura da xml eseguita in " + elapss + " secondi");
		}

		// Same rule as the parent: the document is closed only in a web context.
		if(this.getContesto().isAmbienteWeb()) {
			this.close(document);
		}
		return scatolaCinese;
	}
}
