/*
 * Exports selected CPB revocation positions into one text file chosen by the user, reporting the
 * outcome as a JSON string "OK", "KO" or "OPERAZIONE_INTERROTTA". The incoming JSON list of keys
 * becomes key beans by reflection, and each key is resolved to a stored position through the
 * positions service. For each position, the ISA model is built for the year and its saved JSON is
 * parsed into data. The transfer service then writes that data into a single stream shared by the
 * whole batch.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca;

import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.cpb.revoca.PosizioniRevocaCpbService;
import it.mef.talvalix.isa.a2025.services.cpb.revoca.TrasferimentoRevocaCpbService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

public class RestControllerTrasferimentiRevocaCpb {
	
	private static final Logger LOGGER = Logger.getLogger(RestControllerTrasferimentiRevocaCpb.class.getName());
	
	PosizioniRevocaCpbService posizioniService;
	TrasferimentoRevocaCpbService trasferimentoService ;
	Stage stage;
	
	//TODO rendere parametrico
	private String anno = "2025";
	
	/**
	 * The stage is kept only as the owner window of the save dialog.
	 */
	public RestControllerTrasferimentiRevocaCpb(Stage stage) throws InitServiceException {
		 posizioniService = (PosizioniRevocaCpbService)ServiceFactory.getServiceManaged(PosizioniRevocaCpbService.class);
		 trasferimentoService = (TrasferimentoRevocaCpbService) ServiceFactory.getServiceManaged(TrasferimentoRevocaCpbService.class);
		 this.stage = stage;
	}
	
	/**
	 * Operazione di trasferimento in batch 
	 * 
	 * @param posizioniJson json con la lista delle chiavi delle posizioni selezionate
	 * @return
	 */
	public String trasferimentoPosizioni(String posizioniJson) {
		try {
			// Recupero la lista delle chiavi delle posizioni passate
			List tmp = JsonUtil.jsonToList(posizioniJson);
			
			// Recupero le posizioni corrispondenti alle chiavi
			List<PosizioniRevocaCpbBean> listaPosizioni = listaJson2ListaPosizioni(tmp);
			
			// An empty key list returns "KO" before any dialog is shown.
			if(listaPosizioni == null || listaPosizioni.size() <= 0) return JsonUtil.objToJson("KO");
			// scelgo dove sara salvato il file da trasferire 
			File f = scegliFile2Save("trasferito_revoca_cpb_" + anno + ".txt");
			// A null file means the user closed the dialog without choosing, so nothing is
			// written.
			if(f != null) {
				// All positions are written through this one stream in list order, so the file
				// holds their records one after another.
				FileOutputStream fos = new FileOutputStream(f);
				for(PosizioniRevocaCpbBean posizione : listaPosizioni) {
					Map<String,  Object> dati = null;
					// The model is rebuilt for each position from its own ISA code, so positions
					// of different codes can share one file.
					IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, posizione.getCodiceIsa());
					ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();
					dati = JsonUtil.jsonToMapDati(modelloIsa, new String(posizione.getJsonPosizioneRevoca()));	
					trasferimentoService.trasferimentoPosizione(fos, modelloIsa, dati);	
				}
				fos.close();
			}
			else return JsonUtil.objToJson("OPERAZIONE_INTERROTTA");
		} catch (Exception e) {
			// Any failure, including a bad key or a parse error, ends the whole batch with "KO".
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson("KO");
		}
		
		return JsonUtil.objToJson("OK");
	}

	
	
	// Creo bean a partire da un json
	private List<PosizioniRevocaCpbBean> listaJson2ListaPosizioni(List listaTmp) throws Exception {
		
		List<PosizioniRevocaCpbBean> listaPosizioni = new ArrayList<>();
		
		for(Object obj : listaTmp) {
			// Each element must be a map from bean property name to string value; any other
			// element type fails this cast.
			Map<String, String> map = (Map<String, String>)obj;
			PosizioniRevocaCpbBean chiave = creaPosizioneRevocaBean(map);
			// The key bean holds only the fields present in the map, and the service resolves it
			// to the full stored position.
			PosizioniRevocaCpbBean posizione = posizioniService.findByChiave(chiave);
			listaPosizioni.add(posizione);
		}
		
		return listaPosizioni;
	}
	
	
	
    private File scegliFile2Save(String nomeFilesuggerito) {
    	FileChooser fileChooser = new FileChooser();
         fileChooser.setInitialFileName(nomeFilesuggerito);
         fileChooser.setTitle("Scegli dove salvare il file");
         File f = fileChooser.showSaveDialog(stage);
         return f;
	}
    
    
    private PosizioniRevocaCpbBean creaPosizioneRevocaBean(Map<String, String> map) throws Exception {
		
		PosizioniRevocaCpbBean posizioneBean = new PosizioniRevocaCpbBean();
		Set<String> keys = map.keySet();
		
		for(String key : keys) {
			String val = map.get(key);
			
			// Recupero la stringa del metodo set dell'attributo iesimo
			String proprieta = key.substring(0, 1).toUpperCase() + key.substring(1);
			// For the key "codiceIsa" this builds "setCodiceIsa"; an empty key makes substring
			// throw.
			String metodo = "set" + proprieta;
			
			// Valorizzo l'attributo iesimo  passando attraverso la map
			Method[] methods =PosizioniRevocaCpbBean.class.getMethods();
			// Every public method with that name is tried, and keys with no matching setter are
			// silently ignored.
			for(Method method : methods) {
				String methodName = method.getName();
				if(metodo.equals(methodName)) {
					
					Parameter[] parameters = method.getParameters();
					Class<?> type = parameters[0].getType();
					// Integer setters get the parsed value, so "12" becomes 12, while a
					// non-numeric value throws NumberFormatException; parameter types other than
					// Integer or String are rejected.
					if(type.equals(Integer.class)) method.invoke(posizioneBean, Integer.parseInt(val));
					else if (type.equals(String.class)) method.invoke(posizioneBean, val);
					else throw new Exception("Tipo non gestito: " + type );
				}
			}
		}
		
		return posizioneBean;
	}
}
