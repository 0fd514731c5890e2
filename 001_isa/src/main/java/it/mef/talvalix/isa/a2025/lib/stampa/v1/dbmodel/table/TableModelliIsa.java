/*
 * Loads the MODELLI_ISA array into RowModelliIsa objects. Each row is keyed by the composite
 * CODICE_ISA~CODICE_ATTIVITA~TIPO_REDDITO built with ChiaveTripla, because no single column
 * identifies a row.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowModelliIsa;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TableModelliIsa extends GenericTable {

	public TableModelliIsa()
	{
		super(DB_NAME.MODELLI_ISA.name());
	}

	@Override
	public void load(JSONObject json) {
        JSONArray array = (JSONArray) json.get(DB_NAME.MODELLI_ISA.name());

        for(int i=0; i< array.size(); i++) {
        	JSONObject rigaDb = (JSONObject) array.get(i);
        	String chiave1 = (String) rigaDb.get("CODICE_ISA");
        	String chiave2 = (String) rigaDb.get("CODICE_ATTIVITA");
        	String chiave3 = (String) rigaDb.get("TIPO_REDDITO");
        	// Key order is ISA code, activity code, income type. For example, "X", "Y" and "Z"
        	// give the key "X~Y~Z", and lookups must build their key in this same order.
        	ChiaveTripla chiaveTripla= new ChiaveTripla(chiave1, chiave2, chiave3);
        	String chiave = chiaveTripla.getKeyComulativa();
        	String codiceIsa = chiave1;
        	String codiceAttivita = chiave2;
        	String tipoReddito = chiave3;
        	String descrizione = (String) rigaDb.get("DESCRIZIONE");
        	// The JSON key keeps the same spelling as the row field. The value is read as a Long
        	// and unboxed.
        	long doppioReddito = (long) rigaDb.get("DOPPPIO_REDDITO");
        	// The constructor wants the description first and the three key parts afterwards, in
        	// the order income type, ISA code, activity code.
        	GenericRow genericRow = new RowModelliIsa(descrizione, doppioReddito, tipoReddito, codiceIsa, codiceAttivita);
        	genericRow.setId(i);
        	super.addRow(chiave, genericRow);
        }      
	}
}
