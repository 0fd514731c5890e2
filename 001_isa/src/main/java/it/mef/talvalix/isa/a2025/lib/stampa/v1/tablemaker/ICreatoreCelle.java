/*
 * Declares the cell-level operations used to fill iText PdfPTable objects: spacer rows, empty
 * cells, horizontal rules, styled text cells and cells built from XML model elements (TagType,
 * CellType) with the values in IDatiStampa. Column spans travel as strings such as "1" or "3", not
 * as ints. Colours come from the caller for each cell. Template colours are supplied once through
 * setColoreModelloScv, so an implementation needs that call before it draws cells that depend on
 * the model's colours.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.ColoreModelloSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.ALLINEAMENTO_TESTO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;

import java.awt.Color;

/**
 * Interfaccia di creazione delle celle PDF
 * 
 *
 */
public interface ICreatoreCelle {
    public static final int   NO_BORDO = 0;
    public static final int BORDO_DA_STAMPARE = 1;
	// ----- STANDARD -----
	
	public void inserisciRighetta(PdfPTable t, Color color, float larghezza);
	public void inserisciInterlinea(int i, PdfPTable t);
	public void inserisciCellaVuota(PdfPTable t);
	public void inserisciCellaVuota(PdfPTable t, String coloSpan);
	public void inserisciCellaVuota(PdfPTable t, String coloSpan, Color color);
	
	/**
	 * Plain cell without a CLASSI_STILE font class; the overloads below take a style class first,
	 * and the two longest ones also set a border colour.
	 */
	public void aggiungiCella(PdfPTable t, String text, String colspan, Color color);
	
	// ----- XML -----
	public void aggiungiCella(PdfPTable t, CLASSI_STILE stileFont, String text, Color coloreSfondo);
	public void aggiungiCella(PdfPTable t, CLASSI_STILE stileFont, String text, String colspan, Color coloreSfondo);
	public void aggiungiCella(PdfPTable t, CLASSI_STILE stileFont, String text, String colspan, Color hexColor, Color coloreBordo);
	public void aggiungiCella(PdfPTable t, CLASSI_STILE stileFont, Phrase text, String colspan, Color hexColor, Color coloreBordo);
	/**
	 * numCol and numRiga give the cell's grid position, and allineamentoTestoCella sets the
	 * alignment of the object's text.
	 */
	public void stampaOggettoXmlNellaCella(TagType objXml, PdfPTable t, IDatiStampa datiStampa, int numCol, int numRiga, 
			Color hexColor, ALLINEAMENTO_TESTO allineamentoTestoCella) throws Exception;
	
    public void stampaCellType(CellType cellModel, PdfPTable t, IDatiStampa datiStampa, int numRigaTabella) throws Exception;
    /**
     * Overload taking explicit column widths for the cell's content instead of widths derived from
     * the model.
     */
    public void stampaCellType(CellType cellModel, PdfPTable t, IDatiStampa datiStampa, int numRigaTabella, float[] larghezze)throws Exception; 
    public PdfPCell creaCellaContenitore(String riferimentoTesto, PdfPTable t);

	public void setColoreModelloScv(ColoreModelloSvc coloreModello);
	

}
