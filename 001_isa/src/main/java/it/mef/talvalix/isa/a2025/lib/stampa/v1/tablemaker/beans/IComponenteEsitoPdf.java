package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.beans;

import com.lowagie.text.pdf.PdfPTable;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreCelleV4;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreTabelleEsitoISA;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreCelle;

/**
 * Interfaccia dei componenti dell'esito in stampa: ognuno crea la propria tabella dai dati di stampa.
 */
public interface IComponenteEsitoPdf {

	/**
	 * Creatore di celle condiviso dai componenti dell'esito.
	 */
	public final static ICreatoreCelle cc = new CreatoreCelleV4();

	/**
	 * Tabella del componente base, che non ne crea una propria.
	 */
	public final static PdfPTable myTable = null;

	/**
	 * All implementations share the one CreatoreCelleV4 in cc, since interface fields are static;
	 * myTable is always null.
	 */
	public PdfPTable getTable(IDatiStampa datiStampa);

	public void init(CreatoreTabelleEsitoISA td);

	public void init();
}
