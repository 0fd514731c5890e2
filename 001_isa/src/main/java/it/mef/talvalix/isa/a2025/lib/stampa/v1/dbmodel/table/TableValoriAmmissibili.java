/*
 * Loads the VALORI_AMMISSIBILI array into RowValoriAmmissibili objects. Each row is keyed by the
 * composite CODICE_ISA~NOME_LISTA~CODICE, so one code can appear in several lists and several ISA
 * codes without collisions.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowValoriAmmissibili;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableValoriAmmissibili  extends GenericTable {

	public TableValoriAmmissibili()
	{
		super(DB_NAME.VALORI_AMMISSIBILI.name());
	}

	@Override
	public void load(JSONObject json) {
        JSONArray array = (JSONArray) json.get(DB_NAME.VALORI_AMMISSIBILI.name());

        for(int i=0; i< array.size(); i++) {
        	JSONObject rigaDb = (JSONObject) array.get(i);
        	String chiave1 = (String) rigaDb.get("CODICE_ISA");
        	String chiave2 = (String) rigaDb.get("NOME_LISTA");
        	String chiave3 = (String) rigaDb.get("CODICE");
        	// Key order is ISA code, list name, code. For example, "I", "L" and "C" give "I~L~C",
        	// and a lookup must follow this order.
        	ChiaveTripla chiaveTripla= new ChiaveTripla(chiave1, chiave2, chiave3);
        	String chiave = chiaveTripla.getKeyComulativa();
        	String codiceIsa = chiave1;
        	String nomeLista = chiave2;
        	String codice = chiave3;
        	String descrizione = (String) rigaDb.get("DESCRIZIONE");
        	// The constructor takes the list name before the ISA code, unlike the key order above.
        	GenericRow genericRow = new RowValoriAmmissibili(nomeLista, codiceIsa, codice, descrizione);
        	genericRow.setId(i);
        	super.addRow(chiave, genericRow);
        }      
	}
}
