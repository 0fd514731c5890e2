package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.ColoreModelloSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

// Variante semplificata da usare per i casi in cui non ho bisogno di particolari elaborazioni su model o su campi
public class DatiInStampaGenerale implements IDatiStampa
{

	ModelloType modelloXml; 
	
	Map<String,String> valoriCampi;

	boolean debugMode;

	ChiavePosizione	 	chiave;
	
	String codiceModello;

	IPdfDaStampare 				templateInStampa;

	ColoreModelloSvc coloreModello = null;

	/**
	 *  classe che estrae i valori dagli input grezzi
	 * */
	IGestoreValoriStampa		gestoreValoriStampa;
	
	Map<String,ModelType> modelChiave;
		
	// eventuali informazioni aggiuntive sulla posizione (tipo esclusioni sui dati di tipo ricalcolo)
	IInfoPosizioneInStampa infoPosizioneInStampa= null;
	
	EsitoOutputBean esitoOutputBean= null;

	/**
	 * Both the model code and the colour service come from the key, so chiaveP must not be null.
	 */
	public DatiInStampaGenerale(ChiavePosizione chiaveP, Contesto contesto)
	{
		this.chiave = chiaveP;
		this.codiceModello = this.chiave.getCodiceModello();
		// The colour is fixed here from the initial key; a later setChiave does not recompute it
		// or codiceModello.
		setColoreModello(this.chiave.getCodiceModello());
	}
	
	@Override
	public void setEsitoOutputBean(EsitoOutputBean esitoOutBean)
	{
		this.esitoOutputBean= esitoOutBean;
	}
	@Override
	public EsitoOutputBean getEsitoOutputBean()
	{
		return this.esitoOutputBean;
	}

	/**
	 * Trasferisce sull'istanza indicata modello, valori dei campi, template, modalita' debug
	 * e il gestore dei valori costruito dal contesto.
	 */
	@Override
	public void completaDatiStampa(IDatiStampa datiStampaV2, Map<String, String> hashcampi_P, ModelloType modelloXml, IPdfDaStampare pdfSdsTemplate, Contesto contesto, boolean debugMode)
	{
		// Every setter here targets datiStampaV2, not this instance, so this object stays
		// unchanged unless it is passed as the target.
		datiStampaV2.setModelloXml(modelloXml);
		datiStampaV2.setValoriCampi(hashcampi_P);
		datiStampaV2.setTemplateInStampaProperty(pdfSdsTemplate);
		datiStampaV2.setDebug(debugMode);
		// Runs after the model, values and template are set, so an override can read them while
		// building the key section.
		datiStampaV2.impostaSezioneChiave();
		// The value handler reads the same map passed as valoriCampi, so later changes to the map
		// are visible to both.
		datiStampaV2.setGestoreValoriStampa(new Utility().inizializzaGestoreValoriDaContesto(contesto, hashcampi_P));
	}
	

	@Override
	public void setChiave(ChiavePosizione chiaveNew)
	{
		this.chiave= chiaveNew;
	}

	@Override
	public void impostaSezioneChiave()
	{
	}

	/**
	 * Changes the caller's map in place. A missing key, or the eleven-zero value, becomes "-". Any
	 * key that is present must have a non-null value.
	 */
	@Override
	public void applicaCablatureRichieste(Map<String, String> map)
	{
		String Y00301 = "Y00301";//partita Iva
		String Y00501 = "Y00501";//partita Iva Azienda collegata
		
		if(!map.containsKey(Y00301) || map.get(Y00301).equals("00000000000")) 
				map.put(Y00301, "-");
		if(!map.containsKey(Y00501) || map.get(Y00501).equals("00000000000")) 
			map.put(Y00501, "-");
	}

	/* Puo servire per informazioni eccezionali su casi particolari presenti e da riportare */
	@Override
	public IInfoPosizioneInStampa getInfoPosizioneInStampa()
	{
		return infoPosizioneInStampa;
	}
	@Override
	public void setInfoPosizioneInStampa(IInfoPosizioneInStampa infoPos)
	{
		this.infoPosizioneInStampa= infoPos;
	}
	

	@Override
	public void setModelloXml(ModelloType xml)
	{
		this.modelloXml= xml;
	}

	@Override
	public void setDebug(boolean debug)
	{
		this.debugMode = debug;
	}

	@Override
	public boolean getDebugMode()
	{
		return this.debugMode;
	}

	@Override
	public Map<String,String> getValoriCampi()
	{
		return this.valoriCampi;
	}

	@Override
	public void setValoriCampi(Map<String, String> map)
	{
		this.valoriCampi= map;
	}


	////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public FormsType getForms()
	{
		// Requires setModelloXml to have been called first.
		return this.modelloXml.getForms();
	}

	@Override
	public String getCf()
	{
		return this.chiave.getCodiceFiscale();
	}

	// getModelChiave(): restituisce i nodi model associati alla chiave
	@Override
	public Map<String,ModelType> getModelChiave()
	{
		// No method of this class assigns modelChiave, so this returns null unless a subclass sets
		// it.
		return this.modelChiave;
	}

	@Override
	public String getCodiceModello() {
		return this.codiceModello;
	}
	// getGestoreValoriStampa: restituisce l'estrattore di valori in input
	@Override
	public IGestoreValoriStampa getGestoreValoriStampa()
	{
		return this.gestoreValoriStampa;
	}
	// setGestoreValoriStampa: imposta l'estrattore di valori in input
	@Override
	public void setGestoreValoriStampa(GestoreValoriStampa gv)
	{
		this.gestoreValoriStampa= gv;
	}
	
	// getCampiChiave 
	@Override
	public ChiavePosizione getCampiChiave()
	{
		return this.chiave;
	}
	
	/**
	 * No processing here; subclasses add it by overriding.
	 */
	@Override
	public void elaboraDatiStampa(IDatiStampa datiStampa)
	{
		//non fa nulla
	}


	@Override
	public void setTemplateInStampaProperty(IPdfDaStampare template)
	{
		this.templateInStampa= template;
	}


	/**
	 * Determina il colore da usare per il modello a partire dal codice studio.
	 */
	@Override
	public void setColoreModello(String codiceStudio) {
		this.coloreModello = new ColoreModelloSvc(codiceStudio);
	}

	@Override
	public ColoreModelloSvc getColoreModelloSvc() {
		return this.coloreModello;
	}

	@Override
	public ModelloType getModelloType() {
		return this.modelloXml;
	}
}
