/*
 * Shared base for the keyed tables. It stores rows in a string-keyed HashMap and records the table
 * name it was constructed with. Subclasses override load to read their JSON array and call addRow
 * for each element.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.ICaricatoreJson;

import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public class GenericTable  implements ITable, ICaricatoreJson {
	String tableDbName = "";
	/**
	 * The map is public and is also returned by getMap, so callers can read or change it directly.
	 */
	public Map <String, GenericRow> map = new HashMap<String, GenericRow>();

	@Override
	public void addRow(String chiave, GenericRow genericRow) {
		// HashMap.put replaces any earlier row with the same key. With duplicate keys the last
		// JSON element wins, but that row keeps its own array position as its id.
		map.put(chiave,genericRow);
	}

	public GenericTable(String nameDb)
	{
		tableDbName=nameDb;
	}

	@Override
	public Map<String, GenericRow> getMap() {
		return map;
	}

	@Override
	public String getNome() {
		return tableDbName;
	}

	@Override
	public void load(JSONObject json) {
		// The base version only prints a message and leaves the map empty.
		System.out.println("Che ci fai qui? Non hai implementato il metodo nella sottoclasse");
	}
}
