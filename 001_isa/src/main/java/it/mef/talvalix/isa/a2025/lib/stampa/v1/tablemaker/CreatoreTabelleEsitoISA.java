/*
 * Assembles the result section of the print. getEsito starts a table titled for either the
 * declared calculation or the recalculation, then appends one block for each result quadro found
 * in the EsitoOutputBean. It stops early with a single message row in three cases: a recalculation
 * marked not computable, an activity handled by questionnaire, or no result bean. Otherwise it
 * adds the synthetic index, economic statement, MoB probability, VAT, indicator detail and CPB
 * blocks in that order, each after a side title cell. The text from the synthetic index block is
 * passed on to the VAT block.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.QuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoSvc;
import it.mef.talvalix.isa.a2025.lib.ateco.TIPOLOGIA_ATECO;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.TIPO_DATO_ANALIZZATO_ESITO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.DimensioniTabelle;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IInfoPosizioneInStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.GestioneStyleClass;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.EsitoCPB;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.EsitoDettaglioIndicatore;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.EsitoIndiceSintetico;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.EsitoIva;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.EsitoProbabilitaMob;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.EsitoProspettoEconomico;

import java.awt.Color;
import java.io.IOException;
import java.util.List;

/**
 * Creatore di tabelle di {@link EsitoOutputBean}
 */
public class CreatoreTabelleEsitoISA
        extends CreatoreStruttureV3 implements DimensioniTabelle   {
		
	float[] tabGenerale = LARGHEZZA_COLONNE_BASE; 		
	float[] tab3Colonne = new float[] {10, 55,   40};
	float[] tab4Colonne = new float[] {10, 55, 10, 25};
	
	/**
	 * Model colours stay null until getEsito sets them, and every cell that getEsito builds
	 * afterwards reads them.
	 */
	Color coloreChiaro = null;
	Color coloreScuro = null;
	
	
	/**
	 * Cell helper used for every title, message, rule and spacing row in this class.
	 */
	ICreatoreCelle cc = new CreatoreCelleV4();


	public CreatoreTabelleEsitoISA(IDatiStampa datiStampa) {
		super(datiStampa);
	}

  public PdfPTable getTabDifferenzeCalcolo(IDatiStampa datiStampa) {

		// The getter is called directly on the result bean, so a datiStampa without one throws
		// NullPointerException here.
		EsitoOutputBean dichiarazioneOutputBean = datiStampa.getEsitoOutputBean();
		dichiarazioneOutputBean.getQuadroProspettoEconomico();

		List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori = null;
		if (listaDettaglioIndicatori != null) { 
			float[] unaColonna = {100};
			PdfPTable dettaglioTable = new PdfPTable(unaColonna);

			String titolo = "Sezione di dettaglio degli indicatori applicati nel calcolo";
			cc.aggiungiCella(dettaglioTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, titolo, this.coloreChiaro);

			cc.inserisciRighetta(dettaglioTable, this.coloreScuro, 0.5f);
			cc.inserisciInterlinea(2, dettaglioTable);

			for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatori) {
				dettaglioTable.addCell(new EsitoDettaglioIndicatore().getTable(dettaglio));
				dettaglioTable.completeRow();
			}

			PdfPTable tableBase = new PdfPTable(LARGHEZZA_COLONNE_BASE);	
			tableBase.addCell(dettaglioTable);
		}
		return null;
	
	 }
  
		/**
		 * Always returns the base table. The early exits leave only the title, one spacing row and
		 * a single message row.
		 */
		public PdfPTable getEsito(IDatiStampa datiStampa, TIPO_DATO_ANALIZZATO_ESITO tipoDato) {
			final String PROSPETTO_ECONOMICO = "Prospetto Economico";
			final String PROBABILITA_ASSEGNAZIONE = "Probabilita' di assegnazione ai MoB";
			final String INDICATORI = "Indice Sintetico di Affidabilita'";
			final String IVA = "IVA";
			final String DETTAGLIO_INDICATORI = "Dettaglio indicatori applicati";
			final String CPB = "Proposta CPB";
			
			// The colours are read again on each call, so a reused instance picks up the colours
			// of the current model.
			this.coloreChiaro = datiStampa.getColoreModelloSvc().getColoreChiaro();
			this.coloreScuro = datiStampa.getColoreModelloSvc().getColoreScuro();
	
		PdfPTable tableBase = new PdfPTable(LARGHEZZA_COLONNE_BASE);
		tableBase.setWidthPercentage(GestioneStyleClass.getTablesWidthPercentage());
		tableBase.getDefaultCell().setBorder(GestioneStyleClass.getDefaultCellBorder());
		// Cells added with tableBase.addCell take this default border and the light model colour.
		tableBase.getDefaultCell().setBackgroundColor(this.coloreChiaro);
		
		// Any type other than dichiarato, ricalcolatoW included, gets the recalculation title.
		String testo = tipoDato.equals(TIPO_DATO_ANALIZZATO_ESITO.dichiarato) ? "Esito del calcolo dichiarato" : "Esito del ricalcolo";
		cc.aggiungiCella(tableBase, CLASSI_STILE.CLASSE_CELLA_COPERTINA_TITOLO,
				testo, "2", this.coloreScuro, Color.WHITE);
		
		cc.inserisciInterlinea(3,tableBase);
		
		boolean creazioneEsitoDiTest = false;
		
		EsitoOutputBean esito = datiStampa.getEsitoOutputBean();
		
		
		// Only the recalculation type checks whether the position can be computed. A
		// non-computable position with a cause of exclusion prints "Attenzione: ricalcolo non
		// disponibile. E' presente una causa di esclusione." and returns.
		if (tipoDato.equals(TIPO_DATO_ANALIZZATO_ESITO.ricalcolatoW)) {
			StringBuffer sb = new StringBuffer();
			IInfoPosizioneInStampa infoPosizioneInStampa = datiStampa.getInfoPosizioneInStampa();
			
			if (infoPosizioneInStampa!=null) {
				if (infoPosizioneInStampa.isNoNCalcolabile()) {
					sb.append("Attenzione: ricalcolo non disponibile.");
					if (infoPosizioneInStampa.isPresenteCausaEsclusione()) {
						sb.append(" ");
						sb.append("E' presente una causa di esclusione.");
					}
					testo = sb.toString();
					cc.aggiungiCella(tableBase, CLASSI_STILE.CLASSE_CELLA_COPERTINA_BOLD, testo, "2", this.coloreScuro, Color.WHITE);
	
					return tableBase;
				}
			}
		}
		
		// Per le attivita' gestite a questionario si stampa solo il messaggio associato
		try {
				// The questionnaire check runs before the null check on the result, so
				// questionnaire activities print their message even without a result bean. An
				// IOException from the lookup is only printed, and the method goes on to the
				// normal blocks.
				AtecoSvc atecoSvc = new AtecoSvc();
				
				String codiceAttivita = datiStampa.getCampiChiave().getCodiceAttivita();
				String bdModelloDichiarazione = datiStampa.getCampiChiave().getModelloDichiarazione_valore();
				
				AtecoPartInfo atecoPartInfo = atecoSvc.getTipologiaAteco(codiceAttivita, new ModelloDichiarazione(bdModelloDichiarazione));
				// Both questionnaire types are treated alike, and the text shown is the message
				// returned by the ATECO lookup.
				if (TIPOLOGIA_ATECO.questionario.equals(atecoPartInfo.getTipologiaAteco()) || TIPOLOGIA_ATECO.questionario_con_controlli.equals(atecoPartInfo.getTipologiaAteco())) {
					testo = atecoPartInfo.getMessaggio();
					cc.aggiungiCella(tableBase, CLASSI_STILE.CLASSE_CELLA_COPERTINA_BOLD, testo, "2", this.coloreScuro, Color.WHITE);
					return tableBase;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		// Reached only for activities not handled by questionnaire, and for recalculations only if
		// they were not flagged as non-computable.
		if (esito==null) {
			testo = "Attenzione: calcolo non disponibile";
			cc.aggiungiCella(tableBase, CLASSI_STILE.CLASSE_CELLA_COPERTINA_BOLD, testo, "2", this.coloreScuro, Color.WHITE);

			return tableBase;
		}

		QuadroProspettoEconomicoOutputBean prospettoEconomicoOB = null;
		QuadroProbabilitaAssegnazioneMoBOutputBean assegnazioneMobOB = null;
		QuadroIndicatoreSinteticoAffidabilitaOutputBean indicatoreSinteticoAffidabilitaOB = null;
		QuadroIvaOutputBean ivaOB = null;
		QuadroConcordatoPreventivoBiennaleOutputBean quadroCPB = null;
		List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori = null;
		String descrizioneUlterioriElementi="";

		if (esito!=null) {
			prospettoEconomicoOB 			 = esito.getQuadroProspettoEconomico();
			assegnazioneMobOB 				 = esito.getQuadroProbabilitaAssegnazioneMoB();
			indicatoreSinteticoAffidabilitaOB = esito.getQuadroIndicatoreSintetico();
			ivaOB							 = esito.getQuadroIva();
			quadroCPB 						 = esito.getQuadroConcordatoPreventivoBiennale();
			listaDettaglioIndicatori		 = esito.getListaDettaglioIndicatori();
		}
		
		// INDICI SINTETICI DI AFFIDABILITA
		EsitoIndiceSintetico esitoIndiceSintetico = null;
		// This block runs first because getTestoUlterioriComp supplies the text given to EsitoIva.
		// Without this quadro, the VAT block receives the empty string set above.
		if (indicatoreSinteticoAffidabilitaOB!=null) {
			creaCellaLateraleConTitoloQuadro(tableBase, cc, INDICATORI, "");
			esitoIndiceSintetico = new EsitoIndiceSintetico();
			tableBase.addCell(esitoIndiceSintetico.getTable(datiStampa));
			descrizioneUlterioriElementi = esitoIndiceSintetico.getTestoUlterioriComp();
			cc.inserisciInterlinea(3,tableBase);
		}
		
		// PROSPETTO ECONOMICO
		if (prospettoEconomicoOB!=null ) {
			creaCellaLateraleConTitoloQuadro(tableBase, cc, PROSPETTO_ECONOMICO, "");
			tableBase.addCell(new EsitoProspettoEconomico().getTable(datiStampa));
			cc.inserisciInterlinea(3,tableBase);
		}
			
		// PROBABILITA ASSEGNAZIONE MOB
		if (assegnazioneMobOB!=null ) {
			List<ProbabilitaAssegnazioneMobOutputBean> listProbabilitaMOB =assegnazioneMobOB.getProbabilitaAssegnazioneMobBean();
			// An empty probability list suppresses the whole block, side title included. A null
			// list would throw on size().
			if (listProbabilitaMOB.size() != 0) {
				creaCellaLateraleConTitoloQuadro(tableBase, cc, PROBABILITA_ASSEGNAZIONE, "");
				tableBase.addCell(new EsitoProbabilitaMob().getTable(datiStampa));
				cc.inserisciInterlinea(3,tableBase);
			} 
		}

		
		// ESITO IVA
		if (ivaOB    !=null) {
			// isIvaPresente decides whether anything is printed. When it is true, spacing is added
			// both before and after the block, unlike the other sections.
			EsitoIva esitoIva= new EsitoIva(descrizioneUlterioriElementi); 
			if (esitoIva.isIvaPresente(datiStampa)) {
				cc.inserisciInterlinea(3,tableBase);
				creaCellaLateraleConTitoloQuadro(tableBase, cc, IVA, "");
				tableBase.addCell(esitoIva.getTable(datiStampa));
				cc.inserisciInterlinea(3,tableBase);
			} 
		}
		
		// DETTAGLIO INDICATORI
		if (listaDettaglioIndicatori!=null) {
			creaCellaLateraleConTitoloQuadro(tableBase, cc, DETTAGLIO_INDICATORI, "");

			float[] unaColonna = {100};
			PdfPTable dettaglioTable = new PdfPTable(unaColonna);
			
			
			String titolo = "Sezione di dettaglio degli indicatori applicati nel calcolo";
			cc.aggiungiCella(dettaglioTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, titolo, this.coloreChiaro);
		
			cc.inserisciRighetta(dettaglioTable, this.coloreScuro,0.5f);
			cc.inserisciInterlinea(2, dettaglioTable);

		
			// Each indicator table fills the single column of the inner table, and completeRow
			// ends its row before the next indicator.
			for (DettaglioIndicatoreOutputBean dettaglio : listaDettaglioIndicatori) {
				PdfPTable cellDettaglio = new EsitoDettaglioIndicatore().getTable(dettaglio);
				
				dettaglioTable.addCell(cellDettaglio);
				dettaglioTable.completeRow();
			}
			
			tableBase.addCell(dettaglioTable);
			cc.inserisciInterlinea(3,tableBase);	
		}
		
		// QUADRO CPB
		if (quadroCPB  !=null) {
			creaCellaLateraleConTitoloQuadro(tableBase, cc, CPB, "");
			tableBase.addCell(new EsitoCPB().getTable(datiStampa));
		}
		
		return tableBase;
	}
	
}
