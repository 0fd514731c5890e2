/*
 * Loads a star-separated configuration resource into a nested map, once, in the constructor, then
 * answers lookups for single codes against it. The top-level map holds, under KEY_CODICI, a map
 * from each code to an attribute map with its type and income kind. Every other key is a type name
 * mapped to that type's attributes, such as its message. getTipologiaAteco only reads this map.
 * When a code is absent, or its income kind differs from the declaration's, the result falls back
 * to regolare with no message.
 */
package it.mef.talvalix.isa.a2025.lib.ateco;

import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * Servizio che recupera la particolarita' di un codice Ateco a seconda del tipo di reddito.
 * 
 */
public class AtecoSvc {
	
	/**
	 * KEY_CODICI and KEY_TIPOLOGIA are also the line tags that creaMappa matches, ignoring case,
	 * and KEY_MESSAGGIO must match the key text written on tipologia lines.
	 */
	public static final String KEY_CODICI = "codici";
	public static final String KEY_REDDITO = "reddito";
	public static final String KEY_TIPOLOGIA = "tipologia";
	public static final String KEY_MESSAGGIO = "messaggio";
	
	/**
	 * Raw map holding the codes map under KEY_CODICI plus one attribute map per type name, so
	 * every read needs a cast.
	 */
	private Map mTheMap;
	
	/**
	 * Costruttore.
	 * 
	 * @throws IOException
	 */
	public AtecoSvc() throws IOException {

		// Crea uan mappa con la configurazione delle tipologie di Ateco.
		mTheMap = creaMappa("/it/mef/talvalix/isa/a2025/risorse/grcpart.txt");
	}
	
	/**
	 * Restituisce le informazioni dettagliate sulla particolarita' di un codice Ateco.
	 * 
	 * @param codiceAteco
	 * @param modelloDichiarazione
	 * 
	 * @return l'oggetto con le informazioni sul codice Ateco.
	 */
    public AtecoPartInfo getTipologiaAteco(String codiceAteco, ModelloDichiarazione modelloDichiarazione) {
    	
    	// Linear scan with equals, so codes match exactly and case-sensitively; a null codiceAteco
    	// matches nothing and yields regolare.
    	Map mappaCodiciAteco = (Map) mTheMap.get(KEY_CODICI);
		Iterator iterCodiciAteco = mappaCodiciAteco.keySet().iterator();
		while (iterCodiciAteco.hasNext()) {
			String codiceAtecoTemp = (String) iterCodiciAteco.next();
			if (codiceAtecoTemp.equals(codiceAteco)) {
				Map mappaAttributi = (Map) mappaCodiciAteco.get(codiceAtecoTemp);
				
				String reddito = (String) mappaAttributi.get(KEY_REDDITO);
				String tipologia = (String) mappaAttributi.get(KEY_TIPOLOGIA);
				
				// Every type named on a codes line also needs a tipologia line, otherwise this map
				// is null and the next line throws NullPointerException.
				Map mappaAttributiPerTipologia = (Map) mTheMap.get(tipologia);
				String messaggio = (String) mappaAttributiPerTipologia.get(KEY_MESSAGGIO);

				// A code listed with reddito X keeps its type only when the declaration's income
				// kind encodes to X; valueOf throws IllegalArgumentException unless the type text
				// is an exact constant name.
				if (reddito != null) {
					if (modelloDichiarazione.getTipoReddito().getStringaCodificata().equals(reddito)) {
						return new AtecoPartInfo(TIPOLOGIA_ATECO.valueOf(tipologia), messaggio);
					} else {
						return new AtecoPartInfo(TIPOLOGIA_ATECO.regolare, null);
					}
				} else {
					return new AtecoPartInfo(TIPOLOGIA_ATECO.valueOf(tipologia), messaggio);
				}
			}
		}
		
		return new AtecoPartInfo(TIPOLOGIA_ATECO.regolare, null);
    }
    
	private Map creaMappa(String grcpartname) throws IOException {
		
		Map theMap = new HashMap();
		
		Map mappaCodici = new HashMap();
		theMap.put(KEY_CODICI, mappaCodici);

        // The resource must be on the classpath; if it is not, is is null and the reader
        // constructor below fails.
        InputStream is = AtecoSvc.class.getResourceAsStream(grcpartname);

		InputStreamReader isr = new InputStreamReader(is, "UTF-8"); 

		BufferedReader reader = null;
    	
		try {
	    	reader = new BufferedReader(isr);
	    	String riga = reader.readLine();
	    	while(riga != null) {
	    		// The asterisk is escaped because split takes a regular expression, and split
	    		// drops trailing empty tokens.
	    		String[] tokens = riga.split("\\" + "*");
	    		String token0 = tokens[0];
	    		
	    		if (KEY_TIPOLOGIA.equalsIgnoreCase(token0)) {
		    		String tipologia = tokens[1];
		    		Map mappaAttributiPerTipologia = (Map) theMap.get(tipologia);
		    		// Repeated tipologia lines for one type merge into the same map, with later
		    		// values replacing earlier ones for equal keys.
		    		if (mappaAttributiPerTipologia == null) {
		    			mappaAttributiPerTipologia = new HashMap();
		    			theMap.put(tipologia, mappaAttributiPerTipologia);
		    		}
		    		// Each token from position 2 becomes a key whose value is the token after it,
		    		// so tipologia*questionario*messaggio*Testo stores messaggio mapped to Testo
		    		// under questionario.
		    		for (int index = 2; index < tokens.length-1; index++) {
		    			String chiave = tokens[index];
		    			String valore = tokens[index+1];
		    			
		    			mappaAttributiPerTipologia.put(chiave, valore);
		    		}
	    		} else if (KEY_CODICI.equalsIgnoreCase(token0)) {
		    		// For codici*escluso*X*A*B, codes A and B both map to one shared map holding
		    		// tipologia escluso and reddito X.
		    		String tipologia = tokens[1];
		    		String reddito = tokens[2];
		    		Map mappaAttributi = new HashMap();
		    		mappaAttributi.put(KEY_TIPOLOGIA, tipologia);
		    		mappaAttributi.put(KEY_REDDITO, reddito);
		    		
		    		for (int index = 3; index < tokens.length; index++) {
		    			String codice = tokens[index];
		    			// A code listed again on a later line is replaced by that line's attribute
		    			// map.
		    			mappaCodici.put(codice, mappaAttributi);
		    		}
	    		}
	    		
	    		riga = reader.readLine();
	    	}
		} finally {
			// Closing the buffered reader also closes the InputStreamReader and the resource
			// stream beneath it.
			if (reader != null) {
				reader.close();
			}
		}
    	
    	return theMap;
	}
}
