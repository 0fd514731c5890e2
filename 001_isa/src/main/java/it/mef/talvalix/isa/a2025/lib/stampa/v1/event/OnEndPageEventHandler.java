/*
 * Draws a footer on each finished PDF page, plus an optional rotated watermark, as an iText page
 * event helper. onOpenDocument must run first: it loads Helvetica, takes the one timestamp shared
 * by all pages and creates the template that will hold the total page count. onEndPage writes the
 * footer text and places that still-empty template after it. onCloseDocument then writes the count
 * into the template, so every page shows the same total.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.event;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IsaStampaAbstract;

import java.io.IOException;
import java.text.SimpleDateFormat;

public class OnEndPageEventHandler extends PdfPageEventHelper {
	// caratteri del piede pagina
    private final int FONT_SIZE = 8;
    private final String fontName = BaseFont.HELVETICA;
    protected PdfTemplate total;
    protected BaseFont helv;
	// variabili relative al comunicato
    private IsaStampaAbstract sdsStampa = null;
    private String timestamp = "";
    private Phrase watermark = null;    
	
    
	private boolean timestampOff = false ;

	public OnEndPageEventHandler(IsaStampaAbstract s, boolean timestampDisabilitato, Phrase watermark){
		sdsStampa = s;
		this.timestampOff = timestampDisabilitato ;
		this.watermark = watermark;
	}

    public void onOpenDocument(PdfWriter writer, Document document) {
        // The template is placed on every page but filled only at close, when the total is known;
        // its bounding box reaches 20 units left of and below the origin, where the count's
        // baseline sits.
        total = writer.getDirectContent().createTemplate(100, 100);
        total.setBoundingBox(new Rectangle(-20, -20, 100, 100));
        try {
			 helv =  BaseFont.createFont(fontName, BaseFont.WINANSI, false);
			 if ( ! timestampOff ) {
				 // Taken once at open, so all pages carry the same date and time; when disabled it
				 // stays empty.
				 timestamp = creaTimeStamp(); 
			 }
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
     }

    public void onEndPage(PdfWriter writer, Document document) {

    	String timeStamp = "Documento prodotto in data: " + timestamp + " - http://www.agenziaentrate.it/";
    	// With the timestamp disabled, the footer is reduced to the page numbering alone.
    	timeStamp = timestampOff ? "" : "Documento prodotto in data: " + timestamp + " - http://www.agenziaentrate.it/ -";
    	
    	PdfContentByte cb = writer.getDirectContent();
        cb.saveState();
       
        if (watermark != null){
        	// Centred on fixed page coordinates and rotated 45 degrees.
        	ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
        			watermark, 337, 500, 45);
        }
        
        // Ends with "di " because the total is drawn right after it by the template, e.g. "Pagina
        // 2 di " followed by the count.
        String text = timeStamp.concat(" Pagina " + writer.getPageNumber() + " di ");
        float textBase = document.bottom() - 20;
        float textSize = helv.getWidthPoint(text, FONT_SIZE);
        cb.beginText();
        cb.setFontAndSize(helv, FONT_SIZE);

        // ------------ layout a destra ----------------- //
        float adjust = helv.getWidthPoint("0", FONT_SIZE);
        // Right-aligns the text so it ends one "0" width before the right margin, exactly where
        // the template is added; with right 550, text width 200 and a 4-unit "0", the text starts
        // at 346 and the count at 546.
        cb.setTextMatrix(document.right() - textSize - adjust, textBase);
        cb.showText(text);
        cb.endText();
        cb.addTemplate(total, document.right() - adjust, textBase);
        // ------------------------------------------------ //

        cb.restoreState();
    }

    public void onCloseDocument(PdfWriter writer, Document document) {
        total.beginText();
        total.setFontAndSize(helv, FONT_SIZE);
        total.setTextMatrix(0, 0);
        // The count written is the writer's page number at close minus one, e.g. 4 becomes 3.
        total.showText(String.valueOf(writer.getPageNumber() - 1));
        total.endText();
    }
    
    private String creaTimeStamp() {
		String out = "";		
		java.util.Date data = new java.util.Date();
		java.sql.Timestamp ts = new java.sql.Timestamp(data.getTime());
		// Day and month are zero-padded but the hour is not, e.g. 9:07 rather than 09:07.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy H:mm");
		
		out = sdf.format(ts);
		return out;
		
	}
}
