package it.mef.talvalix.isa.a2025.lib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Formato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JsonUtil {
	
	private static Logger logger =  Logger.getLogger(JsonUtil.class.getName());
	
	/***
	 * Restituisce una mappa a partire da json.
	 * JsonArray è gestito come una lista.
	 * 
	 * @param json
	 * @return
	 */
	public static Map jsonToMap(String json)
	{
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("dd/MM/yyyy HH:mm:ss");
	    Gson gson = gsonBuilder.create();
        // Gson parses every JSON number into Double, which is why mapToMapDati has a Double
        // branch.
        Map map = gson.fromJson(json, Map.class);
        return map;
	}
	
	/***
	 * Restituisce una lista a partire da json.
	 * JsonArray è gestito come una lista.
	 * 
	 * @param json
	 * @return
	 */
	public static List jsonToList(String json)
	{
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("dd/MM/yyyy HH:mm:ss");
	    Gson gson = gsonBuilder.create();
        List list = gson.fromJson(json, List.class);
        return list;
	}
	
	/***
	 * Trasforma un object JSON in una mappa dei dati in cui i formati
	 * vengono gestiti in base al modello, vedere {@link #mapToMapDati(ModelloIsa, Map)}.
	 * 
	 * @param json
	 * @return
	 * @throws Exception
	 */
	public static Map<String, Object> jsonToMapDati(ModelloIsa modelloIsa, String json) throws Exception {
		Map<?,?>  tmp =  jsonToMap(json);
		
		Map<String, Object> out = mapToMapDati(modelloIsa, tmp);
		
		return out;
	}
	
	/***
	 * Converte un oggetto in stringa Json
	 * 
	 * @param obj
	 * @return
	 */
	public static String objToJson(Object obj) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setDateFormat("dd/MM/yyyy HH:mm:ss");
	    Gson gson = gsonBuilder.create();
        String jsonObj = gson.toJson(obj);
        // This removes the escaped sequences \n and \t from the JSON text. A backslash followed by
        // n inside a string value is removed as well.
        return jsonObj.replaceAll("\\\\n", "").replaceAll("\\\\t", "");
	}
	
	
	/***
	 * Trasforma una mappa proveniente da json in una mappa dei dati
	 * 
	 * @param mappa è il risultato di una deserializzazione
	 * @return
	 * @throws Exception
	 */
	public static Map<String, Object> mapToMapDati(ModelloIsa modelloIsa, Map<?,?> mappa ) throws Exception{
		
		Map<String, Model>	mappaTuttiModel = modelloIsa.getMappaTuttiModel();
	
		// A TreeMap returns the output with keys in sorted order.
		Map<String, Object> out=new TreeMap<String, Object>();
		for(Object keyObj: mappa.keySet()) {
			String key = (String) keyObj;
			Object value = mappa.get(key);
			
			Model model = mappaTuttiModel.get(key);
			
			if(model != null)	{
								
				//converte i formati
				Formato formato= model.getFormato();
				// Every Model found must have a Formato; a null formato throws
				// NullPointerException here.
				TipoFormato tipoFormato=formato.getTipoFormato();
				
				switch (tipoFormato) {
				case AN:
					String szValue =null;
					if(value instanceof String)	{
						szValue = (String) value;
					} else if (value != null) {
						szValue=String.valueOf(value);
					}

					// For AN fields, blank text becomes null. For N fields, blank text becomes
					// zero.
					if (szValue != null && szValue.trim().length() == 0 ){
						szValue=null;
					}
					out.put(key, szValue);
					break;
				case N:
					BigDecimal bdValue = null;
					
					if ( value == null ) {
						bdValue = null;
					} else if (value instanceof String) {
						String szValue1 = (String) value;
						if ( szValue1.trim().length() == 0) {
							bdValue = BigDecimal.ZERO;
						} else {
							// A decimal comma is accepted: "12,5" becomes 12.5. A string that is
							// not a number throws NumberFormatException.
							bdValue = new BigDecimal(szValue1.replace(",", "."));
						}
					} else if (value instanceof Double) {
						double dbValue = (Double) value; 
						// Zero is mapped to BigDecimal.ZERO, whose scale is 0, rather than to 0.0.
						if (dbValue == 0 ) {
							bdValue = BigDecimal.ZERO;
						} else {
							// valueOf goes through Double.toString, so 1.0 becomes 1.0, which has
							// scale 1.
							bdValue = BigDecimal.valueOf((Double) value);
						}
					} else if (value instanceof Boolean) {
						Boolean bValue = (Boolean) value;
						if (bValue) {
							bdValue = Costanti.VALORE_BOOLEAN_1;
						} else {
							bdValue = Costanti.VALORE_BOOLEAN_0;
						}
					} else if(value instanceof BigDecimal) {
						bdValue = (BigDecimal) value;
					} else {
						throw new IllegalArgumentException("Tipo formato N non gestito, valore: " +  value); 
					}
					
					out.put(key, bdValue);
					break;
				default:
					throw new IllegalArgumentException("Tipo formato non gestito: " + tipoFormato );
				}				
				
			} else {
				//casi particolari dove il model non c'è ma si vuole comunque inserire il valore
				if(CodiceCampo.numeroDocumento.name().equals(key)) {
					out.put(key, value);
				} else {
					StringBuffer msg = new StringBuffer("Model non presente per il campo: ").append(key);
					logger.log(Level.INFO, msg.toString());
					continue;
				}
			}
			
		}
		
		return out;
	}

}
