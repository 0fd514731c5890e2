/*
 * Builds the economic statement table: a bold header, then for each section an optional title and
 * one row per variable with code, name, right-aligned value, an empty spacer cell and the list of
 * indicators that flag it, each followed by a thin rule. Every header and data row adds five cells
 * and titles span "5", so the layout in tab4ColonneProspettoEconomico has to give five columns for
 * the rows to line up. Cells, colours and layout come from the inherited ComponenteEsitoPdf
 * members.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.SezioneProspettoEconomicoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.VariabileProspettoEconomicoOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;

/**
 * Prospetto economico: per ogni variabile codice, descrizione, valore e, dopo una colonna di
 * separazione, gli indicatori che la segnalano.
 */
public class EsitoProspettoEconomico extends ComponenteEsitoPdf {

	public EsitoProspettoEconomico() {
	}

	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		PdfPTable tabDaCreare = new PdfPTable(tab4ColonneProspettoEconomico);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Descrizione", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Valore", "1", coloreChiaro);
		// The empty cell sits above the spacer column of the data rows, so the header
		// "Segnalazione" stays over the indicator column.
		cc.inserisciCellaVuota(tabDaCreare, "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Segnalazione", "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

		for (SezioneProspettoEconomicoOutputBean sezione : datiStampa.getEsitoOutputBean().getQuadroProspettoEconomico().getElencoSezioni()) {
			if (sezione.getTitoloSezione() != null) {
				// Span "5" covers the code, description, value, spacer and signalling cells of one
				// row.
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, sezione.getTitoloSezione(), "5", coloreChiaro);
			}
			for (VariabileProspettoEconomicoOutputBean variabile : sezione.getListaVariabili()) {
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, variabile.getCodice(), "1", coloreChiaro);
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, variabile.getNome(), "1", coloreChiaro);
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, getValoreFormattatoOppureZero(variabile), "1", coloreChiaro);
				cc.inserisciCellaVuota(tabDaCreare, "1", coloreChiaro);
				// Indicators are joined with a comma and a space, e.g. the list ["A", "B"] becomes
				// "A, B"; an empty list gives an empty cell.
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, String.join(", ", variabile.getSegnalazioneIndicatore()), "1", coloreChiaro);
				cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
			}
		}
		// Fills the last row if it was left partly filled, so that it is rendered.
		tabDaCreare.completeRow();
		return tabDaCreare;
	}
}
