/*
 * Builds one populated table from a DB_NAME constant. It reads that table's JSON resource, picks
 * the GenericTable subclass that matches the constant's index, and passes the parsed object to
 * that subclass's load, which fills the row map. Each call creates a new reader and a new table,
 * so separate builds share no state.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.GenericTable;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.TableComuni;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.TableModelliDichiarazione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.TableModelliIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.TableProvincia;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.TableRegioni;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.TableValoriAmmissibili;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.JsonReader;

import org.json.simple.JSONObject;

public class DbResModelBuilder {
	public GenericTable build(DB_NAME dbDaCaricare) {
		GenericTable table = null;
		JsonReader jsonReader = new JsonReader();
		// The year is turned into text by string concatenation, and it is then used only to build
		// the resource directory below.
		String anno = 2025+"";
		// The path starts with "/" and is built from the year, so with anno "2025" the file for
		// COMUNI is "/it/mef/talvalix/isa/a2025/json/COMUNI.json".
		String basePath = "/it/mef/talvalix/isa/a" + anno + "/json/";
		JSONObject jsonObject = jsonReader.readJSON(basePath + dbDaCaricare.getJsonFileName());
		// The switch dispatches on the numeric index, not on the constant itself, so these case
		// numbers must match the indexes declared in DB_NAME. For example, MODELLI_ISA carries 6
		// and gets a TableModelliIsa.
		switch (dbDaCaricare.getIndex()) {
		case 1:
			table = new TableComuni();
			break;
		case 2:
			table = new TableProvincia();
			break;
		case 3:
			table = new TableRegioni();
			break;
		case 4:
			table = new TableModelliDichiarazione();
			break;
		case 5:
			table = new TableValoriAmmissibili();
			break;
		case 6:
			table = new TableModelliIsa();
			break;
		default:
			break;
		}
		// The JSONObject read above goes to the chosen table. Every shown subclass then looks up
		// its array under its own constant's name inside that object.
		table.load(jsonObject);
		return table;
	}
	
}
