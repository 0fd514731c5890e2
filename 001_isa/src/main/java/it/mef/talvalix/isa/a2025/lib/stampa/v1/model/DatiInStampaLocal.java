/*
 * Subclass of DatiInStampaGenerale whose constructor and both overrides only forward to the base
 * class, so every call behaves exactly as in DatiInStampaGenerale.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

/** Specializzazione di tipo locale dell'implementazione generale; al momento delega tutto alla classe base.
 */
public class DatiInStampaLocal extends DatiInStampaGenerale {

	public DatiInStampaLocal(ChiavePosizione chiave,Contesto contesto)
	{
		super(chiave,contesto);
	}
	

	@Override
	public void completaDatiStampa(IDatiStampa datiStampaV2, Map<String, String> hashcampi_P, ModelloType modelloXml, IPdfDaStampare pdfSdsTemplate, Contesto contesto, boolean debugMode)
	{
		super.completaDatiStampa(datiStampaV2, hashcampi_P, modelloXml, pdfSdsTemplate, contesto, debugMode);
	}
	
	@Override
	public void elaboraDatiStampa(IDatiStampa datiStampa)
	{
		// The base version has an empty body, so this call has no effect.
		super.elaboraDatiStampa(datiStampa);
	}
}
