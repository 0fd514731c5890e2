/*
 * Looks up descriptive text for codes in lookup tables: regions, provinces, comuni, declaration
 * models, admissible values and ISA models. Each method asks a fresh DbResModelBuilder for the
 * named table, reads its code-keyed row map, casts the matching row to its row type and returns
 * one field, or an empty string when no row matches. No table is kept between calls, so each
 * lookup builds its table again.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.util;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DB_NAME;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.DbResModelBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.GenericRow;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowComuni;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowModelliDichiarazione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowModelliIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowProvincia;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowRegioni;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.row.RowValoriAmmissibili;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.ChiaveTripla;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table.GenericTable;

import java.util.HashMap;
import java.util.Map;

public class LettoreValori {

	public LettoreValori() {

	}
	
	public String getNomeRegione(String codice) {
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
		GenericTable db=modelBuilder.build(DB_NAME.REGIONI);
		String nome="";
		Map<String,GenericRow> map = db.getMap();
		
		GenericRow row = map.containsKey(codice)?map.get(codice):null;
		
		if(row!=null) {
			String codReg = ((RowRegioni)row).getCODICE();
			String nomeRegione = ((RowRegioni)row).getNOME();
			nome=nomeRegione;
		}
		
		return nome;
	}
	
	public String getNomeProvincia(String codice) {
		String out="";
		
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
		GenericTable db=modelBuilder.build(DB_NAME.PROVINCIE);
		Map<String,GenericRow> map = db.getMap();
		
		//converto i formati
		if(codice.length()!=3) {
			String codModificato = "";
			int codiceProvTmp = Integer.parseInt(codice);
			
			if(codiceProvTmp<=9) {
				//provincia ad una sola cifra
				codModificato = "00".concat(Integer.toString(codiceProvTmp));
			}
			else if(codiceProvTmp<=99) {
				//provincia a due cifre, aggiungo un singolo zero
				codModificato = "0".concat(Integer.toString(codiceProvTmp));
			}
			codice = codModificato;
		}
		
		GenericRow row = map.containsKey(codice)?map.get(codice):null;
		
		if(row!=null) {
			String codProv = ((RowProvincia)row).getCODICE();
			RowProvincia provincia = (RowProvincia)row;
			String nomeProvincia = provincia.getNOME();
			out=nomeProvincia;
		}
		return out;
	}
	
	public String getDescrizioneProvinciaDaCodiceCatastale(String codiceCatastale) {
		String out="";
		
		// A blank code short-circuits to "Non indicato" before any table is built.
		if(codiceCatastale.trim().length()==0) {
			out = "Non indicato";
			return out;
		}
		
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
		GenericTable db=modelBuilder.build(DB_NAME.COMUNI);
		Map<String,GenericRow> map = db.getMap();
		
		GenericRow row = map.containsKey(codiceCatastale)?map.get(codiceCatastale):null;
		
		// A "-" placeholder is echoed back; this check follows the comuni lookup, so that table is
		// still built for it.
		if(codiceCatastale.equalsIgnoreCase("-")) {
			out="-";
			return out;
		}
		
		// Two-step lookup: the comune row gives its province code, which is then used unchanged as
		// the key into the province table; a missing comune or province yields an empty string.
		if(row!=null) {
			String codCat = ((RowComuni)row).getCOD_CATASTALE();
			String codicePro = ((RowComuni)row).getCOD_PROVINCIA();
			
			 modelBuilder = new DbResModelBuilder();
			db=modelBuilder.build(DB_NAME.PROVINCIE);
			map = db.getMap();
			row = map.containsKey(codicePro)?map.get(codicePro):null;
			
			if(row!=null) {
				out = ((RowProvincia)row).getNOME();
			}
		}
		return out;
	}
	
	/**
	 * Uses the same comuni table and key as getDescrizioneProvinciaDaCodiceCatastale but returns
	 * the comune's own name; unlike that method it has no blank or "-" handling.
	 */
	public String getNomeComune(String codice) {
		String out="";
		
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
		GenericTable db=modelBuilder.build(DB_NAME.COMUNI);
		Map<String,GenericRow> map = db.getMap();
		
		GenericRow row = map.containsKey(codice)?map.get(codice):null;
		
		if(row!=null) {
			String codCat = ((RowComuni)row).getCOD_CATASTALE();
			RowComuni comune = (RowComuni)row;
			String nomeComune = comune.getNOME();
			out=nomeComune;
		}
		return out;
	}
	
	public String getCodiceCatastaleDaNome(String nomeComune) {
		String out="";
		
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
		GenericTable db=modelBuilder.build(DB_NAME.COMUNI);
		Map<String,GenericRow> map = db.getMap();
		
		// Inverts the comuni map from name to cadastral code. Matching on name is exact and
		// case-sensitive; if two comuni share a name, the code kept is the one put last in key
		// iteration order.
		Map<String,String> mapComuniRidottaInvertita = new HashMap<>();
		
		for(String codiceCatastale : map.keySet()) {
			RowComuni rowComuniDb = (RowComuni)map.get(codiceCatastale);
			String nomeDelComune = rowComuniDb.getNOME();
			mapComuniRidottaInvertita.put(nomeDelComune, codiceCatastale);
		}
		
		out = mapComuniRidottaInvertita.containsKey(nomeComune)?mapComuniRidottaInvertita.get(nomeComune):"";
		
		return out;
	}
	
	public String getNomeModelloDichiarazione(String codice) {
		String out="";
		
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
		GenericTable db=modelBuilder.build(DB_NAME.MODELLI_DICHIARAZIONE);
		Map<String,GenericRow> map = db.getMap();
		
		GenericRow row = map.containsKey(codice)?map.get(codice):null;
		
		if(row!=null) {
			String idModelloDichiarazione = ((RowModelliDichiarazione)row).printId();
			RowModelliDichiarazione modelloDichiarazione = (RowModelliDichiarazione)row;
			String nomeModelloDichiarazione = modelloDichiarazione.getNOME();
			out=nomeModelloDichiarazione;
		}
		return out;
	}
	
public String getDescrizioneValoriAmmissibili(String codIsa,String nomeLista,String codice) {
		
		String out="";
		DbResModelBuilder modelBuilder = new DbResModelBuilder();
			GenericTable db=modelBuilder.build(DB_NAME.VALORI_AMMISSIBILI);
			Map<String,GenericRow> map = db.getMap();
			
			// The map key is the combined string from ChiaveTripla.getKeyComulativa, built from
			// ISA code, list name and code.
			ChiaveTripla key = new ChiaveTripla(codIsa, nomeLista, codice);
			String chiave = key.getKeyComulativa();
			
			GenericRow row = map.containsKey(chiave)?map.get(chiave):null;
			
			if(row!=null) {
				RowValoriAmmissibili valoreAmmissibile = (RowValoriAmmissibili)row;
				String descrizione = valoreAmmissibile.getDESCRIZIONE();
				out=descrizione;
			}
		return out;

		
	}

public String getDescrizioneCodiceIsa(String codIsa,String codAttivita,String tipoReddito) {
	
	String out="";
	DbResModelBuilder modelBuilder = new DbResModelBuilder();
	GenericTable db=modelBuilder.build(DB_NAME.MODELLI_ISA);
	Map<String,GenericRow> map = db.getMap();
	
	// Same combined-key lookup, here with ISA code, activity code and income type.
	ChiaveTripla key = new ChiaveTripla(codIsa, codAttivita, tipoReddito);
	String chiave = key.getKeyComulativa();
	
	GenericRow row = map.containsKey(chiave)?map.get(chiave):null;
	
	if(row!=null) {
		RowModelliIsa modelloIsa = (RowModelliIsa)row;
		String descrizione = modelloIsa.getDESCRIZIONE();
		out=descrizione;
	}
		return out;


}

}
