/*
 * Same outcome print as PdfEsitoISA, but the analysed-data type is fixed to ricalcolatoW, so
 * CreatoreTabelleEsitoISA.getEsito gets that type when it builds the table; the file name also
 * uses the esito prefix.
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

public class PdfEsitoLiquidatoISA  extends PdfSdsTemplateAbstract implements IPdfEsito
{
	/**
	 * This value is the only thing that sets this class apart from PdfEsitoISA; changing it
	 * changes what getEsito receives.
	 */
	TIPO_DATO_ANALIZZATO_ESITO tipoDatoAnalizzato_ESITO = TIPO_DATO_ANALIZZATO_ESITO.ricalcolatoW;
	@Override
	public TIPO_DATO_ANALIZZATO_ESITO getTIPO_DATO_ANALIZZATO_ESITO()
	{
		return tipoDatoAnalizzato_ESITO;
	}	
	@Override
	public String getFileName(ChiavePosizione chiave)
	{
		// Naming is the same as in PdfEsitoISA, so both outcome prints get the same file name for
		// a given key.
		return  "esito".concat( super.creaNomeFile(chiave) );
	}
	@Override
	public void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception
	{
		PdfPTable esito = new CreatoreTabelleEsitoISA(datiStampa).getEsito(datiStampa,tipoDatoAnalizzato_ESITO);
		document.add(esito);
	}
}
