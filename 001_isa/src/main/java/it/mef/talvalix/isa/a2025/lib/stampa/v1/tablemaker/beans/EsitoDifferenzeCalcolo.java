/*
 * Builds a four-column PDF table listing every variable from every section of the economic
 * prospectus held in the print data. A bold header row comes first. Each variable then gets one
 * row with its code, its name, its value string from the inherited helper, and that same string
 * reformatted to two decimals, followed by a thin rule. getTable keeps the built table in a field,
 * so each call replaces the previous one.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.DECIMALI;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.utility.MyFormatter;

import java.util.List;

public class EsitoDifferenzeCalcolo extends ComponenteEsitoPdf {

	private PdfPTable myPdfPTable = null;

	public EsitoDifferenzeCalcolo() {
	}

	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		myPdfPTable = creaProspetto(datiStampa);
		return myPdfPTable;
	}

	private PdfPTable creaProspetto(IDatiStampa datiStampa) {
		// Both the header and each addRow call add exactly four cells, so rows line up only while
		// tab4ColonneMob defines four column widths.
		PdfPTable tabDaCreare = new PdfPTable(tab4ColonneMob);
		// The header titles are fixed literals and do not depend on the data.
		String descrizioneColonna1 = "colonna 1";
		String descrizioneColonna2 = "colonna 2";
		String descrizioneColonna3 = "colonna 3";
		String descrizioneColonna4 = "colonna 4";

		String valoreColonna1 = "";
		String valoreColonna2 = "";
		String valoreColonna3 = "";
		String valoreColonna4 = "";

		// HEADER
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, descrizioneColonna1, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, descrizioneColonna2, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, descrizioneColonna3, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, descrizioneColonna4, "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, .5f);

		// No null checks here: a null esito or quadro bean, or a null section or variable list,
		// throws NullPointerException while the table is being built.
		QuadroProspettoEconomicoOutputBean prospettoEconomicoOutputBean = datiStampa.getEsitoOutputBean().getQuadroProspettoEconomico();
		List<SezioneProspettoEconomicoOutputBean> elencoSezioni = prospettoEconomicoOutputBean.getElencoSezioni();

		for (SezioneProspettoEconomicoOutputBean sezione : elencoSezioni) {
			List<VariabileProspettoEconomicoOutputBean> elencoVariabili = sezione.getListaVariabili();
			for (VariabileProspettoEconomicoOutputBean variabile : elencoVariabili) {
				valoreColonna1 = variabile.getCodice();
				valoreColonna2 = variabile.getNome();
				valoreColonna3 = this.getValoreFormattatoOppureZero(variabile);
				// A new formatter is created for every variable; column 4 reformats the already
				// formatted text of column 3 rather than the raw value.
				MyFormatter myFormatter = new MyFormatter(DECIMALI.due);
				valoreColonna4 = myFormatter.formatta(valoreColonna3);
				this.addRow(tabDaCreare, valoreColonna1, valoreColonna2, valoreColonna3, valoreColonna4);
			} // for
		}

		// completeRow fills any unfinished last row with default cells so iText does not drop it.
		tabDaCreare.completeRow();
		return tabDaCreare;
	}

	/**
	 * Every cell uses the light background; only the fourth is right-aligned, and each row ends
	 * with a 0.5 dark rule.
	 */
	private void addRow(PdfPTable tabDaCreare, String valoreColonna1, String valoreColonna2, String valoreColonna3,
			String valoreColonna4) {
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, valoreColonna1, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, valoreColonna2, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, valoreColonna3, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valoreColonna4, "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, .5f);
	}
	
}
