/*
 * Contract for objects that fill themselves from a parsed JSON object.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.util;

import org.json.simple.JSONObject;

public interface ICaricatoreJson{
	
	public void load(JSONObject jso);

}
