/*
 * Loads the REGIONI array into RowRegioni objects. Each row is keyed by its CODICE string and gets
 * its array index as its id.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowRegioni;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableRegioni  extends GenericTable {

	public TableRegioni()
	{
		super(DB_NAME.REGIONI.name());
	}
	@Override
	public void load(JSONObject json) {
        JSONArray array = (JSONArray) json.get(DB_NAME.REGIONI.name());

        for(int i=0; i< array.size(); i++) {
        	JSONObject rigaDb = (JSONObject) array.get(i);
        	// The same code string is used as the map key and passed to the row, so a later
        	// duplicate replaces an earlier one.
        	String chiave = (String) rigaDb.get("CODICE");
        	String nome = (String) rigaDb.get("NOME");
        	GenericRow genericRow = new RowRegioni(chiave, nome);
        	genericRow.setId(i);
        	super.addRow(chiave, genericRow);
        }      
	}
}
