/*
 * Builds the result table for the biennial preventive agreement. Each getTable call first reads
 * two fields from the print data and decides whether the calculation applies. If it applies, it
 * lists the output bean's sections as a three-column table (code, description, value), with a
 * title row per section and a rule line under each row. Otherwise it returns a one-row table with
 * a prompt to fill in quadro P. Colours and column widths come from ComponenteEsitoPdf.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.QuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.SezioneQuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.VariabileQuadroConcordatoPreventivoBiennaleOutputBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class EsitoCPB extends ComponenteEsitoPdf {

	
	/**
	 * Overwritten on every getTable call, so it holds only the last table built.
	 */
	private PdfPTable myPdfPTable;
	
	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {

		
		
		if (this.isCalcoloCPBApplicabile(datiStampa)) {
			myPdfPTable= creaProspetto(datiStampa);
		}
		else {
			myPdfPTable= creaProspettoNonApplicabile();
		}
		
		return myPdfPTable;
	}
	
	private boolean isCalcoloCPBApplicabile(IDatiStampa datiStampa) {
		boolean isCalcoloCPBEffettuabile = false;
		Map<String, String> datiMap = datiStampa.getValoriCampi();
		// Both field values must be present and numeric: a missing key makes new BigDecimal(null)
		// throw NullPointerException, and a non-numeric string throws NumberFormatException.
		BigDecimal bdP01 = new BigDecimal(datiMap.get(CodiceCampo.P0100101.name())); // CODICE_CAMPO_PREMESSA_1
		BigDecimal bdP02 = new BigDecimal(datiMap.get(CodiceCampo.P0100201.name())); // CODICE_CAMPO_PREMESSA_2

		// The applicability rule itself lives in CpbUtil; this method only converts the two
		// premise fields.
		isCalcoloCPBEffettuabile = CpbUtil.isCpbCalcolabile(bdP01, bdP02);
		return isCalcoloCPBEffettuabile;
	}
	
	private PdfPTable creaProspetto(IDatiStampa datiStampa) {
		
		// tab3Colonne gives widths 10/75/15, so each row holds exactly three colspan-"1" cells or
		// one colspan-"3" cell.
		PdfPTable tabDaCreare = new PdfPTable(tab3Colonne);	
		
		// Header row with the same three headings that addRow later fills for every variable.
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Descrizione", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Valore", "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro,0.5f);	
		
		QuadroConcordatoPreventivoBiennaleOutputBean quadroCPB = datiStampa.getEsitoOutputBean().getQuadroConcordatoPreventivoBiennale();
		List<SezioneQuadroConcordatoPreventivoBiennaleOutputBean> sezioniDatiCPBOutupBean = quadroCPB.getElencoSezioni();		
		for(SezioneQuadroConcordatoPreventivoBiennaleOutputBean sezione : sezioniDatiCPBOutupBean) {
			
			String titoloSezione = sezione.getTitoloSezione();
			// A section title spans all three columns; a section with a null title adds no title
			// row and its variables follow the previous rows directly.
			if(titoloSezione != null) {				
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, titoloSezione, "3", coloreChiaro);
			}
			
			List<VariabileQuadroConcordatoPreventivoBiennaleOutputBean> listVariabili = sezione.getListaVariabili();			
			for(VariabileQuadroConcordatoPreventivoBiennaleOutputBean variabileCPB : listVariabili ) {
				
				String codice = variabileCPB.getCodice();
				String nome = variabileCPB.getNome();
				String valoreF = variabileCPB.getValoreFormattato();
				addRow(tabDaCreare, codice, nome, valoreF);				
			}
		}
		
		// completeRow pads any unfinished last row with default cells so that iText still renders
		// it.
		tabDaCreare.completeRow();		
		
		return tabDaCreare;
	}
	
	private PdfPTable creaProspettoNonApplicabile() {
		PdfPTable tabDaCreare = new PdfPTable(tab3Colonne);	
		
		String s = "Per visualizzare la tua proposta di CPB compila il quadro P (dichiarando la sussistenza delle condizioni di accesso di cui ai righi P01 e P02)";
		// The message takes the whole width ("3") so the single row is complete before the rule.
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, s, "3", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro,0.5f);
		tabDaCreare.completeRow();		
		
		return tabDaCreare;
	}
	
	/**
	 * Adds one variable as code, description and value, the value in
	 * CLASSE_CELLA_DATO_ESITO_ALL_DX, then a 0.5 rule line in coloreScuro.
	 */
	private void addRow(PdfPTable tabDaCreare, String codice, String descrizione, String valore) {
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, codice, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descrizione, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valore, "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro,0.5f);
	}
	
}
