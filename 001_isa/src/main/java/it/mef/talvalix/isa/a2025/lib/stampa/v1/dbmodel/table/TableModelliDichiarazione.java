/*
 * Loads the MODELLI_DICHIARAZIONE array into RowModelliDichiarazione objects. Each row is keyed by
 * the text of its JSON ID, while the row's own id is set to its array position.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowModelliDichiarazione;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableModelliDichiarazione extends GenericTable {

	public TableModelliDichiarazione()
	{
		super(DB_NAME.MODELLI_DICHIARAZIONE.name());
	}

	@Override
	public void load(JSONObject json) {
        JSONArray array = (JSONArray) json.get(DB_NAME.MODELLI_DICHIARAZIONE.name());

        for(int i=0; i< array.size(); i++) {
        	JSONObject rigaDb = (JSONObject) array.get(i);
        	// json-simple returns integers as Long, so the cast unboxes the value. An ID of 7
        	// becomes the key "7". This JSON ID is used only for the key and is not stored in the
        	// row.
        	long id = (long) rigaDb.get("ID");
        	String chiave = Long.toString(id);
        	String nome = ((String) rigaDb.get("NOME"));
        	// PERSONA_FISICA is also read as a Long and unboxed, so a missing value would fail
        	// here rather than storing null.
        	long personaFisica = (long) rigaDb.get("PERSONA_FISICA");
        	String tipoReddito = ((String) rigaDb.get("TIPO_REDDITO"));
        	GenericRow genericRow = new RowModelliDichiarazione(nome, personaFisica, tipoReddito);
        	genericRow.setId(i);
        	super.addRow(chiave, genericRow);
        }      
	}
}
