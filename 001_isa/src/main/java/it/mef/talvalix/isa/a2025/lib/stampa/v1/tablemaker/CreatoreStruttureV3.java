/*
 * Builds the OpenPDF/iText tables for a printed declaration model: the page header with the model
 * logo and the fiscal-code grid, the cover page, one table per form ("quadro") built from the XML
 * model, and the table of precalculated data. For a form, stampaQuadro collects its grids (reading
 * included ones through ReaderXML), puts a side title cell before each grid and fills each grid
 * row by row through elaboraRow, which hands single cells or whole cell types to creatoreCelle. A
 * grid whose id starts with "multiplo" is repeated once per filled occurrence, with field codes
 * shifted by a per-occurrence offset. The field coloreModello holds the model's dark and light
 * colours and is read by most methods, so it must be set before they run: by the constructor with
 * non-null data, by setColoreModello, or by the header and precalculated-data methods, which
 * overwrite it.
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
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.ColoreModelloSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml.GridColumnsConstraitsBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.PathBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.ReaderXML;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.DimensioniTabelle;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.MyColor;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.GestioneStyleClass;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.precalcolata.PrecalcolatePrintModelBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.precalcolata.PrecalcolateTableRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfCopertina;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfCopertinaISALiquidato;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ChildrenType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ColumnConstraintsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridConstraintsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.IncludeType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TitoloType;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

public class CreatoreStruttureV3 implements ICreatoreStrutture, DimensioniTabelle, MyColor {
	/**
	 * Source of the dark and light colours used for title cells, rules and shading; stays null
	 * when the constructor gets null data.
	 */
	ColoreModelloSvc coloreModello = null;
	protected BaseFont helv;

	public void setColoreModello(ColoreModelloSvc coloreModelloSvc) {
		this.coloreModello = coloreModelloSvc;
	}

	/**
	 * A null argument leaves coloreModello unset, so setColoreModello or a header method must run
	 * before any method that reads the colours.
	 */
	public CreatoreStruttureV3(IDatiStampa datiStampa) {
		if (datiStampa != null) {
			setColoreModello(datiStampa.getColoreModelloSvc());
		}
	}

	@Override
	public void stampaIntestazionePaginaConLogoModello(Document document, IDatiStampa datiStampa)
			throws DocumentException, MalformedURLException, IOException {
		// The colour is refreshed from this print's data before the header is built, so a reused
		// instance does not keep the colours of a previous model.
		setColoreModello(datiStampa.getColoreModelloSvc());
		PdfPTable header = creaHeaderPaginaIsa(datiStampa);
		document.add(header);
	}

	@Override
	public void stampaCopertina(IDatiStampa datiStampa, Document document, PdfWriter writer,
			PdfCopertina tipoCopertina) throws MalformedURLException, DocumentException, IOException {
		// The cover is added as one table and followed by a page break, so the first form always
		// starts on a fresh page.
		PdfPTable copertina = creaCopertina(datiStampa, writer, document, tipoCopertina);
		document.add(copertina);
		document.newPage();
	}

	@Override
	public void stampaQuadro(Document document, FormType formQuadro, IDatiStampa datiStampa, PdfWriter writer)
			throws Exception {
		boolean formAttiva = formQuadro.isFormAttiva();
		// An inactive form adds nothing to the document.
		if (formAttiva) {
			List<GridType> gridDelQuadro = new ArrayList<>();
			Titoli titoliForm = new Titoli(formQuadro.getTitolo());
			String annoModello = datiStampa.getCampiChiave().getAnnoModello();
			// Each pass of the loop below adds a side cell (title or empty) and then a container
			// cell holding one grid table, and completeRow closes that row.
			PdfPTable tabellaFormBase = new PdfPTable(LARGHEZZA_COLONNE_BASE);

			// A 1.0-thick dark rule separates this form from what comes before it, then the form's
			// own title cell is added.
			creatoreCelle.inserisciRighetta(tabellaFormBase, coloreModello.getColoreScuro(), 1.0f);
			creaCellaLateraleConTitoloQuadro(tabellaFormBase, creatoreCelle, titoliForm.getTitoloQuadro(),
					titoliForm.getTitoloPannello());

			// True until the first grid is handled: that grid sits beside the form title just
			// added, while later grids add their own title or an empty cell.
			boolean titoloFormAppenaStampato = true;
			List<Object> listaSottoTag = formQuadro.getIncludeOrGrid();
			boolean debug = datiStampa.getDebugMode();

			// Include elements are replaced by the grid they point to, and the document order of
			// grids is kept.
			gridDelQuadro = ricostruisciListaGrid(listaSottoTag, annoModello, debug);
			// Inizio formGrid di una Form
			for (GridType myGrid : gridDelQuadro) {
				// la prima grid usa il titolo della form appena stampato
				if (!titoloFormAppenaStampato) {
					if (myGrid.getTitolo() != null) {
						Titoli titoliGrid = new Titoli(myGrid.getTitolo());
						creaCellaLateraleConTitoloQuadro(tabellaFormBase, creatoreCelle, titoliGrid.getTitoloQuadro(),
								titoliGrid.getTitoloPannello());
					} else {
						creatoreCelle.inserisciCellaVuota(tabellaFormBase);
					}

				}
				titoloFormAppenaStampato = false;

				// A grid without occorrenze counts as a single grid.
				int occorrenzeGrid = myGrid.getOccorrenze() == null ? 1 : myGrid.getOccorrenze().intValue();
				if (occorrenzeGrid > 1) { // grid multiple
					// The number of printed copies comes from the filled data, not from the
					// declared occorrenze.
					int unitaLocaleValorizzate = determinaNumeroQuadriMultipliDaStampareV2(myGrid, datiStampa);
					for (int indiceGridMultipla = 0; indiceGridMultipla < unitaLocaleValorizzate; indiceGridMultipla++) {
						// The first copy uses the title cell already placed; each later copy gets
						// a rule and the form title with its 1-based number, e.g. the second
						// copy's description ends with " - n: 2".
						if (indiceGridMultipla != 0) { // non stampo header quando e' la prima volta
							creatoreCelle.inserisciRighetta(tabellaFormBase, coloreModello.getColoreScuro(), 1.0f);
							String nome = titoliForm.getTitoloQuadro();
							String descrizione = titoliForm.getTitoloPannello();
							creaCellaLateraleConTitoloQuadro(tabellaFormBase, creatoreCelle, nome,
									descrizione.concat(" - n: ").concat(Integer.toString(indiceGridMultipla + 1)));
						}

						// Itero incrementando il codice, dopo aver cacolato l'incremento
						int incrementoCodiceCampoPerMultiplo = new Utility()
								.determinaNumeroCampiPerIncrementoCodiceDelMultiplo(myGrid, datiStampa);
						// offset = indice multiplo * incremento codice per multiplo (numero celle
						// interne al multiplo)
						int offSet = incrementoCodiceCampoPerMultiplo * indiceGridMultipla;
						PdfPTable tabellaGrid = stampaGrid(document, myGrid, datiStampa, offSet);
						PdfPCell cell = creatoreCelle.creaCellaContenitore("1", tabellaGrid);
						// aggiungo la tabella che contiene la grid alla tabella che contiene il form
						tabellaFormBase.addCell(cell);
						tabellaFormBase.completeRow();
					}
				} // grid singole
				else {
					// A single grid gets offset 0 and is stretched to the full width of its
					// container cell; repeated grids keep the width set in stampaGrid.
					PdfPTable tabellaGrid = stampaGrid(document, myGrid, datiStampa, 0);
					tabellaGrid.setWidthPercentage(100.0f);
					creatoreCelle.setColoreModelloScv(datiStampa.getColoreModelloSvc());
					PdfPCell cell = creatoreCelle.creaCellaContenitore("1", tabellaGrid);
					tabellaFormBase.addCell(cell);
					tabellaFormBase.completeRow();
				}
			}

			tabellaFormBase.completeRow();
			// With split-late on, a row that does not fit the rest of the page is moved to the
			// next page rather than cut at once.
			tabellaFormBase.setSplitLate(true);
			document.add(tabellaFormBase);
		}
	}

	/**
	 * Returns how many copies of a repeated grid to print. Only ids starting with "multiplo" read
	 * the count from the data, so any other id gives 1 whatever its occorrenze.
	 */
	private int determinaNumeroQuadriMultipliDaStampareV2(GridType grid, IDatiStampa datiStampa) {
		// se le occorrenze non sono indicate la grid vale come singola
		int occorrenzeGrid = grid.getOccorrenze() == null ? 1 : grid.getOccorrenze().intValue();

		int occorrenzeValorizzate = 1;
		int valoreCodiceCampoNumeroQuadriMultipliValorizzati = 0;

		// determino il codice campo che contiene il numero di quadri multipli
		// valorizzati
		String gridName = grid.getId();
		// The id must have at least nine characters, because the field code is built from the
		// character right after the eight-letter prefix.
		if (gridName.startsWith("multiplo")) {
			String codiceCampoNumeroQuadriMultipliValorizzati = determinaCodiceCampoNumeroComplessivoQM(gridName);
			// leggo il valore di tale campo
			valoreCodiceCampoNumeroQuadriMultipliValorizzati = datiStampa.getValoriCampi()
					.containsKey(codiceCampoNumeroQuadriMultipliValorizzati)
							? (int) Double.parseDouble(datiStampa.getValoriCampi().get(codiceCampoNumeroQuadriMultipliValorizzati).trim())
							: 0;

			// Zero is raised to 1 so an empty repeated grid still prints once with its headers; a
			// negative value is left as is, and the caller's loop then prints no copy.
			if (valoreCodiceCampoNumeroQuadriMultipliValorizzati == 0) {
				valoreCodiceCampoNumeroQuadriMultipliValorizzati = 1; // forzo, cosi' mi stampa il quadro con gli headers
			}

			occorrenzeValorizzate = valoreCodiceCampoNumeroQuadriMultipliValorizzati;
			// A count above the declared occorrenze is only logged, and all the counted copies are
			// still printed.
			if (valoreCodiceCampoNumeroQuadriMultipliValorizzati > occorrenzeGrid) {
				System.out.println("Ci sono piu' unita' compilate di quelle previste!? O_o");
			}
		}
		return occorrenzeValorizzate;
	}

	/**
	 * Builds the field code that holds the number of filled copies, e.g. id "multiplox..." gives
	 * "X0100001".
	 */
	private String determinaCodiceCampoNumeroComplessivoQM(String nomeGrid) {
		/*
		 * Il codice campo e' la lettera del quadro (nono carattere del nome della
		 * grid, in maiuscolo) seguita da "0100001".
		 */
		String letteraQuadro = nomeGrid.substring(8, 9).toUpperCase();
		String codiceCampo = letteraQuadro.concat("0100001");
		return codiceCampo;
	}

	/**
	 * Each include is read through ReaderXML for the model year and debug flag; elements that are
	 * neither include nor grid are skipped.
	 */
	private List<GridType> ricostruisciListaGrid(List<Object> listaSottoTag, String annoModello, boolean debug) {
		List<GridType> list = new ArrayList<>();
		/*
		 * Per ogni Grid presente nella FORM vado a memorizzarla come GridType se e' una
		 * grid classica, oppure mi ricostruisco la grid a partire da un Include.
		 */
		GridType grid = null;
		for (Object objElement : listaSottoTag) {
			if (objElement instanceof IncludeType) {
				grid = new ReaderXML(debug).getGridFromInclude(((IncludeType) objElement).getUrl(), annoModello);
				list.add(grid);
			} else if (objElement instanceof GridType) {
				grid = (GridType) objElement;
				list.add(grid);

			}
		}

		return list;
	}

	/**
	 * Builds the table for one grid. The offset is passed down unchanged to every cell so that
	 * repeated copies read shifted field codes.
	 */
	private PdfPTable stampaGrid(Document document, GridType grid, IDatiStampa datiStampa,
			int incrementoCodicePerMultiplo) throws Exception {
		float[] gridConstr = null;
		// Explicit column constraints give the widths through StrutturaColonneTabella; otherwise
		// GridColumnsConstraitsBuilder derives them from the grid itself.
		if (grid.getColumnConstraints() != null) {
			gridConstr = getLarghezzaColonne(grid.getColumnConstraints());
		} else {
			// costruisco l'array float per le colonne
			gridConstr = new GridColumnsConstraitsBuilder(grid).getArrayValue();
		}
		PdfPTable tableDatiQuadro = new PdfPTable(gridConstr);

		// setto le proprieta' generali della tabella da restituire, che conterra' la
		// grid
		tableDatiQuadro.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableDatiQuadro.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());

		ChildrenType children = grid.getChildren();
		// Each XML row is followed by a 0.5-thick dark rule, so the last row is also closed by a
		// rule.
		for (RowType row : children.getRow()) {
			elaboraRow(row, tableDatiQuadro, datiStampa, incrementoCodicePerMultiplo);

			creatoreCelle.inserisciRighetta(tableDatiQuadro, coloreModello.getColoreScuro(), 0.5f);
		}
		// Pads the last row if the cells added did not fill every column.
		tableDatiQuadro.completeRow();
		return tableDatiQuadro;
	}

	private float[] getLarghezzaColonne(ColumnConstraintsType columnsConstraints) {
		return new StrutturaColonneTabella().getStrutturaColonneTabella(columnsConstraints.getGridColumnConstraints());
	}

	/**
	 * Picks how each cell is drawn by its number of XML elements: none gives an empty cell
	 * spanning colspan columns, one is drawn directly with its colspan, and more go whole to
	 * stampaCellType.
	 */
	private void elaboraRow(RowType tag, PdfPTable table, IDatiStampa datiStampa, int incrementoCodicePerMultiplo)
			throws Exception {
		List<CellType> cellTypesNellaRow = tag.getCell();
		for (CellType cellType : cellTypesNellaRow) {
			List<JAXBElement<? extends CellElementType>> contentutoCella = cellType.getCellElement();
			int numeroElementiNellaCella = contentutoCella.size();
			int colspanCellaInStampa = getColspanDaCellType(cellType);
			if (numeroElementiNellaCella <= 1) { // cella vuota o cella con 1 solo elemento al suo interno
				// scelgo come elaborare la cella
				switch (numeroElementiNellaCella) {
				case 0: // cella vuota
					creatoreCelle.inserisciCellaVuota(table, Integer.toString(colspanCellaInStampa));
					break;
				case 1:
					CellElementType elem = ((JAXBElement<? extends CellElementType>) contentutoCella.get(0)).getValue();
					creatoreCelle.stampaOggettoXmlNellaCella(elem, table, datiStampa, incrementoCodicePerMultiplo,
							colspanCellaInStampa, null, null);
				}
			} else { // celle con piu' elementi oggetto xml al suo interno
				creatoreCelle.stampaCellType(cellType, table, datiStampa, incrementoCodicePerMultiplo);
			}
		}
	}

	/**
	 * A missing colSpan means the cell spans one column.
	 */
	private int getColspanDaCellType(CellType cellType) {
		return cellType.getColSpan() == null ? 1 : cellType.getColSpan().intValue();
	}

	/**
	 * Controllo la presenza di combobox in tutte le celle presenti nella row
	 */
	private boolean controllaPresenzaCombobox(RowType tag, PdfPTable table, IDatiStampa datiStampa,
			int incrementoCodicePerMultiplo) {
		// Stops at the first combobox found in any cell of the row; a row with no cells gives
		// false.
		List<CellType> listaCelleRow = tag.getCell();

		for (CellType cella : listaCelleRow) {
			List<JAXBElement<? extends CellElementType>> contenutoCella = cella.getCellElement();
			for (JAXBElement<? extends CellElementType> tagInternoCella : contenutoCella) {
				if (tagInternoCella.getValue() instanceof ComboboxType) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds the side title cell as a nested table with a 97/3 split: the upper-case name on the
	 * dark background beside a narrow gap, then the description spanning both columns underneath.
	 * Both strings must be non-null.
	 */
	protected PdfPCell creaCellaNomeQuadroISA(String nomeQuadro, String descrizione) {
		Font fontNomeQuadro = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA);

		// per mantenere il titolo del quadro in una sola riga uso un font piu' piccolo
		if (nomeQuadro.equalsIgnoreCase("Frontespizio")
				|| nomeQuadro.equalsIgnoreCase("Informazioni presenti in banca dati")
				|| nomeQuadro.equalsIgnoreCase("PROBABILITA' DI ASSEGNAZIONE AI MOB")
				|| nomeQuadro.equalsIgnoreCase("INDICE SINTETICO DI AFFIDABILITA'")) {
			fontNomeQuadro = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA_MINI);
		}

		fontNomeQuadro.setColor(Color.WHITE);
		Chunk chunkNomeQuadro = new Chunk(nomeQuadro.toUpperCase(), fontNomeQuadro);
		Font fontDescrizioneQuadro = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_DESCRIZIONE_QUADRO);
		// A leading space is added to the description.
		Chunk chunkDescrizioneQuadro = new Chunk(" ".concat(descrizione), fontDescrizioneQuadro);
		Phrase pTitolo = new Phrase();
		pTitolo.add(new Paragraph(chunkNomeQuadro));
		Phrase pDescr = new Phrase();
		pDescr.add(new Paragraph(chunkDescrizioneQuadro));

		// contiene il nome del quadro e la descrizione relativa
		PdfPTable miniTable = new PdfPTable(new float[] { 97, 3 });
		PdfPCell cellTitoloQuadro = new PdfPCell(pTitolo);
		PdfPCell cellDescrQuadro = new PdfPCell(pDescr);
		// la cella cellGap e' uno spazio vuoto accanto a cellTitoloQuadro
		PdfPCell cellGap = new PdfPCell();

		cellTitoloQuadro.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cellDescrQuadro.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cellGap.setBorder(GestioneStyleClass.getDefaultCellBorder());

		// An empty name leaves the title cell without the dark background, so a grid with no title
		// shows no coloured block.
		if (pTitolo.getContent().length() != 0) {
			cellTitoloQuadro.setBackgroundColor(coloreModello.getColoreScuro());
		}
		impostaTestoAlCentroDellaCella(cellTitoloQuadro);
		cellDescrQuadro.setColspan(2);

		miniTable.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		miniTable.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		miniTable.getDefaultCell().setBackgroundColor(Color.white);

		miniTable.addCell(cellTitoloQuadro);
		miniTable.addCell(cellGap);
		miniTable.addCell(cellDescrQuadro);
		miniTable.completeRow();
		PdfPCell cell = new PdfPCell(miniTable);
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		return cell;
	}

	/**
	 * Alignment is taken from the quadro-name style class, and the 5-point bottom padding lifts
	 * the text off the cell edge.
	 */
	public void impostaTestoAlCentroDellaCella(PdfPCell myCell) {
		myCell.setVerticalAlignment(GestioneStyleClass.getVAlign(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		myCell.setHorizontalAlignment(GestioneStyleClass.getHAlign(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		myCell.setPaddingBottom(5);
	}

	/**
	 * Builds the right part of the header as a nested table with two rows: an empty cell and the
	 * right-aligned revenue-agency logo, then 12 points of space, then an empty cell and the
	 * character grid of the fiscal code.
	 */
	public PdfPCell getBloccoCFeLogo(String cfPiva) throws BadElementException, MalformedURLException, IOException {
		Utility utility = new Utility();
		// contiene tutta la parte destra
		PdfPTable table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_BOX_CF_LOGO);
		creatoreCelle.inserisciCellaVuota(table);
		String pathLogoAE = new PathBuilder().buildPathImgLogoAgenziaEntrate();
		URL url = getClass().getResource(pathLogoAE);
		Image img = Image.getInstance(url);
		// scaleToFit keeps the image's aspect ratio and keeps it within 80 by 50 points.
		img.scaleToFit(80, 50);
		PdfPCell cellLogoAE = new PdfPCell(img);
		cellLogoAE.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cellLogoAE.setBorder(GestioneStyleClass.getDefaultCellBorder());

		table.addCell(cellLogoAE);
		table.completeRow();
		creatoreCelle.inserisciInterlinea(12, table);
		creatoreCelle.inserisciCellaVuota(table);
		PdfPCell grigliaCf = getGrigliaCfPiva(cfPiva);
		grigliaCf.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(grigliaCf);
		table.completeRow();
		PdfPCell cell = new PdfPCell(table);
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		return cell;
	}

	/**
	 * Builds the page header: a first row with an empty cell, the year-specific model logo and the
	 * fiscal-code block, then a second row with the "Modello" banner, closed by 2 points of space.
	 * It also replaces coloreModello with this print's colours.
	 */
	public PdfPTable creaHeaderPaginaIsa(IDatiStampa datiStampa)
			throws DocumentException, MalformedURLException, IOException {
		coloreModello = datiStampa.getColoreModelloSvc();
		Utility utility = new Utility();
		// Contiene tutto l'header
		PdfPTable table = new PdfPTable(LARGHEZZA_COLONNE_INTESTAZIONE_ISA);
		table.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		table.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		creatoreCelle.inserisciCellaVuota(table);

		// path con anno
		String anno = datiStampa.getCampiChiave().getAnno();
		// The logo path depends on both the model code and the year, so each model and year pair
		// needs its own image resource.
		String urlImgModello = new PathBuilder().buildPathImgLogoModelloAnnualizzato(datiStampa.getCodiceModello(),
				anno);

		URL url = getClass().getResource(urlImgModello);
		Image img = Image.getInstance(url);
		img.scaleToFit(120f, 99f);
		PdfPCell cellLogoIsa = new PdfPCell(img);
		cellLogoIsa.setBorder(GestioneStyleClass.getDefaultCellBorder());
		table.addCell(cellLogoIsa);

		Font fontCFPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE", fontCFPrincipale);
		fontCFPrincipale.setColor(coloreModello.getColoreScuro());

		Font fontCFPrincipaleValore = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE_VALORE);
		String cfPiva = utility.formattaCFoPIVAxTestata(datiStampa.getCf());
		Chunk chunkCFrincipaleValore = new Chunk("\n".concat(cfPiva), fontCFPrincipaleValore);
		Phrase phrase = new Phrase();
		phrase.add(new Paragraph(chunkCFPrincipale));
		phrase.add(new Paragraph(chunkCFrincipaleValore));
		PdfPCell cellCf = new PdfPCell(new Phrase(phrase));
		cellCf.setIndent(50f);
		cellCf.setBorder(GestioneStyleClass.getDefaultCellBorder());
		// The fiscal-code block gets the raw value from the print data, which getGrigliaCfPiva
		// pads to 16 characters.
		table.addCell(getBloccoCFeLogo(datiStampa.getCf()));

		creatoreCelle.inserisciCellaVuota(table);
		Font fontNomeModelloPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_MODELLO_PRINCIPALE);
		Chunk chunkNomeModelloPrincipale = new Chunk("Modello ", fontNomeModelloPrincipale);
		Font fontNomeStudioPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_NOME_STUDIO_PRINCIPALE);
		Chunk chunkNomeStudioPrincipale = new Chunk(datiStampa.getCodiceModello().toUpperCase(),
				fontNomeStudioPrincipale);

		fontNomeModelloPrincipale.setColor(Color.WHITE);
		fontNomeStudioPrincipale.setColor(Color.WHITE);

		// Both banner chunks use the quadro-name font size, so "Modello" and the code are printed
		// at the same size.
		fontNomeModelloPrincipale.setSize(GestioneStyleClass.getLabelFontSize(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		fontNomeStudioPrincipale.setSize(GestioneStyleClass.getLabelFontSize(CLASSI_STILE.CLASSE_NOME_QUADRO_ISA));
		phrase = new Phrase();
		phrase.add(chunkNomeModelloPrincipale);
		phrase.add(chunkNomeStudioPrincipale);
		PdfPCell cellModello = new PdfPCell(phrase);
		cellModello.setBackgroundColor(coloreModello.getColoreScuro());
		cellModello.setBorder(GestioneStyleClass.getDefaultCellBorder());
		impostaTestoAlCentroDellaCella(cellModello);
		table.addCell(cellModello);
		creatoreCelle.inserisciCellaVuota(table);
		creatoreCelle.inserisciInterlinea(2, table);
		return table;
	}

	/**
	 * Lays out the cover in a 5/90/5 table whose outer columns act as margins: a top line, 60
	 * points of space, the body (model logo at 40% and the summary box at 60%), spacing, a bottom
	 * line and a footer with logos. The lines use a colour service built from the model code,
	 * while the summary box reads the coloreModello field.
	 */
	public PdfPTable creaCopertina(IDatiStampa datiStampa, PdfWriter writer, Document document,
			PdfCopertina tipoCopertina) throws MalformedURLException, DocumentException, IOException {
		PdfPCell cell = null;
		String basePath = "/it/mef/talvalix/isa/lib/stampa/v1/";
		ColoreModelloSvc coloreModelloSvc = new ColoreModelloSvc(datiStampa.getCodiceModello());
		Color coloreScuro = coloreModelloSvc.getColoreScuro();

		// tabella principale (a 3 colonne) in cui inserire i loghi subito dopo il
		// contenuto della parte centrale
		PdfPTable tabMain = new PdfPTable(new float[] { 5f, 90f, 5f });

		tabMain.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());

		// setto le proprieta' generali della tabella da restituire
		tabMain.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());

		// linea orizzontale su tutta la larghezza
		PdfPCell myLinea = new PdfPCell();
		// Spanning all three columns, the line runs the full width; the same cell object is added
		// again as the bottom line.
		myLinea.setColspan(3);
		impostaSpessoreBordoCella(myLinea, coloreScuro, 1, 0, 0, 0);

		tabMain.addCell(myLinea);
		creatoreCelle.inserisciInterlinea(60, tabMain);

		// Tabella centrale, parte centrale [riquadro]
		PdfPTable tableBody = new PdfPTable(new float[] { 40f, 60f });

		// logo modello
		URL urlImg = getClass()
				.getResource(new PathBuilder().buildPathImgLogoModelloAnnualizzato(datiStampa.getCodiceModello(),
						datiStampa.getCampiChiave().getAnno()));
		Image img = Image.getInstance(urlImg);
		img.scaleToFit(160f, 120f);
		cell = new PdfPCell(img);
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		tableBody.addCell(cell);

		// box informazioni sulla posizione specifica del contribuente (compreso tipo
		// copertina)
		PdfPTable boxDatiChiave = creaTabellaBoxRiepilogoPosizione(datiStampa, tipoCopertina, tableBody);

		cell = new PdfPCell(boxDatiChiave);
		cell.setBorderColor(coloreScuro);
		cell.setBorder(Rectangle.NO_BORDER);
		tableBody.addCell(cell);

		// il riquadro centrale
		creatoreCelle.inserisciCellaVuota(tabMain);
		tabMain.addCell(tableBody);
		creatoreCelle.inserisciCellaVuota(tabMain);

		int interlineaTraBoxLoghi = 90;

		// The settled-amount cover uses 85 points of space instead of 90 before the bottom line.
		if (tipoCopertina instanceof PdfCopertinaISALiquidato) {
			interlineaTraBoxLoghi = 85;
		}

		creatoreCelle.inserisciInterlinea(interlineaTraBoxLoghi, tabMain);

		// Bordo inferiore
		tabMain.addCell(myLinea);

		creatoreCelle.inserisciInterlinea(3, tabMain);

		// sottotabella del footer con il logo AE e la dicitura finale
		PdfPTable tableFooterConLoghi = new PdfPTable(new float[] { 20f, 60f, 20f });

		// logo AE
		URL urlImgAE = this.getClass().getResource(basePath + "logoAE_152.png");
		Image imgAE = Image.getInstance(urlImgAE);
		imgAE.scaleToFit(80f, 60f);

		cell = new PdfPCell(imgAE);
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableFooterConLoghi.addCell(cell);
		creatoreCelle.inserisciCellaVuota(tableFooterConLoghi);

		cell = new PdfPCell(new Phrase(new Chunk("a cura di Talvalix")));
		cell.setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableFooterConLoghi.addCell(cell);

		tableFooterConLoghi.completeRow();

		// prima del logo centrato
		creatoreCelle.inserisciCellaVuota(tabMain);
		PdfPCell cellaContenitoreLoghi = new PdfPCell(tableFooterConLoghi);
		cellaContenitoreLoghi.setBorder(Rectangle.NO_BORDER);
		tabMain.addCell(cellaContenitoreLoghi);
		creatoreCelle.inserisciCellaVuota(tabMain);
		tabMain.completeRow();
		return tabMain;
	}

	/**
	 * Clears every side first, then sets one width per side; with (1, 0, 0, 0) as used for the
	 * cover line, only a 1-point top line in the given colour is drawn.
	 */
	private void impostaSpessoreBordoCella(PdfPCell cell, Color color, int top, int bottom, int left, int right) {
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setBorderColor(color);
		cell.setBorderWidthTop(top);
		cell.setBorderWidthBottom(bottom);
		cell.setBorderWidthLeft(left);
		cell.setBorderWidthRight(right);
	}

	/**
	 * The 2/40/0.5/57/0.5 columns give each info row the pattern empty, label, empty, value,
	 * empty, and the cover type then appends its own rows to the same table before the last row is
	 * padded.
	 */
	private PdfPTable creaTabellaBoxRiepilogoPosizione(IDatiStampa datiStampa, PdfCopertina tipoCopertina,
			PdfPTable table) {
		PdfPTable tabelleDatiChiave = new PdfPTable(new float[] { 2f, 40f, 0.5f, 57f, 0.5f });

		String codiceStudio = datiStampa.getCampiChiave().getCodiceModello();
		String codiceFiscale = datiStampa.getCampiChiave().getCodiceFiscale();
		String codiceAttivita = datiStampa.getCampiChiave().getCodiceAttivita();
		String protocolloDic = datiStampa.getCampiChiave().getProtocolloDichiarazione();
		String modelloDichiarazione = datiStampa.getCampiChiave().getModelloDichiarazione_descr();

		// -------------------------- Inizio creazione dei box laterali ----------------
		creaBox(tabelleDatiChiave, codiceStudio, codiceFiscale, codiceAttivita, protocolloDic, modelloDichiarazione,
				tipoCopertina.getTitoloCopertina(datiStampa), datiStampa.getColoreModelloSvc().getColoreScuro());

		// -------------------------- Fine creazione dei box laterali ----------------
		tipoCopertina.aggiungiParteSpecifica(datiStampa, tabelleDatiChiave);

		tabelleDatiChiave.completeRow();
		return tabelleDatiChiave;
	}

	/**
	 * Every line of the box adds exactly five cells to match the five columns: the title spans all
	 * five on the model's dark colour, and each label/value pair is framed by empty cells.
	 */
	private void creaBox(PdfPTable tabelleDatiChiave, String codiceStudio, String codiceFiscale, String codiceAttivita,
			String protocollo, String modelloDichiarazione, String titolo, Color color) {
		creatoreCelle.inserisciInterlinea(1, tabelleDatiChiave);
		creatoreCelle.inserisciInterlinea(1, tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_FONT_16_BOLD, titolo, "5", Color.WHITE,
				coloreModello.getColoreScuro());
		creatoreCelle.inserisciInterlinea(1, tabelleDatiChiave);
		creatoreCelle.inserisciInterlinea(1, tabelleDatiChiave);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);

		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, "Modello ", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, codiceStudio, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);

		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, "Codice Fiscale", null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, codiceFiscale, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);

		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, "Codice Attivit\u00E0",
				null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, codiceAttivita, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);

		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, "Modello Dichiarazione",
				null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, modelloDichiarazione, null);
		creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);

		// The protocol row is added only when the trimmed protocol is non-empty; a null protocol
		// throws here.
		if (protocollo.trim().length() != 0) {
			creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
			creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, "Protocollo", null);
			creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
			creatoreCelle.aggiungiCella(tabelleDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA, protocollo, null);
			creatoreCelle.inserisciCellaVuota(tabelleDatiChiave);
		}
		creatoreCelle.inserisciInterlinea(1, tabelleDatiChiave);
	}

	/**
	 * Aggiunge alla tabella base la cella con nome e descrizione del quadro e
	 * restituisce la stessa tabella
	 */
	protected PdfPTable creaCellaLateraleConTitoloQuadro(PdfPTable tableBase, ICreatoreCelle creatoreCelle, String nome,
			String descrizione) {
		PdfPCell cellNomeQuadro = null;
		tableBase.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableBase.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableBase.getDefaultCell().setBackgroundColor(coloreModello.getColoreChiaro());

		cellNomeQuadro = creaCellaNomeQuadroISA(nome, descrizione);
		cellNomeQuadro.setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableBase.addCell(cellNomeQuadro);
		return tableBase;
	}

	/**
	 * Builds the precalculated-data table: one row per distinct model code that starts with "IDF"
	 * and ends with "01", sorted by code, under a header row, with the side title "INFORMAZIONI
	 * PRESENTI IN BANCA DATI" on the left. It also replaces coloreModello with this print's
	 * colours.
	 */
	public PdfPTable getDatiPrecalcolatiV2(IDatiStampa datiStampa) {
		String prefissoIDF = "IDF";
		// intera tabella precalcolate, con la cella del titolo
		// ("informazioni presenti in banca dati")
		PdfPTable tableGen = new PdfPTable(LARGHEZZA_COLONNE_BASE);
		ICreatoreCelle creatoreCelleV4 = new CreatoreCelleV4();

		coloreModello = datiStampa.getColoreModelloSvc();
		Color bgrColor = coloreModello.getColoreChiaro();
		Color colorScuro = coloreModello.getColoreScuro();

		Map<String, String> map = datiStampa.getValoriCampi();
		List<ModelType> listModelXml = datiStampa.getModelloType().getPrecalcolate().getModel();

		// modelli IDF...01 da stampare (i modelli vengono stampati in ordine
		// alfabetico in conseguenza della natura della collezione stessa prescelta)
		SortedMap<String, PrecalcolatePrintModelBean> precalcolateModelPrintList = new TreeMap<String, PrecalcolatePrintModelBean>();
		// righe finali da stampare
		Vector<PrecalcolateTableRow> righePrecalcolate = new Vector<PrecalcolateTableRow>();

		// definisco la lista dei modelli su cui lavorare
		for (ModelType modelPrecalcolata : listModelXml) {
			String codicePrecalcolata = modelPrecalcolata.getCodice();
			PrecalcolatePrintModelBean precalcolataModelBean = null;

			// seleziono solo i modelli IDFXXX01 per costruire i bean delle singole righe
			// nella tabella delle precalcolate da stampare
			if (codicePrecalcolata.startsWith(prefissoIDF) && codicePrecalcolata.endsWith("01")
					&& !precalcolateModelPrintList.containsKey(codicePrecalcolata)) {
				precalcolataModelBean = new PrecalcolatePrintModelBean(modelPrecalcolata, map);
				precalcolateModelPrintList.put(codicePrecalcolata, precalcolataModelBean);
			}
		}

		PrecalcolatePrintModelBean model = null; // modello IDFXXX01
		PrecalcolateTableRow row = null;

		// creo le righe
		for (String modelKey : precalcolateModelPrintList.keySet()) {
			model = precalcolateModelPrintList.get(modelKey);
			String codFornito = model.getCodiceFornito();

			String descr = model.getDescrizione();
			String valIDF = model.getIdf0xx01();
			String valoreModelIDF0xx02 = model.getIdf0xx02();
			String valIDM = model.getIdf0xx03();

			// evito di visualizzare "zero" per codFornito pari a IDF012
			if (codFornito.equals("IDF012") && valIDF.equals("0")) {
				valIDF = "";
			}

			row = new PrecalcolateTableRow(codFornito, descr, valIDF, valoreModelIDF0xx02, valIDM);

			righePrecalcolate.add(row);
		}

		// There are eleven columns: the narrow ones are spacers, while the wide ones hold code
		// (6), description (45), supplied value (15), change (11) and modified value (15).
		float[] dimTab = { 2f, 6f, 1f, 45f, 1f, 15f, 1f, 11f, 1f, 15f, 2f };
		PdfPTable table = new PdfPTable(dimTab);
		// intestazione della tabella delle precalcolate
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H, "Dato fornito",
				bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H, "Modifica",
				bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H, "Dato modificato",
				bgrColor);
		creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
		creatoreCelleV4.inserisciRighetta(table, colorScuro, 0.5f);

		// Each data row also adds eleven cells in the same order as the header and is closed by a
		// 0.5-thick dark rule.
		for (PrecalcolateTableRow rigaDaStampare : righePrecalcolate) {
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, rigaDaStampare.getCodiceFornito(),
					bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, rigaDaStampare.getDescrizione(),
					bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA, rigaDaStampare.getValoreIDF(),
					bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA,
					rigaDaStampare.getValoreModifica(), bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA,
					rigaDaStampare.getValoreIDM(), bgrColor);
			creatoreCelleV4.aggiungiCella(table, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, "", bgrColor);

			creatoreCelleV4.inserisciRighetta(table, colorScuro, 0.5f);
		}
		table.completeRow();
		
		// The title cell goes first and the data table follows it in the same row of the outer
		// table.
		creaCellaLateraleConTitoloQuadro(tableGen, creatoreCelle,
				"Informazioni presenti in banca dati".toUpperCase(), "");
		tableGen.addCell(table);

		return tableGen;
	}

	/**
	 * Draws the fiscal code as one header cell spanning all columns, then one boxed cell per
	 * character. Positions 0-10 are white with a white top border, and positions 11-15 are shaded
	 * light, so an 11-character VAT number padded with spaces shows five shaded blanks.
	 */
	protected PdfPCell getGrigliaCfPiva(String cfPivaValue) {
		Vector<PdfPCell> celleCfPiva = new Vector<>();

		PdfPTable grigliaCF = new PdfPTable(LARGHEZZA_COLONNE_TAB_CF_PIVA);

		Font fontCFPrincipale = GestioneStyleClass.getLabelFont(CLASSI_STILE.CLASSE_CF_PRINCIPALE);
		Chunk chunkCFPrincipale = new Chunk("CODICE FISCALE", fontCFPrincipale);
		fontCFPrincipale.setColor(coloreModello.getColoreScuro());

		PdfPCell cellCf = new PdfPCell(new Phrase(chunkCFPrincipale));
		cellCf.setColspan(LARGHEZZA_COLONNE_TAB_CF_PIVA.length);
		cellCf.setBorder(0);
		grigliaCF.addCell(cellCf);
		grigliaCF.completeRow();

		// un carattere per cella, con il valore portato a 16 caratteri
		cfPivaValue = normalizzaCF_Piva(cfPivaValue);
		char[] cfSpezzato = cfPivaValue.toCharArray();

		for (int i = 0; i < 16; i++) {
			Chunk chunk = new Chunk(cfSpezzato[i]);
			PdfPCell c = new PdfPCell(new Phrase(chunk));
			if (i <= 10) {
				c.setBackgroundColor(Color.white);
				c.setBorderColorTop(Color.WHITE);
			} else {
				c.setBackgroundColor(coloreModello.getColoreChiaro());
			}
			c.setBorderWidthTop(0F);
			grigliaCF.addCell(c);
		}

		grigliaCF.completeRow();
		PdfPCell cellOut = new PdfPCell(grigliaCF);
		cellOut.setBorder(0);
		return cellOut;
	}

	/**
	 * Pads on the right with spaces to 16 characters; e.g. "12345678901" becomes the same digits
	 * followed by five spaces. Longer values are returned unchanged, and null throws.
	 */
	private String normalizzaCF_Piva(String cfPiva) {
		String out = cfPiva;
		StringBuffer sb = new StringBuffer(cfPiva);
		if (cfPiva.length() < 16) {
			for (int i = cfPiva.length(); i < 16; i++) {
				sb.append(" ");
			}
			out = sb.toString();
		}
		return out;
	}

	/**
	 * Turns XML column constraints into relative column widths for a grid table.
	 */
	private class StrutturaColonneTabella {
		/**
		 * One constraint gives a single 100 column. Otherwise column 0 is 5, columns 2 onward take
		 * their percent (0 when missing), and column 1 gets what is left. With percents 20 and 30
		 * on columns 2 and 3, column 1 is 100 - 55 = 45. The percents of the first two constraints
		 * are ignored, and an empty list fails at struttura[0].
		 */
		private float[] getStrutturaColonneTabella(List<GridConstraintsType> columnCostrainsDaXml) {
			int numeroColonnePrevisteSuXml = columnCostrainsDaXml.size();
			float[] struttura = new float[numeroColonnePrevisteSuXml];
			if (struttura.length == 1) {
				struttura[0] = 100f;
				return struttura;
			}
			struttura[0] = 5.0f;
			struttura[1] = 95.0f;
			int calcoloLunghezzaDescrizione = 5;

			for (int i = 2; i < columnCostrainsDaXml.size(); i++) {
				String percentOnXml = columnCostrainsDaXml.get(i).getPercent() != null
						? columnCostrainsDaXml.get(i).getPercent().toString()
						: null;
				if (percentOnXml != null) {
					// The running total is truncated to int at each step, so fractional percents
					// are partly dropped from the remainder given to column 1.
					calcoloLunghezzaDescrizione = (int) (calcoloLunghezzaDescrizione
							+ (Float.parseFloat(percentOnXml)));
					struttura[i] = Float.parseFloat(percentOnXml);
				} else {
					struttura[i] = 0f;
				}
			}
			struttura[1] = (100 - calcoloLunghezzaDescrizione);
			return struttura;
		}

		/**
		 * Computes exactly the same widths as getStrutturaColonneTabella.
		 */
		private float[] getStrutturaColonneTabellaRuntime(List<GridConstraintsType> columnCostrainsDaXml) {
			int numeroColonnePrevisteSuXml = columnCostrainsDaXml.size();
			float[] struttura = new float[numeroColonnePrevisteSuXml];
			if (struttura.length == 1) {
				struttura[0] = 100f;
				return struttura;
			}
			struttura[0] = 5.0f;
			struttura[1] = 95.0f;
			int calcoloLunghezzaDescrizione = 5;

			for (int i = 2; i < columnCostrainsDaXml.size(); i++) {
				String percentOnXml = columnCostrainsDaXml.get(i).getPercent() != null
						? columnCostrainsDaXml.get(i).getPercent().toString()
						: null;
				if (percentOnXml != null) {
					calcoloLunghezzaDescrizione = (int) (calcoloLunghezzaDescrizione
							+ (Float.parseFloat(percentOnXml)));
					struttura[i] = Float.parseFloat(percentOnXml);
				} else {
					struttura[i] = 0f;
				}
			}
			struttura[1] = (100 - calcoloLunghezzaDescrizione);
			return struttura;
		}
	}

	/**
	 * Sorts a list of title elements into tab, panel and quadro titles by their style class.
	 */
	private class Titoli {
		private String titoloTab;
		private String titoloPannello;
		private String titoloQuadro;

		/**
		 * Every title starts as an empty string, so a missing style class yields "" rather than
		 * null for callers that concatenate or compare it.
		 */
		protected Titoli(List<TitoloType> titoli) {
			titoloTab = "";
			titoloPannello = "";
			titoloQuadro = "";
			init(titoli);
		}

		/**
		 * Unknown style classes are ignored, a later title with the same class overwrites an
		 * earlier one, and a null style class throws.
		 */
		private void init(List<TitoloType> titoli) {
			String styleClass = "";
			for (TitoloType titolo : titoli) {
				styleClass = titolo.getStyleClass();
				if (styleClass.equals("titoloTab")) {
					setTitoloTab(titolo.getTesto());
				} else if (styleClass.equals("titoloPannello")) {
					setTitoloPannello(titolo.getTesto());
				} else if (styleClass.equals("titoloQuadro")) {
					setTitoloQuadro(titolo.getTesto());
				}
			}
		}

		protected String getTitoloTab() {
			return titoloTab;
		}

		protected String getTitoloPannello() {
			return titoloPannello;
		}

		protected String getTitoloQuadro() {
			return titoloQuadro;
		}

		private void setTitoloTab(String titoloTab) {
			this.titoloTab = titoloTab;
		}

		private void setTitoloPannello(String titoloPannello) {
			this.titoloPannello = titoloPannello;
		}

		private void setTitoloQuadro(String titoloQuadro) {
			this.titoloQuadro = titoloQuadro;
		}
	}
}
