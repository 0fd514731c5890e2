/*
 * Resolves a JSON list of position keys into stored positions, asks the user where to save, and
 * writes every position into that single file through the transfer service. The constructor takes
 * both services from ServiceFactory and keeps the Stage that owns the save dialog. For each
 * position a model is built for the fixed year and the position's ISA code, and the stored JSON is
 * turned into a data map against that model. The same open stream is passed on for every position,
 * so output follows list order, and the caller receives a JSON-encoded status string.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.TrasferimentoService;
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

public class RestControllerTrasferimenti {
	private static final Logger LOGGER = Logger.getLogger(RestControllerTrasferimenti.class.getName());
	
	PosizioniService posizioniService;
	
	TrasferimentoService trasferimentoService;
	
	Stage stage;
	
	/**
	 * Year used both in the suggested file name and when building each model; with "2025" the
	 * proposed name is trasferito_isa_2025.txt.
	 */
	private String anno = "2025";
	
	public RestControllerTrasferimenti(Stage stage) throws InitServiceException
	{
		this.posizioniService = (PosizioniService) ServiceFactory.getServiceManaged(PosizioniService.class);
		this.trasferimentoService = (TrasferimentoService) ServiceFactory.getServiceManaged(TrasferimentoService.class);
		this.stage = stage;
	}
	
	public String trasferimentoPosizioni(String posizioniJson)
	{
		try
		{
			List tmp = JsonUtil.jsonToList(posizioniJson);
			List<PosizioniBean> listaPosizioni = listaJson2ListaPosizioni(tmp);
			
			// An empty list gives KO without opening any dialog.
			if(listaPosizioni!=null && listaPosizioni.size()>0)
			{
				File f = scegliFile2Save("trasferito_isa_" + anno + ".txt");
				
				// A null file means the user cancelled the save dialog; nothing is written and
				// OPERAZIONE_INTERROTTA is returned.
				if(f==null)
					return JsonUtil.objToJson("OPERAZIONE_INTERROTTA");
				
				// Opening the stream creates or overwrites the chosen file before any position is
				// written.
				FileOutputStream fos = new FileOutputStream(f);
				
				for(PosizioniBean posizione: listaPosizioni)
				{
					Map<String,Object> dati = null;
					IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, posizione.getCodiceIsa());
					ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();
					dati = JsonUtil.jsonToMapDati(modelloIsa, new String(posizione.getJsonPosizione()));
					
					trasferimentoService.trasferimentoPosizione(fos, modelloIsa, dati);
				}
				
				fos.close();
			}
			else
			{
				return JsonUtil.objToJson("KO");
			}
		}
		catch(Exception e)
		{
			// Any failure, from a bad key to a lookup or write error, is logged and reported as KO
			// rather than thrown.
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson("KO");
		}
		
		return JsonUtil.objToJson("OK");
	}
	
	private List<PosizioniBean> listaJson2ListaPosizioni(List listaTmp) throws Exception
	{
		List<PosizioniBean> listaPosizioni = new ArrayList<>();
		for(Object obj : listaTmp)
		{
			@SuppressWarnings("unchecked")
			Map<String,String> map = (Map<String,String>) obj;
			PosizioniBean chiave = creaPosizioneBean(map);
			// Each map becomes a key bean with only the fields named in the map set; the lookup
			// resolves it to the full stored position, kept in input order.
			PosizioniBean posizione = posizioniService.findByChiave(chiave);
			listaPosizioni.add(posizione);
		}
		
		return listaPosizioni;
	}
	
	private File scegliFile2Save(String nomeFilesuggerito)
	{
		FileChooser fileChooser = new FileChooser();
		fileChooser.setInitialFileName(nomeFilesuggerito);
		fileChooser.setTitle("Scegli dove salvare il file");
		File f = fileChooser.showSaveDialog(stage);
		return f;
	}
	
	// valorizza il bean invocando per riflessione i setter corrispondenti alle chiavi della mappa
	private PosizioniBean creaPosizioneBean(Map<String,String> map) throws Exception {
		PosizioniBean posizioneBean = new PosizioniBean();
		
		Set<String> keys = map.keySet();
		for(String key : keys)
		{
			String val = map.get(key);
			
			// Only the first letter is capitalised: key "codiceIsa" becomes "setCodiceIsa"; an
			// empty key makes substring throw.
			String proprieta = key.substring(0,1).toUpperCase() + key.substring(1);
						
			String metodo = "set" + proprieta;
			
			// Keys with no matching public setter are skipped silently, and every public method
			// with the matching name is invoked.
			Method[] methods = PosizioniBean.class.getMethods();
			for(Method method : methods)
			{
				String methodName = method.getName();
				if(metodo.equals(methodName))
				{
					Parameter[] parameters = method.getParameters();
					Class<?> type = parameters[0].getType();
					// Only Integer and String parameters are handled; a non-numeric value for an
					// Integer setter makes parseInt throw, and any other parameter type aborts the
					// whole conversion.
					if(type.equals(Integer.class))
					{
						method.invoke(posizioneBean, Integer.parseInt(val));
					}
					else if(type.equals(String.class))
					{
						method.invoke(posizioneBean, val);
					}
					else
					{
						throw new Exception("Tipo non gestito: "+type);
					}
				}
			}
		}
		
		return posizioneBean;
	}

}
