/*
 * Queries a headerless, semicolon-separated CSV file as an SQL table through the CsvJdbc driver.
 * The constructor derives the table name from the ISA code and the year, and parses the table's
 * .desc schema in pathDir into column names and types. select then reuses that schema to configure
 * the driver and turns each matching row into a map keyed by the upper-cased column name. Because
 * the constructor reads the schema, it is always ready before select runs.
 */
package it.zallavo.talvalix.isa.a2025.common.main.reader.isaspecifico;

import it.zallavo.talvalix.isa.a2025.common.main.utility.VariabiliUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ReaderCsvAsDatabase {
	String pathDir;
	String codIsa;
	
	String nomeTabella;
	String nomeFile;
	String nomeFileHeader;
	String headers;
	String types;
	List<String> listaHeaders;
	List<String> listaTypes;
	
	private final String separator = ";";
	
	public ReaderCsvAsDatabase(String pathDir, String codiceIsa, String anno){
		this.pathDir = pathDir;
		this.codIsa = codiceIsa;
		
		// For example, codiceIsa C and anno A give table C_A, with data read from C_A.csv and the
		// schema from C_A.desc.
		nomeTabella = codiceIsa + "_" + anno;
		nomeFile  = nomeTabella + ".csv";
		nomeFileHeader = nomeTabella + ".desc";
		 
		codIsa = "";
			
		leggiHeaders();
	}
	
	/**
	 * Select tutto
	 * @param contribId
	 * @param anno
	 * @param codiceAttivita
	 * @return
	 */
	public List<Map<String, Object>> select(String contribId,  String anno, String codiceAttivita){
		
		List<Map<String, Object>> out = new ArrayList<Map<String,Object>>();
		Map<String,Object> map = new HashMap<String, Object>();
		
		Connection conn;
		try {
			Class.forName("org.relique.jdbc.csv.CsvDriver");
			
			Properties props = new Properties();
			props.put("separator", separator);
			// suppressHeaders makes the driver treat every line as data. Column names then come
			// from headerline, and columnTypes gives each column's type in the same order.
			props.put("suppressHeaders", "true");
			
			props.put("headerline", headers);
			props.put("columnTypes", types);
			
			conn = DriverManager.getConnection("jdbc:relique:csv:" + pathDir, props);
			// contrib_id and anno_dic are compared as doubles, because the schema maps every
			// non-varchar column to Double. For example, contribId "123" is written as 123.0 in
			// the query text.
			PreparedStatement stmt = conn.prepareStatement("SELECT * FROM "+ nomeTabella +" WHERE contrib_id = " + new Double(contribId) + "  AND atecofin07_cod = ? AND anno_dic = ? " );
			stmt.setString(1, codiceAttivita);
			stmt.setDouble(2, Double.parseDouble(anno));
			ResultSet result = stmt.executeQuery();
			
			while(result.next()){				
				map = new HashMap<String, Object>();
				for (int i = 0; i < listaHeaders.size(); i++) {
					String key = listaHeaders.get(i);
					String type = listaTypes.get(i);
					Object valore;
					// The driver returns each value as a string, which VariabiliUtility converts,
					// as ReaderCsvIntestazioni does for its rows.
					valore = VariabiliUtility.convertiValorePerCalcolo(result.getString(key));
					map.put(key.toUpperCase(), valore);
				}				
				out.add(map);
			}
			// On an SQLException the connection stays open and the error is propagated to the
			// caller.
			conn.close();			
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}		
		return out;
	}
	
	private void leggiHeaders(){
		StringBuffer head = new StringBuffer();
		StringBuffer type = new StringBuffer();
		
		//lo uso per la select successiva dalla base dati "in-memory"
		listaHeaders = new ArrayList<String>();
		listaTypes = new ArrayList<String>();
		
		try {
			BufferedReader br = new BufferedReader(new FileReader(pathDir + File.separator + nomeFileHeader));
			
			String line = "";
			boolean primo = true;
			while( (line=br.readLine()) != null ){
				// Spaces are removed anywhere in the line, so each schema line must be a name, a
				// tab, then a type. For example, "contrib_id<tab>numeric (10)" yields column
				// contrib_id with type Double. A line without a tab fails on rigaSplit[1].
				line = line.trim().replaceAll(" ", "");
				String[] rigaSplit = line.split("\t");
				
				if(!primo){
					// Names are joined with ";" to match the data separator, while the driver's
					// columnTypes list is joined with ",".
					head.append(";");
					type.append(",");
				}
				
				head.append(rigaSplit[0].trim());
				listaHeaders.add(rigaSplit[0].trim());
				
				// Only types that start with varchar become String; every other type becomes
				// Double.
				if(rigaSplit[1].trim().startsWith("varchar")){
					type.append("String");
					listaTypes.add("String");
				}else{
					type.append("Double");
					listaTypes.add("Double");
				}
				
				primo = false;
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		headers = head.toString();
		types = type.toString();
	}
}
