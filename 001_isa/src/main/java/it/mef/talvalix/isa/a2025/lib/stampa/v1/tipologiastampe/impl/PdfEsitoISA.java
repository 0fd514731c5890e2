/*
 * Prints the outcome table for declared data: the analysed-data type is fixed to dichiarato and
 * passed, along with the print data, to CreatoreTabelleEsitoISA, and the table it returns is added
 * to the document.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.TIPO_DATO_ANALIZZATO_ESITO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IPdfEsito;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.PdfSdsTemplateAbstract;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreTabelleEsitoISA;

public class PdfEsitoISA extends PdfSdsTemplateAbstract implements IPdfEsito
{
	TIPO_DATO_ANALIZZATO_ESITO tipoDatoAnalizzato_ESITO = TIPO_DATO_ANALIZZATO_ESITO.dichiarato;

	@Override
	public String getFileName(ChiavePosizione chiave)
	{
		// The name is "esito" followed by whatever the base class's creaNomeFile builds from the
		// key.
		return "esito".concat( super.creaNomeFile(chiave) );
	}

	/**
	 * Exposes the fixed type through IPdfEsito, so callers can tell this outcome print apart from
	 * the ricalcolatoW one.
	 */
	@Override
	public TIPO_DATO_ANALIZZATO_ESITO getTIPO_DATO_ANALIZZATO_ESITO()
	{
		return tipoDatoAnalizzato_ESITO;
	}

	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception
	{
		PdfPTable esito = new CreatoreTabelleEsitoISA(datiStampa).getEsito(datiStampa,tipoDatoAnalizzato_ESITO);
		document.add(esito);
	}
}
