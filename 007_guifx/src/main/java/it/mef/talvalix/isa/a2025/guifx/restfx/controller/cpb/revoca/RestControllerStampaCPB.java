package it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca;

import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizioneBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfRevocaCPB;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.StampaService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;
import it.mef.talvalix.isa.a2025.services.impl.StampaServiceImpl;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

/**
 * Controller called from the JavaScript side to print a CPB revocation PDF; every outcome is
 * returned as a JSON EsitoBean, never as a thrown exception.
 */
public class RestControllerStampaCPB {
	
	private static final Logger LOGGER = Logger.getLogger(RestControllerStampaCPB.class.getName());
	private StampaService stampaService;
	private Stage stage;
	
	public RestControllerStampaCPB(Stage stage) throws InitServiceException {
		this.stampaService = new StampaServiceImpl();
		this.stage = stage;
	}
	
	/**
	 * @param codiceIsa
	 * @param jsonPosizione
	 * @return
	 * @throws ServiceException
	 */
	public String stampaRevoca(String codiceIsa, String jsonPosizione) throws ServiceException {
		
		Utility utility = new Utility();
		
        try {
        	/*
        	 * Costruisco il modello del file isa 
        	 * preso dal dir dei modelli ISa 
        	 */
            String anno = "2025";
        	IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceIsa);
            ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();

			/*
			* A partire dal jsonPosizione recuperato a lato javascript, recupero i
			* dati impostati in modalità GUI .
			* Creo una mappa di attributi valorizzati, vettori, record logici 
			* e strutture 
			*/
			Map<String, Object> dati = JsonUtil.jsonToMapDati(modelloIsa, jsonPosizione);
			/*
			 * Trasformo posizione, potenza, ecc... da Integer a String
			 * perché così lo richiede la chiave di stampa
			 */
			Map<String, String> mapConvertita = utility.convertiMap(dati);

			/*
			 * Istanzio un oggetto "chiave stampa" perché mi permette di
			 * recuperare il nome del file corretto del pdf che andrò
			 * a creare
			 */
            ChiavePosizioneBuilder chiavePosizioneBuilder = new ChiavePosizioneBuilder();
            ChiavePosizione chiaveStampa = chiavePosizioneBuilder.getChiavePosizione(mapConvertita);
            
            // The suggested file name is built from the print key, so the key must be derived from
            // the converted String map and not from the raw data.
            String nomeSuggerito = new PdfRevocaCPB().getFileName(chiaveStampa);

            // scelta del file nel filesystem...
            File f = scegliFile(nomeSuggerito);
            if(f != null) {
           		// The service receives the original typed map, not the String-converted one, which
           		// serves only to build the print key.
           		String esito = stampaService.stampaRevocaCPB(f, dati);
     			// A "KO" from the service usually means the target PDF is held open by another
     			// program; returning here skips opening the file and extracting quadro P data.
     			if("KO".equals(esito)) return JsonUtil.objToJson(new EsitoBean("KO", "Errore nel salvataggio del file pdf. Controllare non sia già aperto un file con lo stesso nome."));
     			// Opens the freshly written PDF only after a successful save.
     			utility.exec(f.getPath());	
             	Map<String, Object> datiQuadroP =  CpbUtil.estraiDatiQuadroPPerRitornoStampa(dati);
     			return JsonUtil.objToJson(new EsitoBean("OK", "Stampa eseguita, il file pdf è stato creato nella cartella indicata.", datiQuadroP));
            }
            else return JsonUtil.objToJson(new EsitoBean("OPERAZIONE_INTERROTTA"));
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson(new EsitoBean("KO", "Stampa non eseguita a causa di un'eccezione.!!!"));
		}  
	}
	

	private File scegliFile() {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Scegli dove salvare PDF");
		File f = fileChooser.showSaveDialog(stage);
		return f;
	}

	/**
	 * Returns null when the user cancels the dialog, which the caller reports as
	 * OPERAZIONE_INTERROTTA.
	 */
	private File scegliFile(String nomeSuggerito) {
    	FileChooser fileChooser = new FileChooser();
    	     fileChooser.setTitle("Scegli dove salvare PDF");
    		 fileChooser.setInitialFileName(nomeSuggerito);
    		 File f = fileChooser.showSaveDialog(stage);
    		 return f;
	}
    
	
}
