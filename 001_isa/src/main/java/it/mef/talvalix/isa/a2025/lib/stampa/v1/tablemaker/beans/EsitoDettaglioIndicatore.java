package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.CondizioneCompensiOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.TestoCondizionaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.VariabileDettaglioIndicatoreOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.MyColor;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.List;

public class EsitoDettaglioIndicatore extends ComponenteEsitoPdf {

	PdfPTable myPdfPTable;

	public EsitoDettaglioIndicatore() {
	}

	public PdfPTable getTable(DettaglioIndicatoreOutputBean dettaglio) {
		myPdfPTable = creaProspetto(dettaglio);
		return myPdfPTable;
	}

	/**
	 * Crea il prospetto di dettaglio di un indicatore.
	 * 
	 * @param dettaglio
	 * @return PdfPTable
	 */
	private PdfPTable creaProspetto(DettaglioIndicatoreOutputBean dettaglio) {

		String tmp = "";

		Color coloreSfondo = coloreChiaro;
		float[] dimTabEsterna = { 100 };
		PdfPTable dettaglioIndicatoreTable = new PdfPTable(dimTabEsterna);

		String titolo = dettaglio.getTitolo() != null ? dettaglio.getTitolo().toUpperCase() : "";
		String codiceIndicatore = dettaglio.getCodiceIndicatore() != null ? " [" + dettaglio.getCodiceIndicatore() + "]" : "";
		tmp = "DETTAGLIO ".concat(titolo).concat(codiceIndicatore);
		cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_BOLD, tmp, coloreSfondo);
		cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);

		// Step 1 stampo la descrizione
		// finta riga vuota...se è presente il testo, lo stampo
		String testoDettaglioIndicatore = dettaglio.getTestoDettaglioIndicatore() != null ? dettaglio.getTestoDettaglioIndicatore().trim() : "";
		tmp = testoDettaglioIndicatore;
		cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
		cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);

		// Prospetto variabili di appoggio
		List<VariabileDettaglioIndicatoreOutputBean> variabiliInd = dettaglio.getListaVariabileDettaglioIndicatore();
		if (variabiliInd != null) {
			PdfPTable prospettoDettaglioIndicatore = creaProspettoDettaglioIndicatore(variabiliInd);
			dettaglioIndicatoreTable.addCell(prospettoDettaglioIndicatore);
			cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);

			String test = dettaglio.getCodiceIndicatore() != null ? dettaglio.getCodiceIndicatore() : "";
			// per IIE00401 si stampano anche i dettagli delle prime due variabili
			if (test.equalsIgnoreCase("IIE00401")) {
				VariabileDettaglioIndicatoreOutputBean variabileDettaglioDuScorte = variabiliInd.get(0);
				VariabileDettaglioIndicatoreOutputBean variabileDettaglioDecumulo = variabiliInd.get(1);
				PdfPTable scorte = creaProspetto(variabileDettaglioDuScorte.getDettaglioVariabile());
				dettaglioIndicatoreTable.addCell(scorte);
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);

				PdfPTable decumulo = creaProspetto(variabileDettaglioDecumulo.getDettaglioVariabile());
				dettaglioIndicatoreTable.addCell(decumulo);

				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);
			}

		}

		// finta riga vuota...se è presente il testo, lo stampo
		if (dettaglio.getTestoDettaglioCalcolo() != null) {
			String testoDettaglioCalcolo = dettaglio.getTestoDettaglioCalcolo() != null ? dettaglio.getTestoDettaglioCalcolo().trim() : "";
			tmp = testoDettaglioCalcolo;
			if (tmp.length() != 0) {
				cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);
			}
		}

		// finta riga vuota...se è presente il testo, lo stampo
		if (dettaglio.getTestoDettaglioStorico() != null) {
			String testoDettaglioStorico;
			testoDettaglioStorico = dettaglio.getTestoDettaglioStorico().getTesto() != null 
					? dettaglio.getTestoDettaglioStorico().getTesto() : "";
			tmp = testoDettaglioStorico;
			if (tmp.length() != 0) {
				cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);
			}
		}

		// finta riga vuota...se è presente il testo, lo stampo
		if (dettaglio.getCorrezione() != null) {
			String testoCorrezione = dettaglio.getCorrezione().getTesto() != null ? dettaglio.getCorrezione().getTesto() : "";
			tmp = testoCorrezione;
			if (tmp.length() != 0) {
				cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);
			}
		}

		// finta riga vuota... non và in grassetto
		if (dettaglio.getSuggerimento() != null) {
			String testoSuggerimento = dettaglio.getSuggerimento().getTesto() != null 
					 ? dettaglio.getSuggerimento().getTesto() : "";
			tmp = testoSuggerimento;
			if (tmp.length() != 0) {
				cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);
			}
		}

		// finta riga vuota... non và in grassetto, elenco dei compensi
		if (dettaglio.getTestoCompensi() != null) {
			String testoCompensi = dettaglio.getTestoCompensi() != null ? dettaglio.getTestoCompensi() : "";
			tmp = new Utility().rimuoviFormattazioneDaInizioStringa(testoCompensi);
			if (tmp.length() != 0) {
				cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
				cc.inserisciRighetta(dettaglioIndicatoreTable, coloreScuro, .5f);
			}
		}

		// finta riga vuota... non và in grassetto, correlazioni compensi
		if (dettaglio.getListaCondizioniCompensi() != null) {
			List<CondizioneCompensiOutputBean> condizioniCompensiOutputBeans = dettaglio.getListaCondizioniCompensi();

			for (CondizioneCompensiOutputBean condizioniCompensi : condizioniCompensiOutputBeans) {
				List<TestoCondizionaleOutputBean> testiCondizioneCompensi = condizioniCompensi.getTestiCondizioneCompensi();
				boolean aggiungiFormattazione = false;
				for (TestoCondizionaleOutputBean testoCondizionaleOutputBean : testiCondizioneCompensi) {
					tmp = testoCondizionaleOutputBean.getTesto();
					if (tmp.length() != 0) {
						// dal secondo testo in poi si aggiunge la formattazione
						if (aggiungiFormattazione)
							tmp = new Utility().aggiungiFomattazioneEsito(tmp);

						cc.aggiungiCella(dettaglioIndicatoreTable, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);
						aggiungiFormattazione = true;
					}
				}
			}

		}

		// final tabellona
		dettaglioIndicatoreTable.completeRow();
		return dettaglioIndicatoreTable;

	}

	private PdfPTable creaProspettoDettaglioIndicatore(List<VariabileDettaglioIndicatoreOutputBean> variabiliIndicatore) {

		PdfPTable tabDettaglioIndice = new PdfPTable(new float[] { 5, 75, 20 });
		Color coloreSfondo = coloreChiaro;
		String tmp = "";

		cc.inserisciCellaVuota(tabDettaglioIndice);
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_ALL_SX, "DESCRIZIONE",
				coloreSfondo);
		cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_TITOLO_ESITO_ALL_DX, "Valore", coloreSfondo);
		cc.inserisciRighetta(tabDettaglioIndice, MyColor.NERO, .5f);

		int indiceRigaPerColore = 1;
		for (VariabileDettaglioIndicatoreOutputBean variabile : variabiliIndicatore) {
			String lettera = variabile.getVariabileDiAppoggio() != null ? variabile.getVariabileDiAppoggio() : "";
			String nome = variabile.getNome() != null ? variabile.getNome() : "";
			String descr = variabile.getDescrizione() != null ? variabile.getDescrizione() : "";
			String valore = this.getValoreFormattatoOppureZeroConPatchSimboloPCD13(variabile);

			// valore della variabile IIE0040B calcolato a confronto con la prima variabile
			if (variabile.getCodice().equals("IIE0040B")) {
				valore = gestioneCablataVariabileIIE0040B(variabiliIndicatore);
			}

			// sostituzione delle virgolette scritte come escape unicode
			if (descr.indexOf("\\u0022") != -1) {
					descr = descr.replace("\\u0022", "\"");
			}

			indiceRigaPerColore++;
			if ((indiceRigaPerColore % 2) == 0)
				coloreSfondo = coloreChiaro;
			else
				coloreSfondo = Color.white;
			cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_CENTRATO_H, lettera, coloreSfondo);

			tmp = nome.concat("\n").concat(descr);
			cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_SX, tmp, coloreSfondo);

			if (valore.length() == 0)
				valore = "0";
			cc.aggiungiCella(tabDettaglioIndice, CLASSI_STILE.CLASSE_CELLA_DATO_ESITO_ALL_DX, valore, coloreSfondo);

		} // for
		cc.inserisciInterlinea(1, tabDettaglioIndice);
		cc.inserisciRighetta(tabDettaglioIndice, coloreScuro, .5f);
		cc.inserisciInterlinea(1, tabDettaglioIndice);
		tabDettaglioIndice.completeRow();
		return tabDettaglioIndice;
	}

	private String gestioneCablataVariabileIIE0040B(List<VariabileDettaglioIndicatoreOutputBean> variabiliIndicatore) {
		String valore = "";
		VariabileDettaglioIndicatoreOutputBean IIE0040A = variabiliIndicatore.get(0);
		VariabileDettaglioIndicatoreOutputBean IIE0040B = variabiliIndicatore.get(1);

		BigDecimal valoreIIE0040A = IIE0040A.getValore();
		BigDecimal valoreIIE0040B = IIE0040B.getValore();
		if (valoreIIE0040B == null || valoreIIE0040B.signum() == 0) {
			valore = IIE0040B.getValoreFormattato();
		} else if (valoreIIE0040B.compareTo(valoreIIE0040A) == 1) {
			valore = IIE0040B.getValoreFormattato();
		} else {
			valore = "Non calcolato";
		}

		return valore;
	}

}
