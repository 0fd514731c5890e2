/*
 * Builds the three-column IVA table of the outcome print: a bold header row, then for each section
 * an optional title and one row per variable with code, name and right-aligned value, each
 * followed by a thin rule, and last the further-elements text when it is not empty. isIvaPresente
 * lets a caller skip the table when every section has an empty variable list. Cell creation,
 * colours and the column layout come from the inherited ComponenteEsitoPdf members cc,
 * coloreChiaro, coloreScuro and tab3Colonne.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.SezioneIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.VariabileIvaOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;

/**
 * Sezione IVA dell'esito: codice, descrizione e valore di ogni variabile, seguiti dal testo degli
 * ulteriori elementi dell'indice sintetico, se presente.
 */
public class EsitoIva extends ComponenteEsitoPdf {

	/**
	 * Closing text printed after all sections; getTable calls length() on it, so it must not be
	 * null, and an empty string leaves out the closing row.
	 */
	private String descrizioneUlterioriElementi;

	public EsitoIva(String descrizioneUlterioriElementi) {
		this.descrizioneUlterioriElementi = descrizioneUlterioriElementi;
	}

	/**
	 * La sezione si stampa solo se almeno una sua sezione ha variabili.
	 */
	public boolean isIvaPresente(IDatiStampa datiStampa) {
		// Stops at the first section that has variables; with no sections, or only empty ones, the
		// result is false.
		for (SezioneIvaOutputBean sezione : datiStampa.getEsitoOutputBean().getQuadroIva().getElencoSezioni()) {
			if (!sezione.getListaVariabili().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public PdfPTable getTable(IDatiStampa datiStampa) {
		PdfPTable tabDaCreare = new PdfPTable(tab3Colonne);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Codice Telematico", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Descrizione", "1", coloreChiaro);
		cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, "Valore", "1", coloreChiaro);
		cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);

		for (SezioneIvaOutputBean sezione : datiStampa.getEsitoOutputBean().getQuadroIva().getElencoSezioni()) {
			if (sezione.getTitoloSezione() != null) {
				// The span "3" makes the title fill the whole row above its variables.
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, sezione.getTitoloSezione(), "3", coloreChiaro);
			}
			for (VariabileIvaOutputBean variabile : sezione.getListaVariabili()) {
				// il valore formattato resta nullo se la formattazione dell'esito e' fallita
				String valore = variabile.getValoreFormattato() != null ? getValoreFormattatoOppureZero(variabile) : "";
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, variabile.getCodice(), "1", coloreChiaro);
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, variabile.getNome(), "1", coloreChiaro);
				cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valore, "1", coloreChiaro);
				cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
			}
		}

		if (descrizioneUlterioriElementi.length() != 0) {
			cc.aggiungiCella(tabDaCreare, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO, descrizioneUlterioriElementi, "3", coloreChiaro);
			cc.inserisciRighetta(tabDaCreare, coloreScuro, 0.5f);
		}
		// Fills the last row if it was left partly filled, so that it is rendered too.
		tabDaCreare.completeRow();
		return tabDaCreare;
	}
}
