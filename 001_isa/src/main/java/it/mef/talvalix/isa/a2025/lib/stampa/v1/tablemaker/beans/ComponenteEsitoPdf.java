/*
 * Base for the result blocks printed in the PDF: it holds fixed column-width sets and the three
 * colours that subclasses use to build their PdfPTable. It also turns formatted output values into
 * printable text. Subclasses override getTable to build their own table. The no-argument
 * constructor calls init(), which is empty here.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.DimensioniTabelle;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreTabelleEsitoISA;

import java.awt.Color;

public class ComponenteEsitoPdf implements IComponenteEsitoPdf, DimensioniTabelle{
	/**
	 * Each array gives relative widths to PdfPTable, so the column count equals the array length
	 * and the numbers only set proportions; every set here sums to 100.
	 */
	float[] tabGenerale=LARGHEZZA_COLONNE_BASE;
	float[] tab1Colonne = { 100 };
	float[] tab3ColonneISA = { 12, 74, 14 };
	float[] tab4ColonneISA = { 12, 1, 73, 14 };
	float[] tab3Colonne = { 10, 75, 15 };
	float[] tab4Colonne = { 10, 55, 10, 25 };
	float[] tab4ColonneProspettoEconomico = {10, 53.5f, 18, 0.5f, 18};
	float[] tab4ColonneMob = {10, 8, 64, 18};
	float[] tab5Colonne = {10, 45, 10, 25, 10};
	float[] tab6Colonne = {10, 41, 10, 14, 15, 10};
	Color coloreChiaro=null;
	Color coloreScuro=null;
	Color coloreBianco=Color.WHITE;
	public ComponenteEsitoPdf() {
		super();
		// init() runs inside the constructor, so a subclass override of init() runs before that
		// subclass's own field initializers.
		this.init();
	}

	@Override
	public PdfPTable getTable(IDatiStampa dati) {
		return myTable;
	}

	/* (non-Javadoc)
	 * @see it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.IComponenteEsitoPdf#init(it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreTabelleEsitoISA)
	 */
	@Override
	public void init(CreatoreTabelleEsitoISA td) {
		
	}

	/* (non-Javadoc)
	 * @see it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans.IComponenteEsitoPdf#init()
	 */
	@Override
	public void init() {
		
	}
	
	
	/**
	 * An empty formatted value prints as "0,00"; any other string is returned unchanged, e.g.
	 * "12,50" stays "12,50".
	 */
	public String getValoreFormattatoOppureZero(VariabileOutputBean datoEsito) {
		
		String datoDaStampare=datoEsito.getValoreFormattato().equals("")?"0,00":datoEsito.getValoreFormattato();
		return datoDaStampare;
	}
	
	/**
	 * Same zero substitution, then for telematic type PCD13, compared ignoring case, a percent
	 * sign is appended.
	 */
	public String getValoreFormattatoOppureZeroConPatchSimboloPCD13(VariabileOutputBean datoEsito) {
		String datoDaStampare=datoEsito.getValoreFormattato().equals("")?"0,00":datoEsito.getValoreFormattato();
		if (datoEsito.getTipoTelematico().equalsIgnoreCase("PCD13")) {
			datoDaStampare=patchaValorePCD13aggiungendoSimbolo(datoEsito,datoDaStampare);
		}
		return datoDaStampare;
	}
	
	 
	private String patchaValorePCD13aggiungendoSimbolo(VariabileOutputBean datoEsito, String valore) {
		String out=valore;
		
		if (datoEsito.getTipoTelematico().equalsIgnoreCase("PCD13")) {
			// Appends " %" only when the value does not already end in "%": "12,50" becomes "12,50
			// %" but "12,50%" is left as is; an empty value has already become "0,00 %" in the
			// caller.
			if (!valore.endsWith("%")) {
				out=out.concat(" %");
			}
		}
		
		return out;
	}

}
