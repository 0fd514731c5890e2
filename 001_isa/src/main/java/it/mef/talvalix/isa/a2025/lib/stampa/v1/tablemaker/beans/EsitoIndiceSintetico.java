/*
 * Builds the PDF result sheet as an outer one-column table holding three nested tables: the
 * synthetic reliability index, the elementary reliability indicators and the elementary anomaly
 * indicators. getTable hands off to creaProspetto, which reads the summary bean from datiStampa
 * and fills each inner table only when its section bean is non-null. The three tables are then
 * appended in a fixed order. The row helpers feed cells to each table in a fixed sequence, so
 * every row occupies the same positions as its table's header. The field testoUlterioriComp is
 * written during creaProspetto and read back through its getter.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import static it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE.*;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.VariabileDettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAnomaliaOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.GestioneStyleClass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each getTable call builds a new table, but testoUlterioriComp survives between calls.
 */
public class EsitoIndiceSintetico extends ComponenteEsitoPdf {
	
	/**
	 * Header labels for the six-column indicator tables, written by addRowIntestazioneTabella in
	 * this order.
	 */
	final String codiceLabel = "Codice Telematico";
	final String descrizioneLabel = "Descrizione";
	final String punteggioLabel = "Punteggio";
	final String valoreLabel = "Valore";
	
	final String segnalazioneLabel = "Segnalazione";
	final String ulterioriLabel = "Ulteriori componenti per massimizzare il punteggio del singolo indicatore";
	final String dettaglioLabel = "Dettaglio";
	
	/**
	 * The trailing space is kept in the affidabilità cells, while the anomalia section writes the
	 * literal "vedi dettaglio" without it.
	 */
	final String vediDettaglio = "vedi dettaglio ";
	
	/**
	 * Starts empty and is overwritten only when an ISA indicator has non-empty extra text, so
	 * after a call with no such text it still holds the value from an earlier call.
	 */
	String testoUlterioriComp = "";
	
	/**
	 * @return the testoUlterioriComp
	 */
	public String getTestoUlterioriComp() {
		return testoUlterioriComp;
	}
	
	/**
	 * Maps an indicator code to the heading of the third column in the ISA table.
	 */
	public enum DescrizioniColonneIndiceSintetico {
		IIISAAFF ("Punteggio"),
		IIISAAVM ("Valore");
		
		String descrizioneColonna = "";
		
		DescrizioniColonneIndiceSintetico(String d) {
		    descrizioneColonna = d;
		}
		
		/**
		 * A linear scan with a case-sensitive name match; any code not listed, including null,
		 * falls back to "Valore". For example, "IIISAAFF" gives "Punteggio" and "iiisaaff" gives
		 * "Valore".
		 */
		public static String getDescrizioneColonna(String codice) {
			for (DescrizioniColonneIndiceSintetico descElem : DescrizioniColonneIndiceSintetico.values()) {
				if (descElem.name().equals(codice)) {
					return descElem.descrizioneColonna;
				}
			}
			return "Valore";
		}
		
	}
		
	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		PdfPTable myPdfPTable = creaProspetto(datiStampa);
		return myPdfPTable;
	}
	
	/**
	 * getEsitoOutputBean() and its summary bean are dereferenced without checks, so both must be
	 * non-null; the lists read from the section beans are iterated directly.
	 */
	private PdfPTable creaProspetto(IDatiStampa datiStampa) {

		// The default cell's border and light background apply to the three nested tables added at
		// the end.
		PdfPTable tableGen = new PdfPTable(tab1Colonne);
		tableGen.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableGen.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		tableGen.getDefaultCell().setBackgroundColor(coloreChiaro);
 
		// All three inner tables are created and appended even when their section bean is null, in
		// which case that table receives no rows.
		PdfPTable tableIndiceSintetico = new PdfPTable(tab4ColonneISA);
		PdfPTable tableIndicatoreAffid = new PdfPTable(tab6Colonne);
		PdfPTable tableIndicatoreAnomalia = new PdfPTable(tab6Colonne);
		
		String TITOLO_ISA = "Indice Sintetico di Affidabilità";
		String TITOLO_IndElAff = "Indicatori elementari di affidabilità";
		String TITOLO_IndElAn = "Indicatori elementari di anomalia";
		
		QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIsaOutputBean = datiStampa.getEsitoOutputBean().getQuadroIndicatoreSintetico();
		IndicatoreAffidabilitaOutputBean isaOB = quadroIsaOutputBean.getISA();
		SezioneIndicatoriElementariAffidabilitaOutputBean indicatoriElementariAffidabilitaOB = quadroIsaOutputBean.getSezioneIndicatoriElementariAffidabilita();
		SezioneIndicatoriElementariAnomaliaOutputBean indicatoriElementariAnomaliaOB = quadroIsaOutputBean.getSezioneIndicatoriElementariAnomalia();
		
		if (isaOB != null) {
			List<IndicatoreAffidabilitaOutputBean> indicatoriAffidabilitàList = isaOB.getListaIndicatoriAffidabilita();
			
			// Title row with a span argument of "4", matching the four positions that each addRow
			// call fills in this table.
			cc.aggiungiCella (tableIndiceSintetico, CLASSE_CELLA_DATO_ESITO_BOLD, TITOLO_ISA, "4", coloreBianco);
			cc.inserisciRighetta(tableIndiceSintetico, coloreScuro, 0.5f);
			cc.inserisciInterlinea(1, tableIndiceSintetico);
			
			for (IndicatoreAffidabilitaOutputBean indicatoreAff : indicatoriAffidabilitàList) {
				String codice = indicatoreAff.getCodice();
				String nome = indicatoreAff.getNome();		
				String punteggio = (indicatoreAff.getPunteggioString() != null ) ? indicatoreAff.getPunteggioString() : "";
				
				// Only the IIISAAVM row is ever hidden, and only when its score text is exactly
				// "0,00" ignoring case; "0.00" or "0" would still be shown. codice must be
				// non-null here.
				boolean isDaNascondere =   
				    (codice.equalsIgnoreCase(DescrizioniColonneIndiceSintetico.IIISAAVM.name()) 
				    		&& punteggio.equalsIgnoreCase("0,00"));
				
				if (!isDaNascondere) { 
					// Each visible indicator gets its own heading row and then its data row, so
					// two indicators give two heading/data pairs.
					String descrizioneColonnaPunteggioValore = DescrizioniColonneIndiceSintetico.getDescrizioneColonna(codice);
					addRow(tableIndiceSintetico, codiceLabel, descrizioneLabel, descrizioneColonnaPunteggioValore, 0);
				    cc.inserisciRighetta(tableIndiceSintetico, coloreScuro, 0.5f);
				    addRow(tableIndiceSintetico, CLASSE_FONT_12_BOLD_DX, codice, nome, punteggio, 1);
				    
				    String testoCorrente = "";
				    // The list must be non-null; its pieces are joined with no separator, so ["A",
				    // "B"] becomes "AB".
				    if (indicatoreAff.getTestoUlterioriComponenti().size() != 0) {
				    	StringBuilder sb = new StringBuilder();
				    	for (String s : indicatoreAff.getTestoUlterioriComponenti()) {
				    		sb.append(s);
				    	}
				    	
				    	testoCorrente = sb.toString();
				    }
				
					// Tested on the current indicator's text only; the field keeps the last text
					// written.
					if (testoCorrente.length() != 0) {
						Utility utility = new Utility();
						// The cleaned text both fills the field and is shown in a full-width cell
						// below the indicator.
						testoUlterioriComp = utility.rimuoviFormattazioneDaInizioStringa(testoCorrente);
						cc.aggiungiCella(tableIndiceSintetico, CLASSE_CELLA_DATO_ESITO, testoUlterioriComp, "4", coloreScuro, coloreChiaro);
						cc.inserisciRighetta(tableIndiceSintetico, coloreScuro, 0.5f);
					}	
				}
			}
		}
		
		if (indicatoriElementariAffidabilitaOB != null) {
		    // The order is a rule, the column header, a rule, then the section title inside the
		    // loop, so the title sits below the column header.
		    cc.inserisciRighetta (tableIndicatoreAffid, coloreScuro, 0.5f);
		    
		    addRowIntestazioneTabella(tableIndicatoreAffid);
			cc.inserisciRighetta(tableIndicatoreAffid, coloreScuro, 0.5f);
			
			List<IndicatoreAffidabilitaOutputBean> indicatoriList = indicatoriElementariAffidabilitaOB.getListaIndicatoriAffidabilita();
			List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatore = datiStampa.getEsitoOutputBean().getListaDettaglioIndicatori();
			// Only the keys are consulted, to decide whether an indicator has a detail entry. A
			// repeated code just overwrites its earlier entry.
			Map<String, String> dettagliPresenti = new HashMap<String, String>();
			
			for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatore) {
				String codiceIndicatore = dettaglio.getCodiceIndicatore();
				String messaggio = vediDettaglio + codiceIndicatore;
				dettagliPresenti.put(codiceIndicatore, messaggio);
			}
			// The title is written once, before the first indicator. An empty list leaves the
			// header rows without a title.
			boolean stampaIntestazioneTabellaConTitolo = true;
			for (IndicatoreAffidabilitaOutputBean indicatore : indicatoriList) {
				if (stampaIntestazioneTabellaConTitolo){
					cc.aggiungiCella (tableIndicatoreAffid, CLASSE_CELLA_DATO_ESITO_BOLD, TITOLO_IndElAff, "6", coloreBianco);
					cc.inserisciRighetta(tableIndicatoreAffid, coloreScuro, 0.5f);
					stampaIntestazioneTabellaConTitolo = false;
				}
				
				String codice = indicatore.getCodice();
			    String descrizione = indicatore.getDescrizione();
			    String punteggio = "";
			    if (indicatore.getPunteggioString() != null) {
			    	punteggio = indicatore.getPunteggioString();
			    }
			    
			    // The key lookup is case-sensitive, while the scan below uses equalsIgnoreCase, so
			    // a code differing only in case can get an extra-component value but no "vedi
			    // dettaglio".
			    String segnalazione = dettagliPresenti.containsKey(codice) ? vediDettaglio : "";
			    String ulteriore = "";
			    // Every matching detail is scanned, and the last variable flagged by isUltCompPos
			    // wins. If two flagged variables exist, the second one's value is shown.
			    for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatore) {
					if (dettaglio.getCodiceIndicatore().equalsIgnoreCase(codice)) {
						List<VariabileDettaglioIndicatoreOutputBean> listDettaglioIndicatoreOutputBeans = dettaglio
								.getListaVariabileDettaglioIndicatore();
						for (VariabileDettaglioIndicatoreOutputBean variabile : listDettaglioIndicatoreOutputBeans) {
							if (variabile.isUltCompPos()) {
								ulteriore = getValoreFormattatoOppureZero(variabile);
							}
						}
					}
				}
			    
			    String dettaglio = dettagliPresenti.containsKey(codice) ? vediDettaglio : "";
			    
			    // A null style falls back to the default data style in the six-column addRow.
			    // Interlinea 0 is passed through to the spacing call.
			    addRow(tableIndicatoreAffid, null, codice, descrizione, punteggio, segnalazione, ulteriore, dettaglio, 0);
			}
		}
		
		if (indicatoriElementariAnomaliaOB != null) {
			List<GruppoIndicatoriAnomaliaOutputBean> gruppoIndicatoriAnomaliaList = indicatoriElementariAnomaliaOB.getElencoGruppiIndicatori();
			List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatore = datiStampa.getEsitoOutputBean().getListaDettaglioIndicatori();
			// Built the same way as in the affidabilità section, from the same detail list.
			Map<String, String> dettagliPresenti = new HashMap<String, String>();
			for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatore) {
				String codiceInd = dettaglio.getCodiceIndicatore();
				String messaggio = vediDettaglio + codiceInd;
				dettagliPresenti.put(codiceInd, messaggio);
			}
			boolean stampaIntestazioneTabellaConTitolo = true;
			for (GruppoIndicatoriAnomaliaOutputBean gruppo : gruppoIndicatoriAnomaliaList) {
		
				List<IndicatoreAnomaliaOutputBean> indicatoriAnomaliaList = gruppo.getListaIndicatoriAnomalia();
				
				// A group with an empty list is skipped entirely, block heading included. If every
				// group is empty, the anomaly table stays without rows.
				if (indicatoriAnomaliaList.size() != 0) {
					// The title appears before the first non-empty group only.
					if (stampaIntestazioneTabellaConTitolo){
						cc.aggiungiCella (tableIndicatoreAnomalia, CLASSE_CELLA_DATO_ESITO_BOLD, TITOLO_IndElAn, "6", coloreBianco);
						cc.inserisciRighetta(tableIndicatoreAnomalia, coloreScuro, 0.5f);
						stampaIntestazioneTabellaConTitolo = false;
					}
					
					// A null group name becomes "", which does not contain "inerenti", so that
					// group gets the full six-label header.
					String nomeGruppo = (gruppo.getNomeGruppo() != null) ? gruppo.getNomeGruppo() : "";
					creaBloccoIndicatori(tableIndicatoreAnomalia, nomeGruppo);
					
					for (IndicatoreAnomaliaOutputBean indicatore : indicatoriAnomaliaList) {
					    
					    String codice = indicatore.getCodice();
					    String descrizione = indicatore.getDescrizione();
					    String punteggio = "";
					    if (indicatore.getPunteggioString() != null) {
					    	punteggio = indicatore.getPunteggioString();
					    }
					    
					    // Same lookup as the affidabilità section, but this text has no trailing
					    // space.
					    String segnalazione = dettagliPresenti.containsKey(codice) ? "vedi dettaglio" : "";
					    String ulterioriComp = "";
					    for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatore) {
							if (dettaglio.getCodiceIndicatore().equalsIgnoreCase(codice)) {
								List<VariabileDettaglioIndicatoreOutputBean> listDettaglioIndicatoreOutputBeans = dettaglio
										.getListaVariabileDettaglioIndicatore();
								for (VariabileDettaglioIndicatoreOutputBean variabile : listDettaglioIndicatoreOutputBeans) {
									if (variabile.isUltCompPos()) {
										// As above, the last flagged variable of a matching detail
										// decides the value.
										ulterioriComp = getValoreFormattatoOppureZero(variabile);
									}
								}
							}
						}
					    String dettaglio = dettagliPresenti.containsKey(codice) ? "vedi dettaglio" : "";
					    
					    addRow(tableIndicatoreAnomalia, null, codice, descrizione, punteggio, segnalazione, ulterioriComp, dettaglio, 0);
					}
				}
			}
		}
		
		// The order here fixes the order of the sections in the PDF: the index, then reliability,
		// then anomaly.
		tableGen.addCell(tableIndiceSintetico);
		tableGen.addCell(tableIndicatoreAffid);
		tableGen.addCell(tableIndicatoreAnomalia);
		
		return tableGen;
	}

	/**
	 * Writes the group name as a full-width row, then picks the header by a case-sensitive
	 * substring test. A name such as "Indicatori non inerenti" gets the reduced header, while
	 * "Inerenti" with a capital letter gets the full one.
	 */
	private void creaBloccoIndicatori(PdfPTable tableIndicatoreAnomalia, String titoloSezione) {
		cc.aggiungiCella (tableIndicatoreAnomalia, CLASSE_CELLA_DATO_ESITO_BOLD, titoloSezione, "6", coloreBianco);
		cc.inserisciRighetta(tableIndicatoreAnomalia, coloreScuro, 0.5f);

		if (titoloSezione.contains("inerenti")) {
	        addRowIntestazioneTabellaNonInerenti(tableIndicatoreAnomalia);
		} else {
			addRowIntestazioneTabella(tableIndicatoreAnomalia);
		}
		
		cc.inserisciRighetta(tableIndicatoreAnomalia, coloreScuro, 0.5f);
	}

	/**
	 * Four positions per row: code, an empty spacer, description and a centered score. It serves
	 * the per-indicator heading rows of the ISA table.
	 */
	private void addRow(PdfPTable tabDaCreare, String codice, String descr, String punteggio, int interlinea) {
		cc.aggiungiCella (tabDaCreare, CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
	    // colonna vuota tra codice e descrizione
		cc.inserisciCellaVuota(tabDaCreare);
		
		cc.aggiungiCella (tabDaCreare, CLASSE_CELLA_DATO_ESITO, descr, "1", coloreChiaro);
	    cc.aggiungiCella (tabDaCreare, CLASSE_CELLA_DATO_ESITO_CENTRATO_H, punteggio, "1", coloreChiaro);
	    
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	    
	    cc.inserisciInterlinea(interlinea, tabDaCreare);
	}
	
	/**
	 * Code and score use the caller's style, while the description always uses CLASSE_FONT_11_BOLD
	 * regardless of the style passed in.
	 */
	private void addRow(PdfPTable tabDaCreare, CLASSI_STILE stile, String codice, String descr, String punteggio, int interlinea) {
		cc.aggiungiCella (tabDaCreare, stile, codice, "1", coloreChiaro);
		// colonna vuota tra codice e descrizione
		cc.inserisciCellaVuota(tabDaCreare);
		
		cc.aggiungiCella (tabDaCreare, CLASSE_FONT_11_BOLD, descr, "1", coloreChiaro);
	    cc.aggiungiCella (tabDaCreare, stile, punteggio, "1", coloreChiaro);
	    
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	    
	    cc.inserisciInterlinea(interlinea, tabDaCreare);
	}
	
	/**
	 * Six positions in the same order as addRowIntestazioneTabella. A null segnalazione or
	 * dettaglio becomes an empty cell, so the row keeps its width.
	 */
	private void addRow(PdfPTable tabDaCreare, CLASSI_STILE stile, String codice, String indice, String punteggio, String segnalazione, String ulteriori, String dettaglio, int interlinea) {
		CLASSI_STILE stileCella = (stile != null) ? stile : CLASSE_CELLA_DATO_ESITO;
		
		cc.aggiungiCella (tabDaCreare, stileCella, codice, "1", coloreChiaro);
	    cc.aggiungiCella (tabDaCreare, stileCella, indice, "1", coloreChiaro);
	    cc.aggiungiCella (tabDaCreare, stileCella, punteggio, "1", coloreChiaro);
	    
	    if (segnalazione != null) {
	    	cc.aggiungiCella (tabDaCreare, CLASSE_CELLA_DATO_ESITO, segnalazione, "1", coloreChiaro);
	    } else {
	        cc.inserisciCellaVuota(tabDaCreare);
	    }
	    
	    cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, ulteriori, "1", coloreChiaro);
	    
	    if (dettaglio != null) {
	        cc.aggiungiCella (tabDaCreare, CLASSE_CELLA_DATO_ESITO, dettaglio, "1", coloreChiaro);
	    } else {
	        cc.inserisciCellaVuota(tabDaCreare);
	    }
	    
	    cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
	    
	    cc.inserisciInterlinea(interlinea, tabDaCreare);
	}
	
	/**
	 * Six single cells, one per column, in the order that the six-column addRow fills.
	 */
	private void addRowIntestazioneTabella(PdfPTable tabDaCreare) {
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, codiceLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, descrizioneLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, punteggioLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, segnalazioneLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, ulterioriLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, dettaglioLabel, "1", coloreChiaro);
	}
	
	/**
	 * The local labels shadow the fields of the same name with the same text.
	 */
	private void addRowIntestazioneTabellaNonInerenti(PdfPTable tabDaCreare) {
		final String codiceLabel = "Codice Telematico";
		final String descrizioneLabel = "Descrizione";
		final String punteggioLabel = "Punteggio";
		final String vuota = "";
		
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, codiceLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, descrizioneLabel, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, punteggioLabel, "1", coloreChiaro);
		// Three single cells plus one whose span argument is "3" fill the same six positions as
		// the full header, so the rows below stay aligned.
		cc.aggiungiCella(tabDaCreare, CLASSE_CELLA_DATO_ESITO, vuota, "3", coloreChiaro);
	}
	
}
