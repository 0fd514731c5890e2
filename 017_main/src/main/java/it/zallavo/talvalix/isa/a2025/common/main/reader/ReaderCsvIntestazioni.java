package it.zallavo.talvalix.isa.a2025.common.main.reader;

import it.zallavo.talvalix.isa.a2025.common.main.utility.VariabiliUtility;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reader utilizzato per la lettura dei file CSV, le cui colonne sono individuate 
 * dalle intestazioni di colonna scritte nella prima riga.
 * <br/>
 * Sono coppie: Map "Nome colonna" -> "Valore della cella"
 */
public class ReaderCsvIntestazioni {
	BufferedReader br;
	
	private final String separatore = ";";
	
	private List<String> nomiColonne;
	
	public ReaderCsvIntestazioni(FileReader fileReader) throws IOException{
		br = new BufferedReader(fileReader);
		
		// The header is read at construction time, so every later read starts from the first data
		// line. If the file is empty, nomiColonne is null.
		nomiColonne = leggiRiga();
	}
	
	private String leggiTestoRiga() throws IOException{
		return br.readLine();
	}
	
	private List<String> splitRiga(String riga){
		String[] tokens = riga.split(separatore);
		return Arrays.asList(tokens);
	}
	
	private List<String> leggiRiga() throws IOException{
		List<String> celle = null;
		String riga = leggiTestoRiga();
		if (riga != null) {
			celle = splitRiga(riga);
		}
		return celle;
	}
	
	/**
	 * legge solo i dati della riga corrente..
	 * @return
	 * @throws IOException
	 */
	public Map<String, Object> leggiDatiRiga() throws IOException{
		Map<String, Object> out = new HashMap<>();
		
		List<String> listaDati = leggiRiga();
		if (listaDati == null) {
			return null;
		}
		for (int i = 0; i < nomiColonne.size(); i++) {
			String key = nomiColonne.get(i).toUpperCase();
			// Header columns missing from the row (trailing empty fields dropped by split) are
			// read as empty values.
			String valoreString = i < listaDati.size() ? listaDati.get(i) : "";
			Object valore = VariabiliUtility.convertiValorePerCalcolo(valoreString);
			out.put(key, valore);
		}
		return out;
	}
	
	public List<Map<String, String>> leggiFileConIntestazioni() throws IOException{
		
		List<Map<String, String>> out = new ArrayList<>();
		Map<String, String> mapRiga = new HashMap<>();
		
		List<String> listRiga = leggiRiga();
			
		while (listRiga != null) {
			mapRiga = new HashMap<>();
			// Keys keep their original case here, unlike in leggiDatiRiga. Columns missing from a
			// row shorter than the header are read as empty values.
			for (int i = 0; i < nomiColonne.size(); i++) {
				mapRiga.put(nomiColonne.get(i), i < listRiga.size() ? listRiga.get(i) : "");
			}
			out.add(mapRiga);
			listRiga = leggiRiga();
		}
		return out;
	}
}
