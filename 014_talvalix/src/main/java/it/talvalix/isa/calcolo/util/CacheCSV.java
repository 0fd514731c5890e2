/*
 * Loads and caches dictionary files under keys of the form year_name, either as raw text or as
 * Dizionario objects. The year comes from the current IsaContext and defaults to 2018. When
 * isaUseCache is true, all callers share the static maps; otherwise each context's own maps are
 * used. Every lookup and load runs inside one lock on sync, so concurrent first loads of the same
 * key happen once.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.Dizionario;
import it.talvalix.isa.calcolo.DizionarioSer;
import it.talvalix.isa.calcolo.ElemDizionario;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public 	class 	CacheCSV {
	/**
	 * Text cache that maps year_name to the full file content.
	 */
	public static HashMap<String, StringBuilder> elencoCSV = new HashMap<String, StringBuilder>();
	/**
	 * Dizionario cache that maps year_name to one Dizionario per distinct key; the first is the
	 * one read from the file.
	 */
	public static HashMap<String, List<Dizionario>> elencoCSVDiz = new HashMap<String, List<Dizionario>>();
	public static Object sync = new Object();
	/**
	 * Read once when the class loads; a missing property parses as false, which selects the
	 * per-context maps.
	 */
	private static boolean useCache=Boolean.parseBoolean(IsaConfigCache.getConfigProperties().getProperty("isaUseCache"));
	
	public static StringBuilder getCSV(String nomeDiz) throws Exception {
		String versioneIsa=IsaContext.get().getAnno();
		if (versioneIsa ==null) versioneIsa="2018";
		StringBuilder sb=null;
	    InputStream fis = null;
	    BufferedReader fr = null;
	    String appo=null;
	    HashMap<String, StringBuilder> elencoCSVLav=elencoCSV;
		if (!useCache) {
			elencoCSVLav=IsaContext.get().getElencoCSV();
		}
		// The first access reads the whole file and keeps every line with a trailing newline.
		// The check-then-put is synchronized on sync.
		synchronized(CacheCSV.sync) {
		if (elencoCSVLav.get(versioneIsa+"_"+nomeDiz)==null) {
			try {
		        fis = IsaConfigCache.getFile(nomeDiz);
		        fr = new BufferedReader(new InputStreamReader(fis));
		        sb=new StringBuilder();
				while((appo=fr.readLine())!=null) {
					sb.append(appo);
					sb.append("\n");
				}
				elencoCSVLav.put(versioneIsa+"_"+nomeDiz, sb);
		        
		    } catch (Exception e) {
		        // On a read failure nothing is stored, so the method returns null and the next
		        // call tries the load again.
		        e.printStackTrace();
		    } finally {
				if (fr!=null) fr.close();
				if (fis!=null) fis.close();
		    }
		}
		
		return elencoCSVLav.get(versioneIsa+"_"+nomeDiz);
		}
	}
	
	public static Dizionario getCSV(String nomeDiz, String chiave) throws Exception {
		String versioneIsa=IsaContext.get().getAnno();
		if (versioneIsa ==null) versioneIsa="2018";
	    InputStream fis = null;
	    BufferedReader fr = null;
		String appo=null;
		Dizionario d=null;
		Dizionario dAppo=null;
		HashMap<String, ElemDizionario> mp=null;
		Iterator<Map.Entry<String, ElemDizionario>> it1=null;
		ElemDizionario elem=null;
		DizionarioSer ser=null;
		HashMap<String, List<Dizionario>> elencoCSVDizLav=elencoCSVDiz;
		if (!useCache) {
			elencoCSVDizLav=IsaContext.get().getElencoCSVDiz();
		}
		synchronized(CacheCSV.sync) {
		if (elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz)==null) {
			try {
				d = new Dizionario(chiave,nomeDiz);
				try {
				    // The serialized form is tried first, and null elements are skipped.
				    ser=IsaConfigCache.deserializza(nomeDiz);
				    for(String s:ser.getElemDizionario()) {
				    	if( s != null) {
					        elem=new ElemDizionario(s);
					        d.addToDizionario(elem);
				    	}
				    }		
				} catch (Throwable e) {//non c`e` il file binario ...lo carico in modo tradizionale
					// Any Throwable from deserialization, not only a missing file, falls back to
					// building one element from each text line.
					System.out.println("carico nel modo tradizionale: "+nomeDiz);
			        fis = IsaConfigCache.getFile(nomeDiz);
			        fr = new BufferedReader(new InputStreamReader(fis));
					while((appo=fr.readLine())!=null) {
						elem=new ElemDizionario(appo);
						d.addToDizionario(elem);
					}	
				}    
				// The list is created with the loaded dictionary as its first element, which later
				// keys copy from.
				elencoCSVDizLav.put(versioneIsa+"_"+nomeDiz,new ArrayList<Dizionario>());
				elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz).add(d);
		    } catch (Exception e) {
		        e.printStackTrace();
		    } finally {
				if (fr!=null) fr.close();
				if (fis!=null) fis.close();
		    }
		} else if (!elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz).contains(new Dizionario(chiave,nomeDiz))) {
				// copy the entries of the first loaded dictionary under the new key
				dAppo=elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz).get(0);
				mp=dAppo.getMappaDiz();
				d = new Dizionario(chiave,nomeDiz);
				it1 = mp.entrySet().iterator();
				while (it1.hasNext()) {
					Map.Entry<String, ElemDizionario> pair = it1.next();
		        	d.addToDizionario(pair.getValue());
				}
				elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz).add(d);
		}
		// contains and indexOf find the entry through Dizionario equality with a new instance
		// built from the same key and name.
		return elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz).get(elencoCSVDizLav.get(versioneIsa+"_"+nomeDiz).indexOf(new Dizionario(chiave,nomeDiz)));
		}
	}	
	
	public static void cleanCache() throws Exception {
		// Only the static text cache is reset; elencoCSVDiz and the per-context maps keep their
		// entries.
		synchronized(CacheCSV.sync){
			CacheCSV.elencoCSV=new HashMap<String, StringBuilder>();
		}
	}

}
