/*
 * Contract for the data of one position being printed: key, model XML, field values, template,
 * value extractor, colour service, outcome and extra position info. In DatiInStampaGenerale,
 * completaDatiStampa fills another instance in a fixed order. It sets the model, values, template
 * and debug flag, calls impostaSezioneChiave, and last sets an extractor built from the context
 * and the same values. elaboraDatiStampa does nothing there.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.ColoreModelloSvc;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

/*
 * getCampiChiave: serve x recuperare la chiave della posizione in stampa
 */
public interface IDatiStampa
{

    // iniezioni e completamenti Model/pagine 
	public void completaDatiStampa(IDatiStampa datiStampaV2, Map<String, String> hashcampi_P, ModelloType modelloXml, IPdfDaStampare pdfSdsTemplate, Contesto contesto, boolean debugMode);

    /**
     * Empty in DatiInStampaGenerale; completaDatiStampa calls it after model, values, template and
     * debug flag are set.
     */
    public void impostaSezioneChiave();
    
    // applicaCablatureRichieste...
    public void applicaCablatureRichieste(Map<String, String> map);
    
    // getGestoreValoriStampa: restituisce l'estrattore di valori in input

    public IGestoreValoriStampa getGestoreValoriStampa();
    
    // getCampiChiave 
    public ChiavePosizione getCampiChiave();

    // setGestoreValoriStampa: imposta l'estrattore di valori in input
    public void setGestoreValoriStampa(GestoreValoriStampa gv);
	
	public void setTemplateInStampaProperty(IPdfDaStampare template);
	
	/**
	 * getForms in DatiInStampaGenerale reads this model, so it must be set before getForms is
	 * called.
	 */
	public void setModelloXml(ModelloType xml);
	public void setDebug(boolean debug);
	public boolean getDebugMode();

	public 	Map<String,String> getValoriCampi();
	public 	void setValoriCampi(Map<String,String> map);
	
	////////////////////////////////////////////////////////////////////////////////
	
	public FormsType getForms();

	public String getCf();

	public Map<String,ModelType> getModelChiave();

	public String getCodiceModello();

	public void setChiave(ChiavePosizione chiaveNew);
	
	public abstract ModelloType getModelloType();


	public void elaboraDatiStampa(IDatiStampa datiStampa);

	/**
	 * DatiInStampaGenerale calls this from its constructor with the key's model code, so
	 * getColoreModelloSvc is available from creation.
	 */
	public void setColoreModello(String codiceStudio);

	public abstract ColoreModelloSvc getColoreModelloSvc();
	
	public EsitoOutputBean getEsitoOutputBean();
	public void setEsitoOutputBean(EsitoOutputBean esitoOutBean);

	public void setInfoPosizioneInStampa(IInfoPosizioneInStampa infoPos);
	public IInfoPosizioneInStampa getInfoPosizioneInStampa();
}
