/*
 * Builds the page header for the form titled "Revoca concordato preventivo biennale", replacing
 * the header logic inherited from CreatoreStruttureV3. stampaIntestazionePaginaConLogoModello adds
 * the header from creaHeaderRevocaCPBvBase straight to the document. creaHeaderPaginaIsa instead
 * returns the header from creaHeaderRevocaCPB for the caller to place. Both headers fill the
 * LARGHEZZA_COLONNE_INTESTAZIONE_ISA columns in this order: an empty cell, a year-specific model
 * logo, the nested box from getBloccoCFeLogo, an empty cell, the centred title, another empty
 * cell, and a spacing row. Image paths come from PathBuilder and are resolved on the classpath.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.PathBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.GestioneStyleClass;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class CreatoreStruttureV4RevocaCPB extends CreatoreStruttureV3 {

	public CreatoreStruttureV4RevocaCPB(IDatiStampa datiStampa) {
		super(datiStampa);
	}
	
	/**
	 * Writes the header to the document at once using the base variant. The page therefore gets a
	 * logo scaled to at most 100 by 99 points and a white title cell, unlike the table that
	 * creaHeaderPaginaIsa returns.
	 */
	@Override
	public void stampaIntestazionePaginaConLogoModello(Document document,	IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		PdfPTable header = creaHeaderRevocaCPBvBase(datiStampa);
		document.add(header);
	}	
		
	/**
	 * Returns the header without adding it, so placement is left to the caller. This variant gives
	 * the logo a light blue cell and ends with a green title background.
	 */
	@Override
	public PdfPTable creaHeaderPaginaIsa(IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		return creaHeaderRevocaCPB(datiStampa);
	}
	
	/**
	 * PdfPTable fills columns left to right in the order of addCell calls. Adding or removing any
	 * cell here therefore shifts every later item into a different column.
	 */
	private PdfPTable creaHeaderRevocaCPB(IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		this.coloreModello = super.coloreModello;
		Utility utility = new Utility();
		PdfPTable table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_ISA);
		table.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		table.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		creatoreCelle.inserisciCellaVuota(table);

		String anno = datiStampa.getCampiChiave().getAnno();
		// The logo path depends on both the model code and the year from the key fields, so each
		// year needs its own image resource.
		String urlImgModello = new PathBuilder().buildPathImgLogoCPBAnnualizzato(datiStampa.getCodiceModello(), anno);
		URL url = getClass().getResource(urlImgModello);
		Image img = Image.getInstance(url);
		// scaleToFit keeps the aspect ratio, so the logo shrinks to fit inside 100 by 79 points
		// without distortion.
		img.scaleToFit(100, 79);
		PdfPCell cellLogo = new PdfPCell(img);
		cellLogo.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cellLogo.setBackgroundColor(AZZURRO_CHIARO);
		table.addCell(cellLogo);
		
		//Codice fiscale
		Font fontCFPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE",fontCFPrincipale);
		fontCFPrincipale.setColor(this.coloreModello.getColoreScuro());
		
		Font fontCFPrincipaleValore = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE_VALORE);
		String cfPiva = utility.formattaCFoPIVAxTestata(datiStampa.getCf());
		// The leading newline puts the formatted code on its own line below the "CODICE FISCALE"
		// label.
		Chunk chunkCFrincipaleValore = new Chunk("\n".concat(cfPiva),fontCFPrincipaleValore);
		Phrase phrase = new Phrase();
		phrase.add(new Paragraph(chunkCFPrincipale));
		phrase.add(new Paragraph(chunkCFrincipaleValore));
		
		PdfPCell cellCf = new PdfPCell(new Phrase(phrase));
		cellCf.setIndent(50);
		cellCf.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cellCf.setBackgroundColor(GRIGIO);
		
		// The cell placed in this column comes from getBloccoCFeLogo, which builds its own tax
		// code grid from the raw code.
		table.addCell(getBloccoCFeLogo(datiStampa.getCf()));
		
		String nomeModello = "Revoca concordato preventivo biennale";

		creatoreCelle.inserisciCellaVuota(table);
		
		Font fontNomeModelloPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_MODELLO_PRINCIPALE);
		Chunk chunkNomeModelloPrincipale = new Chunk(nomeModello,fontNomeModelloPrincipale);
		fontNomeModelloPrincipale.setColor(Color.BLACK);
		// The title takes its size from the quadro-name style class while its colour is fixed to
		// black, whatever the model colours are.
		fontNomeModelloPrincipale.setSize(GestioneStyleClass.getLabelFontSize(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		phrase = new Phrase();
		phrase.add(chunkNomeModelloPrincipale);
		
		PdfPCell cellConcordatoPreventivoBiennale = new PdfPCell(phrase);
		cellConcordatoPreventivoBiennale.setBackgroundColor(this.coloreModello.getColoreScuro());
		cellConcordatoPreventivoBiennale.setBackgroundColor(Color.green);
		cellConcordatoPreventivoBiennale.setBorder(GestioneStyleClass.getDefaultCellBorder());
		impostaTestoAlCentroDellaCella(cellConcordatoPreventivoBiennale);

		table.addCell(cellConcordatoPreventivoBiennale);					
		
		creatoreCelle.inserisciCellaVuota(table);

		// The spacing row closes the header so that the next content added to the document starts
		// below it.
		creatoreCelle.inserisciInterlinea(2,table);
		
		return table;
	}

	/**
	 * Uses the same column sequence as creaHeaderRevocaCPB, so layout changes must be made in both
	 * methods. Here the logo cell has no background, the logo may be up to 99 points tall, the
	 * title cell ends up white, and the title capitalises "Concordato".
	 */
	private PdfPTable creaHeaderRevocaCPBvBase(IDatiStampa datiStampa) throws DocumentException, MalformedURLException, IOException {
		this.coloreModello = super.coloreModello;
		Utility utility = new Utility();
		PdfPTable table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_ISA);
		table.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		table.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		creatoreCelle.inserisciCellaVuota(table);

		String anno = datiStampa.getCampiChiave().getAnno();
		String urlImgModello = new PathBuilder().buildPathImgLogoCPBAnnualizzato(datiStampa.getCodiceModello(), anno);
		URL url = getClass().getResource(urlImgModello);
		Image img = Image.getInstance(url);
		img.scaleToFit(100, 99);
		PdfPCell cellLogo = new PdfPCell(img);
		cellLogo.setBorder(GestioneStyleClass.getDefaultCellBorder());
		table.addCell(cellLogo);
		
		//Codice fiscale
		Font fontCFPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE",fontCFPrincipale);
		fontCFPrincipale.setColor(this.coloreModello.getColoreScuro());
		
		Font fontCFPrincipaleValore = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE_VALORE);
		String cfPiva = utility.formattaCFoPIVAxTestata(datiStampa.getCf());
		Chunk chunkCFrincipaleValore = new Chunk("\n".concat(cfPiva),fontCFPrincipaleValore);
		Phrase phrase = new Phrase();
		phrase.add(new Paragraph(chunkCFPrincipale));
		phrase.add(new Paragraph(chunkCFrincipaleValore));
		
		PdfPCell cellCf = new PdfPCell(new Phrase(phrase));
		cellCf.setIndent(50);
		cellCf.setBorder(GestioneStyleClass.getDefaultCellBorder());
		
		table.addCell(getBloccoCFeLogo(datiStampa.getCf()));
		
		String nomeModello =  "Revoca Concordato preventivo biennale";

		
		creatoreCelle.inserisciCellaVuota(table);
		
		Font fontNomeModelloPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_MODELLO_PRINCIPALE);
		Chunk chunkNomeModelloPrincipale = new Chunk(nomeModello,fontNomeModelloPrincipale);
		fontNomeModelloPrincipale.setColor(Color.BLACK);
		fontNomeModelloPrincipale.setSize(GestioneStyleClass.getLabelFontSize(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		phrase = new Phrase();
		phrase.add(chunkNomeModelloPrincipale);
		
		PdfPCell cellConcordatoPreventivoBiennale = new PdfPCell(phrase);
		cellConcordatoPreventivoBiennale.setBackgroundColor(this.coloreModello.getColoreScuro());
		cellConcordatoPreventivoBiennale.setBackgroundColor(Color.white);
		cellConcordatoPreventivoBiennale.setBorder(GestioneStyleClass.getDefaultCellBorder());
		impostaTestoAlCentroDellaCella(cellConcordatoPreventivoBiennale);

		table.addCell(cellConcordatoPreventivoBiennale);					
		
		creatoreCelle.inserisciCellaVuota(table);

		creatoreCelle.inserisciInterlinea(2,table);
		
		return table;
	}

	/**
	 * Builds a nested table with LARGHEZZA_COLONNE_INTESTAZIONE_BOX_CF_LOGO widths. The first row
	 * has an empty cell and the right-aligned agency logo, then a spacing row, then an empty cell
	 * and the right-aligned tax code grid from getGrigliaCfPiva. The table is wrapped in a
	 * borderless cell so the header can treat it as one column.
	 */
	@Override
	public PdfPCell getBloccoCFeLogo(String cfPiva) throws BadElementException,
	MalformedURLException, IOException {
		new Utility(); 
		
		PdfPTable table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_BOX_CF_LOGO);
		
		creatoreCelle.inserisciCellaVuota(table);

		String pathLogoAE = new PathBuilder().buildPathImgLogoAgenziaEntrate();
		URL url = getClass().getResource(pathLogoAE);
		Image img = Image.getInstance(url);
		// The agency logo keeps its aspect ratio within 80 by 50 points.
		img.scaleToFit(80, 50);
		PdfPCell cellLogoAE = new PdfPCell(img);
		cellLogoAE.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cellLogoAE.setBorder(GestioneStyleClass.getDefaultCellBorder());
		table.addCell(cellLogoAE);

	
		// completeRow pads any columns left in the current row, so the spacing row always starts
		// on a fresh row whatever the width array's length.
		table.completeRow();
		
		creatoreCelle.inserisciInterlinea(8, table);
		
		creatoreCelle.inserisciCellaVuota(table);
		
		PdfPCell grigliaCf = getGrigliaCfPiva(cfPiva);
		grigliaCf.setHorizontalAlignment(Element.ALIGN_RIGHT);	
		
		table.addCell(grigliaCf);
		
		// Closing this row means the nested table contains only complete rows before it is wrapped
		// in the outer cell.
		table.completeRow();
		
		PdfPCell cell = new PdfPCell(table); 
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		return cell;
	}
	
	
}
