/*
 * Builds the four-column table of MoB assignment probabilities: a bold header row, then one row
 * per bean of the outcome's probability quadro with code, progressive label, description and
 * right-aligned probability, each followed by a thin rule. The probability text comes from the
 * inherited getValoreFormattatoOppureZeroConPatchSimboloPCD13 and not from
 * getValoreFormattatoOppureZero, which the other outcome tables use.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.ProbabilitaAssegnazioneMobOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;

/**
 * Probabilita' di assegnazione ai MoB: codice, progressivo ("MoB n"), descrizione e probabilita'.
 */
public class EsitoProbabilitaMob extends ComponenteEsitoPdf {

	public EsitoProbabilitaMob() {
	}

	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		PdfPTable tabDaCreare = new PdfPTable(tab4ColonneMob);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "MoB", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Descrizione", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Probabilita'", "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

		// Rows keep the order of the bean list; an empty list leaves only the header row and its
		// rule.
		for (ProbabilitaAssegnazioneMobOutputBean mob : datiStampa.getEsitoOutputBean().getQuadroProbabilitaAssegnazioneMoB().getProbabilitaAssegnazioneMobBean()) {
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, mob.getCodice(), "1", coloreChiaro);
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, mob.getProgressivo(), "1", coloreChiaro);
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, mob.getDescrizione(), "1", coloreChiaro);
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, getValoreFormattatoOppureZeroConPatchSimboloPCD13(mob), "1", coloreChiaro);
			cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
		}
		// Fills the last row if it was left partly filled, so that it is rendered.
		tabDaCreare.completeRow();
		return tabDaCreare;
	}
}
