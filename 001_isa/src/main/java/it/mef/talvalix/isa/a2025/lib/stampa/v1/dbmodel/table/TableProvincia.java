/*
 * Loads the PROVINCIE array into RowProvincia objects. Each row is keyed by its CODICE string and
 * gets its array position as its id.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowProvincia;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableProvincia  extends GenericTable {

	public TableProvincia()
	{
		super(DB_NAME.PROVINCIE.name());
	}

	@Override
	public void load(JSONObject json) {
        // The top-level member is "PROVINCIE", the enum constant's name, while the table class
        // uses the singular form.
        JSONArray array = (JSONArray) json.get(DB_NAME.PROVINCIE.name());

        for(int i=0; i< array.size(); i++) {
        	JSONObject rigaDb = (JSONObject) array.get(i);
        	// The code is both the key and a stored field, so duplicate codes leave only the last
        	// row.
        	String chiave = (String) rigaDb.get("CODICE");
        	String codice = chiave;
        	String nome = (String) rigaDb.get("NOME");
        	String sigla = (String) rigaDb.get("SIGLA");
        	GenericRow genericRow = new RowProvincia(codice, nome, sigla);
        	genericRow.setId(i);
        	super.addRow(chiave, genericRow);
        }      
	}
}
