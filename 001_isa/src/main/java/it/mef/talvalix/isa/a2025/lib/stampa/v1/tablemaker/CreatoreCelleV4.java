/*
 * Turns page-layout tags and style classes into iText PdfPCell objects and appends them to
 * PdfPTable instances for a printed form. stampaCellType gathers a CellType's elements into a
 * six-slot array by position and builds a small inner table from them. Each inner slot goes
 * through scriviCellElementInCellType to stampaOggettoXmlNellaCella, which branches on the tag's
 * runtime type and calls an aggiungiCella or inserisciCellaVuota overload. All of these build
 * their cells through one of the private creaCella variants. Every border goes through the shared
 * gestoreBordo. setColoreModelloScv must be called before creaCellaContenitore, because
 * coloreModello starts as null.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.ColoreModelloSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.GestoreBordo;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IGestoreValoriStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.ALLINEAMENTO_TESTO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.GestioneStyleClass;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.InterpreteStile;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.POSIZIONE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.svc.StampaModelloSvc;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CheckboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GapType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.PosizioneType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextareaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextfieldType;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class CreatoreCelleV4 implements ICreatoreCelle
{

	/**
	 * Read from the static StampaModelloSvc.gestoreBordo once, when the instance is built; the
	 * border calls in this class pass their cells to it.
	 */
	GestoreBordo gestoreBordo = StampaModelloSvc.gestoreBordo;
	/**
	 * Stays null until setColoreModelloScv is called; creaCellaContenitore dereferences it, so
	 * calling that method first throws NullPointerException.
	 */
	ColoreModelloSvc coloreModello = null;
		
	@Override
	public PdfPCell creaCellaContenitore(String colspan, PdfPTable contenuto) {
		PdfPCell cellaContainer = new PdfPCell(contenuto);
		cellaContainer.setBackgroundColor(coloreModello.getColoreChiaro());
		cellaContainer.setColspan(Integer.parseInt(colspan));
		gestoreBordo.settaBordo(cellaContainer);
		return cellaContainer;
	}
	
	
	
	/**
	 * A null colspan is treated as "1". The style-class default border is set first, and then the
	 * cell is passed to gestoreBordo.
	 */
	public PdfPCell creaCellaVuota(String colspan)
	{
		String cSpan = null;
		if (colspan == null)
			cSpan = "1";
		else
			cSpan = colspan;
		PdfPCell cell = new PdfPCell();
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		gestoreBordo.settaBordo(cell);
		cell.setColspan(Integer.parseInt(cSpan));
		return cell;
	}
	
	
	/**
	 * A null colspan gives span 1. creaCella(String, String) already ran settaBordo on the cell,
	 * and it runs again here after the span is set.
	 */
	public PdfPCell creaCella(String stiliConcatenati, String testo, String colspan)
	{
		PdfPCell cell = creaCella(stiliConcatenati, testo);
		int cSpan = 1;
		if (colspan != null)
			cSpan = Integer.parseInt(colspan);
		
		cell.setColspan(cSpan);
		gestoreBordo.settaBordo(cell);
		return cell;
	}
	
	
	
	
	@Override
	public void inserisciCellaVuota(PdfPTable table) {
		// Delegates with a span of one column.
		inserisciCellaVuota(table,"1");
	}
	
	
	
	@Override
	public void inserisciCellaVuota(PdfPTable table,String colspan) {
		
		// Same null-to-"1" rule as creaCellaVuota; any other non-numeric colspan makes parseInt
		// throw before the cell is added.
		String cSpan  = null;
		if  (colspan == null)
			cSpan = "1";
		else
			cSpan = colspan;
		
		
		PdfPCell cell = new PdfPCell();
		gestoreBordo.settaBordo(cell);
		cell.setColspan(Integer.parseInt(cSpan));
		
		table.addCell(cell);
	}
	
	@Override
	public void inserisciCellaVuota(PdfPTable table, String colspan,Color coloreSfondo) {
		
		String cSpan  = null;
		if  (colspan == null)
			cSpan = "1";
		else
			cSpan = colspan;
		
		
		PdfPCell cell = new PdfPCell();
		gestoreBordo.settaBordo(cell);
		cell.setColspan(Integer.parseInt(cSpan));
		// A null coloreSfondo leaves the background unset.
		settaColoreSfondoEventuale(cell, coloreSfondo);
		
		table.addCell(cell);
	}
	
	/**
	 * No colspan is set, so the cell spans one column. The colour is passed to setBackgroundColor
	 * as given, with no null check.
	 */
	public void inserisciCellaVuota(PdfPTable table,Color color)
	{
		PdfPCell cell = new PdfPCell();
		gestoreBordo.settaBordo(cell);
		cell.setBackgroundColor(color);
		table.addCell(cell);
	}
	
	
	@Override
	public void inserisciInterlinea(int numeroInterlinee, PdfPTable table) {
		
		
		// Adds one empty cell per iteration, each with a colspan equal to the table's column
		// count; a count of zero or less adds nothing.
		for (int i=0; i < numeroInterlinee; i++)
		{
			inserisciCellaVuota(table,Integer.toString(table.getNumberOfColumns()));
	    }
	}
	
	/**
	 * Inserisce una riga sottile a tutta larghezza con bordo inferiore del colore e spessore indicati.
	 */
	@Override
	public void inserisciRighetta(PdfPTable table,Color color,float width) {
		
				
		// The height of 0.5 and padding of 0.1 keep the row thin, so only the bottom border line
		// shows.
		int colonne = table.getNumberOfColumns();
		PdfPCell cell = new PdfPCell();
		cell.setFixedHeight(0.5f);
		gestoreBordo.settaBordo(cell);
		// The bottom colour and width are set after settaBordo, so that call cannot reset them.
		cell.setBorderColorBottom(color);
		cell.setBorderWidthBottom(width);
		cell.setColspan(colonne);
		cell.setPadding(0.1f);
		table.addCell(cell);
	}
	
	
	/**
	 * Sets the cell from the "style;alignment" string, then the span (null gives 1) and the
	 * optional background. A non-null allineamentoTesto replaces the horizontal alignment that
	 * came from the style string.
	 */
	public void aggiungiCella(PdfPTable table,String stiliConcatenati,String testo,String colspan,Color coloreSfondo,ALLINEAMENTO_TESTO allineamentoTesto)
	{
		PdfPCell cell = creaCella(stiliConcatenati, testo);
		int cSpan = 1;
		if (colspan != null)
			cSpan = Integer.parseInt(colspan);
		cell.setColspan(cSpan);
		gestoreBordo.settaBordo(cell);
		settaColoreSfondoEventuale(cell, coloreSfondo);
		if (allineamentoTesto != null)
			cell.setHorizontalAlignment(allineamentoTesto.value);
		table.addCell(cell);
	}
	
	
	/**
	 * With null the cell keeps whatever background creaCella took from its style class; otherwise
	 * this colour replaces it.
	 */
	private void settaColoreSfondoEventuale(PdfPCell cella,Color coloreDaApplicare)
	{
		if (coloreDaApplicare != null)
		{
			cella.setBackgroundColor(coloreDaApplicare);
		}
	}
	
	@Override
	public void aggiungiCella(PdfPTable table, String stiliConcatenati, String testo, Color coloreSfondo) {
		
		// No colspan is set here, so the cell spans one column.
		PdfPCell cell = creaCella(stiliConcatenati, testo);
		gestoreBordo.settaBordo(cell);
		settaColoreSfondoEventuale(cell, coloreSfondo);
		
		table.addCell(cell);
	}

	
	@Override
	public void aggiungiCella(PdfPTable table, CLASSI_STILE classeCella, String testo, String colspan,Color coloreSfondo,Color colorefont) {

		// This overload of creaCella also applies colorefont to the text font when it is not null.
		PdfPCell cell = creaCella(classeCella, testo,colorefont);
		gestoreBordo.settaBordo(cell);
		settaColoreSfondoEventuale(cell, coloreSfondo);
		
		int cSpan = 1;
		if (colspan != null)
			cSpan = Integer.parseInt(colspan);
		
		cell.setColspan(cSpan);
		table.addCell(cell);
	}
	
	
	
	public void aggiungiCella(PdfPTable table, CLASSI_STILE classeCella, String testo, Color coloreSfondo,Color coloreFont) 
	{
		PdfPCell cell = creaCella(classeCella, testo,coloreFont);
		gestoreBordo.settaBordo(cell);
		settaColoreSfondoEventuale(cell, coloreSfondo);
		table.addCell(cell);
	}
	
	@Override
	public void aggiungiCella(PdfPTable table, CLASSI_STILE classeCella, String testo, String colspan,Color coloreSfondo) {

		// The border comes only from creaCella, which runs gestoreBordo and then the style-class
		// border; nothing further is applied here.
		PdfPCell cell = creaCella(classeCella, testo);
		settaColoreSfondoEventuale(cell,coloreSfondo);
		
		int cSpan = 1;
		if (colspan != null)
			cSpan = Integer.parseInt(colspan);
		
		cell.setColspan(cSpan);
		table.addCell(cell);
	}
	
	
	@Override
	public void aggiungiCella(PdfPTable table, CLASSI_STILE classeCella, String testo, Color coloreSfondo) {

		// Span stays one column. A null coloreSfondo keeps the style-class background.
		PdfPCell cell = creaCella(classeCella, testo);
		
		settaColoreSfondoEventuale(cell,coloreSfondo);
		
		table.addCell(cell);
	}
	
	
	/**
	 * Builds a single-chunk cell styled entirely by classeCella. Font, text format, wrapping, both
	 * alignments, cell and chunk backgrounds and the border all come from GestioneStyleClass.
	 */
	private PdfPCell creaCella(CLASSI_STILE classeCella, String testo) {
		
		Font font = GestioneStyleClass.getLabelFont(classeCella);
		// Null and empty text both end up as two spaces before formatting, so formattaTesto and
		// the Chunk always receive non-empty text.
		if (testo == null) testo = "";
		
		if (testo.equalsIgnoreCase(""))
			testo = "  ";
		
		
		testo = GestioneStyleClass.formattaTesto(classeCella, testo);
		
		Chunk chunk = new Chunk(testo, font);
		chunk.setTextRise(0f);
		
		Phrase phrase = new Phrase(chunk);

		PdfPCell cell = new PdfPCell(phrase);

		boolean noWrap = GestioneStyleClass.getWrapping(classeCella);
		cell.setNoWrap(noWrap);
		
		int hAlign = GestioneStyleClass.getHAlign(classeCella);
		cell.setHorizontalAlignment(hAlign);
		int vAlign = GestioneStyleClass.getVAlign(classeCella);
		cell.setVerticalAlignment(vAlign);

		Color color = GestioneStyleClass.getCellColor(classeCella);
		
		if (color != null)
			cell.setBackgroundColor(color);
		
		Color bgColor = GestioneStyleClass.getChunkBGColor(classeCella);

		if (bgColor != null)
			chunk.setBackground(bgColor);
		
		// settaBordo runs first, then setBorder applies the style class's own border sides.
		gestoreBordo.settaBordo(cell);
		
		int cellBorder = GestioneStyleClass.getCellBorder(classeCella);
		cell.setBorder(cellBorder);

		// When the style class gives only a top border, the left and right widths are set to 0.5
		// and setUseBorderPadding(true) lets the border widths count in the padding.
		if (cellBorder == Rectangle.TOP)
		{
			cell.setBorderWidthLeft(0.5f);
			cell.setBorderWidthRight(0.5f);
			cell.setUseBorderPadding(true);
		}
		
		// The 0.1 padding keeps the text close to the cell edges; setUseDescender lets the font's
		// descender count when placing the text vertically.
		cell.setPadding(0.1f);

		cell.setUseDescender(true);
		return cell;
	}

	
	
	/**
	 * Same steps as creaCella(CLASSI_STILE, String), with one difference: a non-null coloreFont is
	 * set on the Font object that getLabelFont returned, before the Chunk is built.
	 */
	private PdfPCell creaCella(CLASSI_STILE classeCella, String testo, Color coloreFont) {
		
		Font font = GestioneStyleClass.getLabelFont(classeCella);
		if (coloreFont != null)
		{
			// Changes the Font object returned by getLabelFont rather than a new one.
			font.setColor(coloreFont);
		}
		
		if (testo == null) testo = "";
		
		if (testo.equalsIgnoreCase(""))
			testo = "  ";
		
		
		testo = GestioneStyleClass.formattaTesto(classeCella, testo);
		
		Chunk chunk = new Chunk(testo, font);
		chunk.setTextRise(0f);
		
		Phrase phrase = new Phrase(chunk);

		PdfPCell cell = new PdfPCell(phrase);

		boolean noWrap = GestioneStyleClass.getWrapping(classeCella);
		cell.setNoWrap(noWrap);
		
		int hAlign = GestioneStyleClass.getHAlign(classeCella);
		cell.setHorizontalAlignment(hAlign);
		int vAlign = GestioneStyleClass.getVAlign(classeCella);
		cell.setVerticalAlignment(vAlign);

		Color color = GestioneStyleClass.getCellColor(classeCella);
		
		if (color != null)
			cell.setBackgroundColor(color);
		
		Color bgColor = GestioneStyleClass.getChunkBGColor(classeCella);

		if (bgColor != null)
			chunk.setBackground(bgColor);
		
		gestoreBordo.settaBordo(cell);
		
		int cellBorder = GestioneStyleClass.getCellBorder(classeCella);
		cell.setBorder(cellBorder);

		if (cellBorder == Rectangle.TOP)
		{
			cell.setBorderWidthLeft(0.5f);
			cell.setBorderWidthRight(0.5f);
			cell.setUseBorderPadding(true);
		}
		
		cell.setPadding(0.1f);

		cell.setUseDescender(true);
		return cell;
	}

	/**
	 * Unlike the CLASSI_STILE variants, null text becomes "" rather than two spaces, formattaTesto
	 * is not applied, and setBorder is never called. The style-class border is only used to test
	 * for a top-only border.
	 */
	private PdfPCell creaCella(String stili, String testo) {
		
		// gli stili sono nella forma "stilePrincipale;allineamento"
		String stilePrincipale;
		String allineamento = "";
		// A null stili is passed on as a null main style, and allineamento stays "".
		if (stili != null)
		{
			if (stili.indexOf(';') != -1)
			{
				// Splits at the first ';' only: "a;b;c" gives main style "a" and alignment "b;c".
				stilePrincipale = stili.substring(0,stili.indexOf(';'));
				allineamento = stili.substring(stili.indexOf(';') + 1);
			}
			else
				stilePrincipale = stili;
		}
		else
			stilePrincipale = stili;

		
		PdfPCell cell = new PdfPCell();
		
		CLASSI_STILE classeCella = InterpreteStile.getClasseStileDaStyleClass(stilePrincipale);
		Font font = GestioneStyleClass.getLabelFont(classeCella);

		testo = testo == null ? "" : testo;
		Chunk chunk = new Chunk(testo, font);

		Phrase phrase = new Phrase(chunk);

		cell.setPhrase(phrase);
		boolean noWrap = GestioneStyleClass.getWrapping(classeCella);
		cell.setNoWrap(noWrap);

		int hAlign = GestioneStyleClass.getHAlign(classeCella);
		cell.setHorizontalAlignment(hAlign);
		//apply mannual horizontal align if required
		if (!allineamento.equals(""))
		{
			// The alignment suffix is resolved as a style class in its own right, and only its
			// horizontal alignment is used. It replaces the one set from the main style.
			hAlign = GestioneStyleClass.getHAlign(InterpreteStile.getClasseStileDaStyleClass(allineamento));
			cell.setHorizontalAlignment(hAlign);
		}
		
		int vAlign = GestioneStyleClass.getVAlign(classeCella);
		cell.setVerticalAlignment(vAlign);

		Color color = GestioneStyleClass.getCellColor(classeCella);
		if (color != null)
			cell.setBackgroundColor(color);
		
		Color bgColor = GestioneStyleClass.getChunkBGColor(classeCella);

		if (bgColor != null)
			chunk.setBackground(bgColor);


		int cellBorder = GestioneStyleClass.getCellBorder(classeCella);
		
		gestoreBordo.settaBordo(cell);
		
		if (cellBorder == Rectangle.TOP)
		{
			cell.setBorderWidthLeft(0.5f);
			cell.setBorderWidthRight(0.5f);
			cell.setUseBorderPadding(true);
		}
		
		cell.setPadding(0.1f);

		cell.setUseDescender(true);

		return cell;
	}


	
	
	/**
	 * Turns a numeric value into the checkbox text. The value is trimmed and parsed as a double,
	 * then cast to int, which truncates toward zero. Examples: "1" or "1.7" gives 1, which becomes
	 * "si"; "" or "0.9" gives 0, which becomes "no"; "2" or "-1" becomes a single space.
	 * Non-numeric text throws NumberFormatException, and null throws NullPointerException.
	 */
	private String getConvertiValorePerCheckBox(String valore)
	{
		int val = 0;
		String out = "";
		if (!(valore.equals("")))
			val = (int) Double.parseDouble(valore.trim());

		switch (val)
		{
		case 0:
			out = "no";
			break;
		case 1:
			out = "si";
			break;

		default:
			out = " ";
		}

		return out;
	}
	
	

	@Override
	public void stampaOggettoXmlNellaCella(TagType tag, PdfPTable table, IDatiStampa datiStampa,int incrementoCodicePerMultiplo,int colspanInt,Color coloreSfondo,ALLINEAMENTO_TESTO allineamentoTesto) throws Exception {
		
		Utility utility = new Utility();
		IGestoreValoriStampa gestoreValore = datiStampa.getGestoreValoriStampa();
		
		String anno = datiStampa.getCampiChiave().getAnno();
		// Only ModelCellType tags replace this "0" with a fetched value; for other tags every
		// branch that uses valore receives "0".
		String valore = "0";
		String codice = "";
		boolean presenzaModel = true;
		String colspan = Integer.toString(colspanInt);

		if (tag instanceof ModelCellType)
		{
			codice = ((ModelCellType)tag).getCodice();
			// When the tag has no model, the one stored for its id in datiStampa.getModelChiave()
			// is written back onto the tag. Later calls with the same tag then find a model
			// (possibly null).
			if (((ModelCellType) tag).getModel() == null)
			{
				presenzaModel = false;
				ModelType modelDaChiave = tentaRecuperoModelDaChiave(tag, datiStampa);
				((ModelCellType) tag).setModel(modelDaChiave);
			}
			// A nonzero increment rewrites the field code for a repeated block before lookup, and
			// getValue still receives the same increment.
			if (incrementoCodicePerMultiplo != 0)
				codice = utility.incrementaCodiceCampoPerMultiplo(codice,incrementoCodicePerMultiplo);

			valore = gestoreValore.getValue(codice,incrementoCodicePerMultiplo,tag,anno);

		}
		
		// Gap gives an empty cell; textfield, checkbox, combobox and textarea use the style class
		// derived from the tag type and ignore allineamentoTesto. Labels use their own style-class
		// string. A tag of any other type adds no cell.
		if (tag instanceof GapType)
		{
			inserisciCellaVuota(table, colspan,coloreSfondo);
		}
		else if (tag instanceof TextfieldType)
		{

			aggiungiCella(table, InterpreteStile.getClasseStileDaType(tag), valore, colspan,coloreSfondo);
		}
		else if (tag instanceof LabelType)
		{
			valore = ((LabelType)tag).getTesto();
			String stile = "";
			try
			{
				// When the style class is null, calling equalsIgnoreCase on it throws
				// NullPointerException; the catch then falls back to the label's plain text.
				stile = tag.getStyleClass();
				if (tag.getStyleClass().equalsIgnoreCase("codice"))
				{  //se ho in casa una label con codice, ma ho una multipla allora devo manipolare la label
					if (incrementoCodicePerMultiplo != 0)
						valore = utility.incrementaCodiceCampoPerMultiplo(((LabelType)tag).getTesto(),incrementoCodicePerMultiplo);
				}
			}
			catch ( NullPointerException e)
			{
				valore = ((LabelType)tag).getTesto();
			}
			
			// Works out the same value again with an explicit null check: the label text, with its
			// code incremented only for style class "codice" (any case) and a nonzero increment.
			if (tag.getStyleClass() == null)
				valore = ((LabelType)tag).getTesto();
			else
			{
				valore = ((LabelType)tag).getTesto(); 
				if (tag.getStyleClass().equalsIgnoreCase("codice"))
				{
					 if (incrementoCodicePerMultiplo != 0)
						 valore = utility.incrementaCodiceCampoPerMultiplo(((LabelType)tag).getTesto(),incrementoCodicePerMultiplo);
				}
			}
			
			// The style string may carry a ";alignment" suffix, and a non-null allineamentoTesto
			// then overrides it inside aggiungiCella.
			aggiungiCella(table, tag.getStyleClass(), valore, colspan,coloreSfondo,allineamentoTesto);
		}
		else if (tag instanceof CheckboxType)
		{
			valore = getConvertiValorePerCheckBox(valore);
			
			aggiungiCella(table, InterpreteStile.getClasseStileDaType(tag), valore, colspan,coloreSfondo);
		}
		else if (tag instanceof ComboboxType)
		{
			// The stored value is replaced by its combobox description, looked up with the year
			// and the model code.
			String testo = gestoreValore.getDescrizioneCombo(valore, (ComboboxType)tag,anno, datiStampa.getCodiceModello());

			aggiungiCella(table, InterpreteStile.getClasseStileDaType(tag), testo, colspan,coloreSfondo);
		}
		else if (tag instanceof TextareaType)
		{
			aggiungiCella(table, InterpreteStile.getClasseStileDaType(tag), valore, colspan,coloreSfondo);
		}
	}


	
	/**
	 * Returns the model stored under the tag's id, or null when the id is not a key.
	 */
	private ModelType tentaRecuperoModelDaChiave(TagType tag, IDatiStampa datiStampa)
	{
		String idTag = tag.getId();
		ModelType myModelType = null;
		myModelType = datiStampa.getModelChiave().containsKey(idTag) ? datiStampa.getModelChiave().get(idTag) : null; 
		
		return myModelType;
	}

	
	@Override
	public void stampaCellType(CellType tag, PdfPTable tabellaGenerale, IDatiStampa datiStampa,int incrementoCodicePerMultiplo) throws Exception {
		
		// Picks the inner column widths from the cell's content and delegates.
		float[] dimensioneCella = getDimensioneCellaTabellareSuBaseContenuto(tag);
		stampaCellType(tag, tabellaGenerale, datiStampa, incrementoCodicePerMultiplo, dimensioneCella);
	}



	
	/**
	 * Relative widths for the three inner columns. The default is 10/80/10; if any element is a
	 * combobox it becomes 0/100/0, so the middle column takes the whole width. The loop does not
	 * stop early, but the outcome is the same.
	 */
	private float[] getDimensioneCellaTabellareSuBaseContenuto(CellType cellType)
	{
		float[] dimStandard = { 10, 80, 10 };
		float[] dimCombobox = { 0, 100, 0 };
		float[] out = dimStandard;
		
		List<JAXBElement<? extends CellElementType>> contenutoCella = cellType.getCellElement();
		Iterator<JAXBElement<? extends CellElementType>> cellElementIterator = contenutoCella.iterator();
		while (cellElementIterator.hasNext())
		{
			JAXBElement<? extends CellElementType> tagInternoCella = cellElementIterator.next();

			if (tagInternoCella.getValue() instanceof ComboboxType )
			{
				out = dimCombobox;

			}
		}
		
		return out;
	}
	
	@Override
	public void stampaCellType(CellType tag, PdfPTable tabellaGenerale, IDatiStampa datiStampa,
			int incrementoCodicePerMultiplo, float[] dimensioneCella) throws Exception {

		
		// The same array sets the column count and the relative widths of the inner table.
		PdfPTable cella = new PdfPTable(dimensioneCella);
		cella.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		cella.setTotalWidth(dimensioneCella);

		
		// ogni elemento viene collocato nella griglia interna secondo la sua posizione
		CellElementType[] elementiDaPosizionareTMP = {null, null, null, null, null, null};

		List<JAXBElement<? extends CellElementType>> contenutoDellaCella = tag.getCellElement();

		Iterator<JAXBElement<? extends CellElementType>> cellElementIterator = contenutoDellaCella.iterator();

		// Each element goes into the slot that POSIZIONE gives for its position. Two elements with
		// the same position share one slot, so the later one replaces the earlier.
		while (cellElementIterator.hasNext())
		{
			JAXBElement<? extends CellElementType> cellElement = cellElementIterator.next();
			PosizioneType p = cellElement.getValue().getPosizione();
			int indexInGriglia = POSIZIONE.getArrayIndex(p);
			elementiDaPosizionareTMP[indexInGriglia] = cellElement.getValue();
		}
		
		
		// CellaTabellare turns the six slots into MiniCellaInterna entries, each carrying the tag
		// or filler flag, the assigned colspan, the background and the alignment used below.
		CellaTabellare cellaTabellare = new  CellaTabellare(elementiDaPosizionareTMP);
		
		
		MiniCellaInterna celleInterne[] = cellaTabellare.getCellePresenti();

		// Slots are written in reading order, the three top positions and then the three middle
		// ones, because PdfPTable fills cells left to right in the order they are added.
		scriviCellElementInCellType(celleInterne[POSIZIONE.altoSx.arrayIndex], cella, datiStampa, incrementoCodicePerMultiplo);
		scriviCellElementInCellType(celleInterne[POSIZIONE.alto.arrayIndex], cella, datiStampa, incrementoCodicePerMultiplo);
		scriviCellElementInCellType(celleInterne[POSIZIONE.altoDx.arrayIndex], cella, datiStampa, incrementoCodicePerMultiplo);
		
		scriviCellElementInCellType(celleInterne[POSIZIONE.sx.arrayIndex], cella, datiStampa, incrementoCodicePerMultiplo);
		scriviCellElementInCellType(celleInterne[POSIZIONE.centro.arrayIndex], cella, datiStampa, incrementoCodicePerMultiplo);
		scriviCellElementInCellType(celleInterne[POSIZIONE.dx.arrayIndex], cella, datiStampa, incrementoCodicePerMultiplo);

		
		// Pads any unfinished last row, because iText does not draw an incomplete row.
		cella.completeRow();

		PdfPCell cellaContenitore = new PdfPCell();
		
		cellaContenitore.addElement(cella);

		// A missing colSpan on the tag means the container spans one column of the outer table.
		String valoreColspan = tag.getColSpan() == null ? "1" : tag.getColSpan().toString();

		cellaContenitore.setColspan(Integer.parseInt(valoreColspan));

		tabellaGenerale.addCell(cellaContenitore);
	}
		
		
		/**
		 * A slot whose tag is a CellElementType is printed with its assigned colspan, background
		 * and alignment. Otherwise a filler slot gets a one-column empty cell. A slot that is
		 * neither adds nothing, which can leave the row short until completeRow pads it.
		 */
		private void scriviCellElementInCellType(MiniCellaInterna cellaInterna,PdfPTable tabellaOutput,IDatiStampa datiStampa,int incrementoCodicePerMultiplo) throws Exception
		{
			if (cellaInterna.getTag() instanceof CellElementType)
			{
				stampaOggettoXmlNellaCella(cellaInterna.getTag(), tabellaOutput, datiStampa, incrementoCodicePerMultiplo, 
										   cellaInterna.getColspanAssegnato(),cellaInterna.getDebugBackGroundColor(),cellaInterna.getAllineamentoTesto());
			}
			else if (cellaInterna.isCellaFiller())
			{
				inserisciCellaVuota(tabellaOutput);
			}
		}
		
	

	/**
	 * Supplies the colour service that creaCellaContenitore reads; it must run before that method.
	 */
	@Override
	public void setColoreModelloScv(ColoreModelloSvc c) {
		coloreModello = c;
		
	}



	@Override
	public void aggiungiCella(PdfPTable table, CLASSI_STILE classeCella, Phrase phrase, String colspan, Color coloreSfondo,
			Color colorefont) {
	}

}
