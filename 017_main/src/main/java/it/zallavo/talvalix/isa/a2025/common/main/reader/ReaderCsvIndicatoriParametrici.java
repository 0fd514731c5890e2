package it.zallavo.talvalix.isa.a2025.common.main.reader;

import it.zallavo.talvalix.isa.a2025.common.main.utility.CaricatoreMpRifUtility;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReaderCsvIndicatoriParametrici {

	/**
	 * The path is resolved on the classpath. A missing resource yields a null stream, so the
	 * overload below fails on it.
	 */
	public List<Map<String, String>> leggiCsv(String path){
		InputStream inputStream = getClass().getClassLoader().getResourceAsStream(path);
		return leggiCsv(inputStream);
	}
	/**
	 * Legge un file csv separato da ";" e lo traforma in una List di map.
	 * La prima riga del file è trattata come riga di intestazione, le altre come dati.
	 * <br/>
	 * La lista delle map contiene quindi tante map quante sono le righe di dati del file.
	 * Ciascuna mappa è formata da tante entry quante le colonne del file, i cui nomi delle colonne diventano le Key delle map.
	 * 
	 * @param is
	 * @return
	 */
	public List<Map<String, String>> leggiCsv(InputStream is){
		
		List<Map<String, String>> listaDati = new ArrayList<Map<String,String>>();
		try {
			InputStreamReader isrFile = new InputStreamReader(is);
			BufferedReader br = null;		
			
			br = new BufferedReader(isrFile);		
			
			String riga = null;
			String[] splittedStr = null;
			
			//recupero dalla prima riga le Key delle map tramite split
			riga = br.readLine();
			// The first line is taken as the header. An empty input makes riga null here and
			// throws a NullPointerException.
			splittedStr = riga.split(";");
			//li metto tutti in una List<String>
			List<String> keys = new ArrayList<String>(Arrays.asList(splittedStr));

			//Cicli on le righe di dati
			while((riga = br.readLine()) != null)
			{	
				// String.split drops trailing empty fields. For example, "a;;" gives only ["a"],
				// so those columns are missing from the map instead of mapping to "".
				splittedStr = riga.split(";");
				Map<String, String> mappaRiga = new HashMap<String, String>();
				//ciclo sulle colonne per assegnare i dati alla map 
				for (int i = 0; i < splittedStr.length; i++) {
					// A row with more fields than the header throws IndexOutOfBoundsException,
					// while a row with fewer fields simply leaves some keys out.
					mappaRiga.put(keys.get(i), splittedStr[i] );
				}
				listaDati.add(mappaRiga);
			}

			// The reader is closed only on the success path. After an IOException the partial list
			// read so far is returned.
			br.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return listaDati;
	}
	
	public static void main(String[] args) {
		
		String path = "it/zallavo/talvalix/isa/a2025/esitoapplicazione/resources/csv/iva_mp_rif.csv";
		// This reassignment overrides the classpath path above with an absolute filesystem path.
		path = "C:\\ws\\Isa2019\\REPO_ESITO_ISA_2019\\isa19-esito-applicazione-xml\\src\\main\\java\\it\\zallavo\\sogei\\isa\\esitoapplicazione\\resources\\csv\\iva_mp_rif.csv";
		
		List<Map<String, String>> listaDati = CaricatoreMpRifUtility.caricaDati(path);
		System.out.println(listaDati);
	}
}
