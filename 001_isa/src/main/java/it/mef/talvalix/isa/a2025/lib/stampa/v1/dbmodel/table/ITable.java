/*
 * Contract for a named table of rows keyed by String. load fills it from a parsed JSON object, and
 * getMap exposes the result.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;

import java.util.Map;

import org.json.simple.JSONObject;

public interface ITable {
	public Map <String, GenericRow> getMap();
	public void addRow(String chiave, GenericRow genericRow);
	public String getNome();
	public void load(JSONObject json);

}
