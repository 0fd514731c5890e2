/*
 * Loads the COMUNI array from the parsed JSON into RowComuni objects. Each row is keyed by its
 * COD_CATASTALE string, and its id is set to its array position.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowComuni;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableComuni  extends GenericTable {

	public TableComuni()
	{
		super(DB_NAME.COMUNI.name());
	}

	@Override
	public void load(JSONObject json) {
        // The array is looked up under the enum constant's name, so the JSON must have a top-level
        // "COMUNI" member.
        JSONArray array = (JSONArray) json.get(DB_NAME.COMUNI.name());

        for(int i=0; i< array.size(); i++) {
        	JSONObject rigaDb = (JSONObject) array.get(i);
        	// The cadastral code serves both as the map key and as a stored field. Two entries
        	// with the same code keep only the later one.
        	String chiave = (String) rigaDb.get("COD_CATASTALE");
        	String codiceCatastale=chiave;
        	String codiceRegione = (String) rigaDb.get("COD_REGIONE");
        	String nome = (String) rigaDb.get("NOME");
        	String codiceProvincia = (String) rigaDb.get("COD_PROVINCIA");
        	GenericRow genericRow = new RowComuni(codiceCatastale, codiceRegione, nome, codiceProvincia);
        	// The id is the array index, so the first entry gets 0, not any value stored in the
        	// JSON.
        	genericRow.setId(i);
        	super.addRow(chiave, genericRow);
        }      
	}
}
