/*
 * Turns a JSON list of position keys into stored positions, lets the user pick a destination file,
 * and writes every position into it through the CPB transfer service. The constructor fetches the
 * position and transfer services from ServiceFactory and keeps the Stage that owns the save
 * dialog. Each position gets a model built for the fixed year and its ISA code, its stored JSON is
 * converted into a data map for that model, and the result is written to the one stream shared by
 * the whole loop, in list order. The caller gets back a JSON-encoded status string.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.autonomo.soloquadrop;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.cpb.autonomo.soloquadrop.TrasferimentoCpbSoloQuadroPService;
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

public class RestControllerTrasferimentiCpbAutonomoSoloQuadroP {
	private static final Logger LOGGER = Logger.getLogger(RestControllerTrasferimentiCpbAutonomoSoloQuadroP.class.getName());
	
	PosizioniService posizioniService;
	
	TrasferimentoCpbSoloQuadroPService trasferimentoService;
	
	Stage stage;
	
	/**
	 * Fixed year used for the model builder and the suggested name, which becomes
	 * trasferito_cpb_2025.txt.
	 */
	private String anno = "2025";
	
	public RestControllerTrasferimentiCpbAutonomoSoloQuadroP(Stage stage) throws InitServiceException
	{
		this.posizioniService = (PosizioniService) ServiceFactory.getServiceManaged(PosizioniService.class);
		this.trasferimentoService = (TrasferimentoCpbSoloQuadroPService) ServiceFactory.getServiceManaged(TrasferimentoCpbSoloQuadroPService.class);
		this.stage = stage;
	}
	
	public String trasferimentoPosizioniCpb(String posizioniJson)
	{
		try
		{
			List tmp = JsonUtil.jsonToList(posizioniJson);
			List<PosizioniBean> listaPosizioni = listaJson2ListaPosizioni(tmp);
			
			// When no key was supplied the method returns KO and no dialog is shown.
			if(listaPosizioni!=null && listaPosizioni.size()>0)
			{
				File f = scegliFile2Save("trasferito_cpb_" + anno + ".txt");
				
				// A null file means the dialog was cancelled; the method stops with
				// OPERAZIONE_INTERROTTA and writes nothing.
				if(f==null)
					return JsonUtil.objToJson("OPERAZIONE_INTERROTTA");
				
				// The chosen file is created or overwritten as soon as the stream opens, before
				// the first position is written.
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
			// Every exception in the lookup, conversion or writing is logged and turned into a KO
			// result instead of propagating.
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
			// The key bean carries only the fields present in the map; the service lookup returns
			// the full stored position, appended in input order.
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
			
			// The first character is upper-cased and the rest kept, so "tipoReddito" maps to
			// "setTipoReddito"; an empty key throws in substring.
			String proprieta = key.substring(0,1).toUpperCase() + key.substring(1);
						
			String metodo = "set" + proprieta;
			
			// A key without a matching public setter is ignored, and each public method bearing
			// the setter name is called.
			Method[] methods = PosizioniBean.class.getMethods();
			for(Method method : methods)
			{
				String methodName = method.getName();
				if(metodo.equals(methodName))
				{
					Parameter[] parameters = method.getParameters();
					Class<?> type = parameters[0].getType();
					// Only Integer and String setter parameters are accepted: a value that is not
					// a number fails in parseInt, and any other type stops the conversion with an
					// exception.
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
