/*
 * Static helpers for a score calculation that all work on one shared map of named variables.
 * loadComuni or loadComuniV2 reads up to 50 municipality fields and writes shares, counts, ordered
 * codes and positions back into the map. loadRegioni reads PROVINCE_POND from that map, so it must
 * run after one of them. The getTerritorialita family reads those entries, looks up per-year
 * values in CSV dictionaries loaded through _loadDizionario1, can transform each value with a
 * SASParser expression, and combines the values with _mediaPonderata. A second group computes
 * cluster probabilities, by a mixture density or a logit, and caches them in the same map under
 * DENSITA_P<n>, DENSITA_TOT and P<n>.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.Dizionario;
import it.talvalix.parser.calcolononstatic.ParseException;
import it.talvalix.parser.calcolononstatic.SASParser;

import java.io.FileNotFoundException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ISAUtilitiesParser {
	
	/* macros*/
	public static String DOPPIO_REDD="#DOPPIO_RED";
	
	/**
	 * Keys under which loadComuni, loadComuniV2 and loadRegioni store their results in the
	 * variable map. The getTerritorialita methods read them back from there.
	 */
	public static String COMUNI = "COMUNI";
	public static String COMUNI_POND = "COMUNI_POND";
	public static String PROVINCE_POND = "PROVINCE_POND";
	public static String COMUNI_POS = "COMUNI_POS";
	public static String PROVINCE_POS = "PROVINCE_POS";
	public static String COMUNI_FREQUENZA = "COMUNI_FREQUENZA";
	public static String PROVINCE = "PROVINCE";
	public static String REGIONI = "REGIONI";
	public static String REGIONI_POND = "REGIONI_POND";
	public static String REGIONI_POS = "REGIONI_POS";
	
	/**
	 * Shared lock that _loadDizionario1 holds around every CacheCSV.getCSV call, so only one
	 * dictionary fetch runs at a time.
	 */
	public static Object sync = new Object();
	/**
	 * Keys read from the variable map. TIPO_DITTA must parse as a number in every
	 * getTerritorialita variant that reads it, even when no #DOPPIO_RED suffix is used.
	 */
	public static String TIPO_STUDIO = "STUDIO_SETTORE_COD";
	public static String TIPO_STUDIO_ISA = "TIPO_STUDIO_ISA";
	public static String NUMERO_ADDETTI = "ADD_N";
	public static String NUMERO_ADDETTI_A = "A_ADD_N";
	public static String ANNO_DIC = "ANNO_DIC";
	public static String DENSITA_TOT = "DENSITA_TOT";
	public static String DENSITA = "DENSITA";
	public static String REDDITO = "REDDITO";
	public static String TIPO_DITTA = "TIPO_DITTA";
	public static String LOGISTICA = "LOGISTICA";
	public static String MISTURE = "MISTURE";
	
	/**
	 * Boolean.parseBoolean yields false when the property is absent.
	 */
	private static boolean useCache = Boolean.parseBoolean(IsaConfigCache.getConfigProperties().getProperty("isaUseCache"));
	/*end macros */
	
	public static Map<String,Map<String,String> > diz = new HashMap<String,Map<String,String>>();

	/**
	 * Scale applied to final published values, such as P<n> and the density factor.
	 * Integer.parseInt throws if the property is missing, and that makes class initialisation
	 * fail.
	 */
	private static int arrotondamento = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaArrotondamento"));
	/**
	 * Scale used for intermediate divisions, square roots and exponentials throughout the class.
	 */
	private static int arrotondamentoCalc = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaArrotondamentoCalcolo"));
	
	
	/**
	 * Picks the key with the largest weight through _getKeyMax and looks up "anno_key" in the
	 * dictionary. It returns null when no key has a positive weight, and zero when the lookup or
	 * the number parse fails. A comma decimal such as "1,5" is read as 1.5.
	 */
	public static BigDecimal getClusterTerritorialita(Map<String,Object> bs,String dizionaRioTerr,int[] chiave,int[] valore,String nomeVariabile) throws Exception {
		// A missing ANNO becomes the string "null" and makes the BigDecimal constructor throw.
		// "2019.0" also works and gives 2019.
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		
		Map<String, BigDecimal> comuni = (Map<String,BigDecimal> )bs.get(nomeVariabile);
		String comune = _getKeyMax(comuni);
		if (comune == null) return null;
		BigDecimal val = new BigDecimal(0);
		try{
       
	          val = new BigDecimal(omi.get(anno+"_"+comune,valore).replace(",","."));
			} catch (Exception ex){
				// non trovato lascio zero
			}
		return val;
	}
	
	/**
	 * Weighted mean in which each key's weight is its value in the map, and each key's value is
	 * expr evaluated with the key string itself as input. A blank expr leaves every value at 0, so
	 * the result is 0.
	 */
	public static BigDecimal getTerritorialitaSimple(Map<String,Object> bs,String nomeVariabile, String expr) throws Exception {
		BigDecimal res = new BigDecimal(0);
		Map<String, BigDecimal> comuni = (Map<String,BigDecimal>)bs.get(nomeVariabile);
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		Set<String> keys = comuni.keySet();
		BigDecimal val = new BigDecimal(0);
		for (String key : keys) {
			pesi.add(comuni.get(key));
			if (expr.trim().length() > 0) {
				val = _executeExpr(expr,key);
			}
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	/**
	 * Weighted mean over the keys of the map under nomeVariabile, each weighted by its map value.
	 * Each key is tried as "anno_key", then as "anno_" plus the integer part of its weight, then
	 * as zero. Example: key "H501" with weight 3 in 2019 tries "2019_H501", then "2019_3".
	 */
	public static BigDecimal getTerritorialita(Map<String,Object> bs, String dizionaRioTerr, int[] chiave, int[] valore, String nomeVariabile,String expr) throws Exception  {
		BigDecimal res = new BigDecimal(0);
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		// Parsed before the suffix check, so a missing TIPO_DITTA throws even for plain
		// dictionaries.
		int tipoRedditto = new BigDecimal(bs.get(TIPO_DITTA)+"").intValue();
		boolean isDoppioRed = false;
		if (dizionaRioTerr.endsWith(DOPPIO_REDD)){
			isDoppioRed = true;
			// indexOf finds the first occurrence, so "OMI.CSV#DOPPIO_RED" becomes "OMI.CSV".
			dizionaRioTerr = dizionaRioTerr.substring(0, dizionaRioTerr.indexOf(DOPPIO_REDD));
		}
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		Map<String, BigDecimal> comuni = (Map<String,BigDecimal> )bs.get(nomeVariabile);
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		Set<String> keys = comuni.keySet();
		BigDecimal val = new BigDecimal(0);
		for (String key : keys) {
			pesi.add(comuni.get(key));
			
			try {
				// Values are passed to new BigDecimal, so an unparseable entry throws here and
				// moves on to the fallback lookup.
				if (!isDoppioRed){
		          val = new BigDecimal(omi.get(anno+"_"+key,valore).replace(",","."));
				}
				else{
			          val = new BigDecimal(omi.get(anno+"_"+tipoRedditto+"_"+key,valore).replace(",","."));
				}
				
			} catch (Exception ex){
				try {
					if (!isDoppioRed){
			          val = new BigDecimal(omi.get(anno+"_"+comuni.get(key).intValue(),valore).replace(",","."));
					}
					else{
				          val = new BigDecimal(omi.get(anno+"_"+tipoRedditto+"_"+comuni.get(key).intValue(),valore).replace(",","."));
					}
				} catch (Exception e){
					// non trovato lascio zero
					val = new BigDecimal(0);
				}
			}
			// The expression runs outside the try. It transforms zero fallbacks too, and a null
			// from a failed parse reaches _mediaPonderata, where multiply throws.
			if (expr.trim().length() > 0) {
				val = _executeExpr(expr,val);
			}
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	/**
	 * Same as getTerritorialita, but without the fallback on the weight's integer part: any failed
	 * lookup counts as zero.
	 */
	public static BigDecimal getMinimi(Map<String,Object> bs, String dizionaRioTerr, int[] chiave, int[] valore, String nomeVariabile,String expr) throws Exception  {
		BigDecimal res = new BigDecimal(0);
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		int tipoRedditto = new BigDecimal(bs.get(TIPO_DITTA)+"").intValue();
		boolean isDoppioRed = false;
		if (dizionaRioTerr.endsWith(DOPPIO_REDD)){
			isDoppioRed = true;
			dizionaRioTerr = dizionaRioTerr.substring(0, dizionaRioTerr.indexOf(DOPPIO_REDD));
			
		}
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		Map<String, BigDecimal> comuni = (Map<String,BigDecimal> )bs.get(nomeVariabile);
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		Set<String> keys = comuni.keySet();
		BigDecimal val = new BigDecimal(0);
		for (String key : keys) {
			pesi.add(comuni.get(key));
			
			try {
				if (!isDoppioRed){
				val = new BigDecimal(omi.get(anno+"_"+key,valore).replace(",","."));
				}
				else{
			          val = new BigDecimal(omi.get(anno+"_"+tipoRedditto+"_"+key,valore).replace(",","."));
				}
			} catch (Exception ex){
					// non trovato lascio zero
					val = new BigDecimal(0);
			}
			if (expr.trim().length() > 0) {
				val = _executeExpr(expr,val);
			}
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	/**
	 * Walks the parallel lists <nomeVariabile>_POS and <nomeVariabile>_POND that loadComuni builds
	 * with equal length, so index i is the same entry in both. Here expr runs inside the try, so
	 * an expression failure also counts as zero.
	 */
	public static BigDecimal getTerritorialitaPeso(Map<String,Object> bs, String dizionaRioTerr,int[] chiave, int[] valore, String nomeVariabile, String peso,String expr) throws Exception {
		BigDecimal res = new BigDecimal(0);
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		int tipoRedditto = new BigDecimal(bs.get(TIPO_DITTA)+"").intValue();
		boolean isDoppioRed = false;
		if (dizionaRioTerr.endsWith(DOPPIO_REDD)){
			isDoppioRed = true;
			dizionaRioTerr = dizionaRioTerr.substring(0, dizionaRioTerr.indexOf(DOPPIO_REDD));
		}
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		List<String> comuni = (List<String>)bs.get(nomeVariabile+"_POND");
		List<BigDecimal> variabilePos = (List<BigDecimal>)bs.get(nomeVariabile + "_POS");
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		
		BigDecimal val = new BigDecimal(0);
		String key = null;
		for (int i=0 ; i< variabilePos.size(); i++) {
			// The weight for position p is the variable named by replacing "_I_" in peso with
			// "_p_". For example, "QB_I_PERC" at position 3 becomes "QB_3_PERC". A missing
			// variable weighs zero.
			pesi.add(((BigDecimal)bs.get(peso.replace("_I_", "_"+variabilePos.get(i).intValue()+"_"))) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(peso.replace("_I_", "_"+variabilePos.get(i).intValue()+"_")));
			try{
				key = comuni.get(i);
				if (!isDoppioRed){
					val = new BigDecimal(omi.get(anno+"_"+key,valore).replace(",","."));
				}
				else{
			          val = new BigDecimal(omi.get(anno+"_"+tipoRedditto+"_"+key,valore).replace(",","."));
				}
				if (expr.trim().length() > 0) {
					val = _executeExpr(expr,val);
				}
			} catch (Exception ex){
					// non trovato lascio zero
					val = new BigDecimal(0);
			}
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	/**
	 * Two-step lookup. Column clusterVar of the general-archive row for "anno_key" gives a cluster
	 * code, and that code is then looked up in the territorial dictionary. Only PROVINCE, COMUNI
	 * and REGIONI select a file. For any other name provs stays null, and the resulting
	 * NullPointerException is caught, so every value becomes zero.
	 */
	public static BigDecimal getTerritorialitaCE(Map<String,Object> bs, String dizionaRioTerr ,int[] chiave, int[] valore, String nomeVariabile, int clusterVar,String expr) throws Exception {
		BigDecimal res = new BigDecimal(0);
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		int tipoReddito = new BigDecimal(bs.get(TIPO_DITTA)+"").intValue();
		boolean isDoppioRed = false;
		if (dizionaRioTerr.endsWith(DOPPIO_REDD)){
			isDoppioRed = true;
			dizionaRioTerr = dizionaRioTerr.substring(0, dizionaRioTerr.indexOf(DOPPIO_REDD));
		}
		Dizionario provs = null;
		if (nomeVariabile.equals(PROVINCE)) {
			 provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") + "DATI_PROVINCIALI.CSV", new int[] {0,1});
		} else if (nomeVariabile.equals(COMUNI)) {
		   provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") +"DATI_COMUNALI.CSV", new int[] {0,1});
		} else if (nomeVariabile.equals(REGIONI)) {
			 // The regional file is keyed on columns 0 and 2; the other two files are keyed on
			 // columns 0 and 1.
			 provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") +"DATI_REGIONALI.CSV", new int[] {0,2});
		}
		
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		Map<String, BigDecimal> comuni = (Map<String,BigDecimal> )bs.get(nomeVariabile);
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		Set<String> keys = comuni.keySet();
		BigDecimal val = new BigDecimal(0);
		String cluVal = null;
		for (String key : keys) {
			pesi.add(comuni.get(key));
			try{
				cluVal = provs.get(anno+"_"+key, new int[] {clusterVar});
				if (!isDoppioRed){
					// The cluster code is truncated to an int, so "3.0" is looked up as "2019_3".
					val = new BigDecimal( omi.get(anno+"_"+( new BigDecimal(cluVal)).intValue(),valore ).replace(",","."));
				}
				else{
			          val = new BigDecimal(omi.get(anno+"_"+tipoReddito+"_"+( new BigDecimal(cluVal)).intValue(),valore).replace(",","."));
				}
			}catch (Exception ex){
					// non trovato lascio zero
					val = new BigDecimal(0);
			}
			if (expr.trim().length() > 0) {
				val = _executeExpr(expr,val);
			}
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	
	/**
	 * Combines the cluster lookup of getTerritorialitaCE with the position-based weights of
	 * getTerritorialitaPeso. Here a failing expression also falls back to zero.
	 */
	public static BigDecimal getTerritorialitaCEPeso(Map<String,Object> bs, String dizionaRioTerr,int[] chiave, int[] valore, String nomeVariabile, int clusterVar, String peso,String expr) throws Exception {
		BigDecimal res = new BigDecimal(0);
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		int tipoReddito = new BigDecimal(bs.get(TIPO_DITTA)+"").intValue();
		boolean isDoppioRed = false;
		if (dizionaRioTerr.endsWith(DOPPIO_REDD)){
			isDoppioRed = true;
			dizionaRioTerr = dizionaRioTerr.substring(0, dizionaRioTerr.indexOf(DOPPIO_REDD));
		}
		Dizionario provs = null;
		if (nomeVariabile.equals(PROVINCE)) {
			 provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") + "DATI_PROVINCIALI.CSV", new int[] {0,1});
		} else if (nomeVariabile.equals(COMUNI)) {
		   provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") +"DATI_COMUNALI.CSV", new int[] {0,1});
		} else if (nomeVariabile.equals(REGIONI)) {
			 provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") +"DATI_REGIONALI.CSV", new int[] {0,2});
		}
		
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		List<String> comuni = (List<String>)bs.get(nomeVariabile+"_POND");
		List<BigDecimal> variabilePos = (List<BigDecimal>)bs.get(nomeVariabile + "_POS");
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		BigDecimal val = new BigDecimal(0);
		String cluVal = null;
		String key = null;
		for (int i=0; i< variabilePos.size() ; i++) {
			pesi.add(((BigDecimal)bs.get(peso.replace("_I_", "_"+variabilePos.get(i).intValue()+"_"))) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(peso.replace("_I_", "_"+variabilePos.get(i).intValue()+"_")));
			try{
				key = comuni.get(i);
				cluVal = provs.get(anno+"_"+key, new int[] {clusterVar});
				if (!isDoppioRed){
					val = new BigDecimal( omi.get(anno+"_"+( new BigDecimal(cluVal)).intValue(),valore ).replace(",","."));
				}
				else{
			          val = new BigDecimal(omi.get(anno+"_"+tipoReddito+"_"+( new BigDecimal(cluVal)).intValue(),valore).replace(",","."));
				}
				if (expr.trim().length() > 0) {
					val = _executeExpr(expr,val);
				}
			}catch (Exception ex){
					// non trovato lascio zero
					val = new BigDecimal(0);
			}
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	/**
	 * expr must have the form "name = ...". The trimmed text before the first "=" names the
	 * variable that is seeded with val in a fresh symbol table and read back after interpretation.
	 * Without an "=", substring(0, -1) throws. A parse error prints the trace and returns null,
	 * and a non-BigDecimal result fails the cast.
	 */
	private static BigDecimal _executeExpr(String expr, Object val){
		String variabile = expr.substring(0, expr.indexOf("=")).trim();
		SASParser sp = new SASParser(new StringReader(expr));
		sp.getSymtab().put(variabile, val);
		try {
			sp.Block();
			sp.jjtree.rootNode().interpret();			
			return (BigDecimal)sp.getSymtab().get(variabile);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	
		return null;
	}
	
	
	/**
	 * Region weights are read as BigDecimal, as loadRegioni stores them. Any missing
	 * region throws instead of counting as zero.
	 */
	public static BigDecimal getTerritorialitaReg(Map<String,Object> bs,String dizionaRioTerr,int[] chiave, int[] valore) throws Exception {
		BigDecimal res = new BigDecimal(0);
		int anno = new BigDecimal(bs.get("ANNO")+"").intValue();
		Dizionario omi = _loadDizionario1(dizionaRioTerr, chiave);
		// Reads the map that loadRegioni stores, so loadRegioni must have run on this map.
		// Otherwise keySet throws NullPointerException.
		Map<String, BigDecimal> regioni = (Map<String,BigDecimal>)bs.get(REGIONI);
		List<BigDecimal> valori = new ArrayList<BigDecimal>();
		List<BigDecimal> pesi = new ArrayList<BigDecimal>();
		Set<String> keys = regioni.keySet();
		BigDecimal val = new BigDecimal(0);
		for (String key : keys) {
			pesi.add(regioni.get(key));
			val = new BigDecimal(omi.get(anno+"_"+key,valore).replace(",","."));
			valori.add(val);
		}
		res = _mediaPonderata(valori,pesi);
		
		return res;
	}
	
	/**
	 * Scans QB_1_COMUNE_AN to QB_50_COMUNE_AN in order. If all are blank, it falls back to
	 * CODCAT_D and then COMUNE_D. Example: fields 1 "A", 2 "B" and 4 "A" give COMUNI {A:2/3,
	 * B:1/3}, COMUNI_FREQUENZA {A:2, B:1}, COMUNI_POND [A,B,A] and COMUNI_POS [1,2,4].
	 */
	public static void loadComuni(Map<String,Object> variabiliCalcolo) throws Exception {
		int anno = new BigDecimal(variabiliCalcolo.get("ANNO")+"").intValue();
		String nomeDiz = "DATI_COMUNALI.";
		Dizionario provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") + nomeDiz, new int[] {0,1});
		
		BigDecimal tot = new BigDecimal(0);
		int compilate = 0;
		LinkedHashMap<String,BigDecimal> result = new LinkedHashMap<String,BigDecimal>();
		LinkedHashMap<String,BigDecimal> resultFreq = new LinkedHashMap<String,BigDecimal>();
		LinkedHashMap<String,BigDecimal> resultProv = new LinkedHashMap<String,BigDecimal>();
		List<String> comuniPond = new ArrayList<String>();
		List<BigDecimal> comuniPos = new ArrayList<BigDecimal>();
		List<BigDecimal> provPos = new ArrayList<BigDecimal>();
		List<String> provincePond = new ArrayList<String>();
		String comune = null;
		for (int i=0; i<50; i++) {
			  comune = (String)variabiliCalcolo.get("QB_" +(i+1)+"_COMUNE_AN" );
				if (comune != null && comune.trim().length() > 0) {
					compilate++;
					_addElemToMap(comune, result);
					// The value at column index 12 of the municipality row becomes the key counted
					// in PROVINCE and appended to PROVINCE_POND.
					_addElemToMap(provs.get(anno+"_"+comune, new int[] {12}), resultProv);
					_addElemToMap(comune, resultFreq);
					comuniPond.add(comune);
					provincePond.add(provs.get(anno+"_"+comune, new int[] {12}));
					comuniPos.add( new BigDecimal(i+1) );
					provPos.add( new BigDecimal(i+1) );
				}
		}
		 tot = new BigDecimal(compilate);
		// Stored before the fallback runs, so QB_TOT_N stays 0 when only CODCAT_D or COMUNE_D
		// supplies the code.
		variabiliCalcolo.put("QB_TOT_N", tot);
		if (comuniPond.size() == 0) {
			comune = (String)variabiliCalcolo.get("CODCAT_D");
			if (comune == null || comune.trim().length() == 0) {
				 comune = (String)variabiliCalcolo.get("COMUNE_D");
			}
			if (comune != null && comune.trim().length() > 0) {
				compilate++;
				_addElemToMap(comune, result);
				
				_addElemToMap(provs.get(anno+"_"+comune, new int[] {12}), resultProv);
				_addElemToMap(comune, resultFreq);
				comuniPond.add(comune);
				provincePond.add(provs.get(anno+"_"+comune, new int[] {12}));
				// The fallback code is recorded at position 1 in both position lists.
				comuniPos.add( new BigDecimal(1) );
				provPos.add( new BigDecimal(1) );
			}
		}
		
		
		
		Set<String> ks = result.keySet();
		// gestione peso
		for (String k : ks) {
			// Turns counts into shares at scale arrotondamentoCalc. When no code was found, the
			// map is empty and no division by zero happens. PROVINCE is stored as raw counts, not
			// shares.
			result.put(k, result.get(k).divide(new BigDecimal(compilate),arrotondamentoCalc, RoundingMode.HALF_UP));
		}
		variabiliCalcolo.put(COMUNI, result);
		variabiliCalcolo.put(PROVINCE, resultProv);
		// valorizzazioni extra
		variabiliCalcolo.put(COMUNI_POS, comuniPos);
		variabiliCalcolo.put(PROVINCE_POS, provPos);
		variabiliCalcolo.put(COMUNI_FREQUENZA, resultFreq);
		// fine valorizzazioni extra
		// versione pesata
		variabiliCalcolo.put(COMUNI_POND, comuniPond);
		variabiliCalcolo.put(PROVINCE_POND, provincePond);
	}
	
	/**
	 * Same flow as loadComuni, but the caller chooses the dictionary name, its key columns and the
	 * column that gives the province code.
	 */
	public static void loadComuniV2(Map<String,Object> variabiliCalcolo, String nomeDiz, int[] chiave, int[] valore) throws Exception {
		int anno = new BigDecimal(variabiliCalcolo.get("ANNO")+"").intValue();
		Dizionario provs = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") + nomeDiz, chiave);
		
		BigDecimal tot = new BigDecimal(0);
		int compilate = 0;
		LinkedHashMap<String,BigDecimal> result = new LinkedHashMap<String,BigDecimal>();
		LinkedHashMap<String,BigDecimal> resultFreq = new LinkedHashMap<String,BigDecimal>();
		LinkedHashMap<String,BigDecimal> resultProv = new LinkedHashMap<String,BigDecimal>();
		List<String> comuniPond = new ArrayList<String>();
		List<BigDecimal> comuniPos = new ArrayList<BigDecimal>();
		List<BigDecimal> provPos = new ArrayList<BigDecimal>();
		List<String> provincePond = new ArrayList<String>();
		String comune = null;
		for (int i=0; i<50; i++) {
			  comune = (String)variabiliCalcolo.get("QB_" +(i+1)+"_COMUNE_AN" );
				if (comune != null && comune.trim().length() > 0) {
					compilate++;
					_addElemToMap(comune, result);
					_addElemToMap(provs.get(anno+"_"+comune,valore), resultProv);
					_addElemToMap(comune, resultFreq);
					comuniPond.add(comune);
					provincePond.add(provs.get(anno+"_"+comune,valore));
					comuniPos.add( new BigDecimal(i+1) );
					provPos.add( new BigDecimal(i+1) );
				}
		}
		 tot = new BigDecimal(compilate);
		variabiliCalcolo.put("QB_TOT_N", tot);
		if (comuniPond.size() == 0) {
			comune = (String)variabiliCalcolo.get("CODCAT_D");
			if (comune == null || comune.trim().length() == 0) {
				 comune = (String)variabiliCalcolo.get("COMUNE_D");
			}
			if (comune != null && comune.trim().length() > 0) {
				compilate++;
				_addElemToMap(comune, result);
				
				_addElemToMap(provs.get(anno+"_"+comune,valore), resultProv);
				_addElemToMap(comune, resultFreq);
				comuniPond.add(comune);
				provincePond.add(provs.get(anno+"_"+comune,valore));
				comuniPos.add( new BigDecimal(1) );
				provPos.add( new BigDecimal(1) );
			}
		}
		
		
		
		Set<String> ks = result.keySet();
		// gestione peso
		for (String k : ks) {
			result.put(k, result.get(k).divide(new BigDecimal(compilate),arrotondamentoCalc, RoundingMode.HALF_UP));
		}
		variabiliCalcolo.put(COMUNI, result);
		variabiliCalcolo.put(PROVINCE, resultProv);
		// valorizzazioni extra
		variabiliCalcolo.put(COMUNI_POS, comuniPos);
		variabiliCalcolo.put(PROVINCE_POS, provPos);
		variabiliCalcolo.put(COMUNI_FREQUENZA, resultFreq);
		// fine valorizzazioni extra
		// versione pesata
		variabiliCalcolo.put(COMUNI_POND, comuniPond);
		variabiliCalcolo.put(PROVINCE_POND, provincePond);
	}
	
	
	
	/**
	 * Maps each entry of PROVINCE_POND to a region through the dictionary. Each region's count is
	 * then divided by the number of provinces, so regions [R1,R1,R2] give {R1:2/3, R2:1/3}. It
	 * needs loadComuni or loadComuniV2 first; a missing PROVINCE_POND throws NullPointerException.
	 */
	public static void loadRegioni(Map<String,Object> variabiliCalcolo, String nomeDiz,int[] chiave, int[] valore) throws Exception{
		 Dizionario cod_catastali = _loadDizionario1(IsaConfigCache.getConfigProperties().getProperty("isaArchivioGenerico") + nomeDiz,chiave );
		 int anno = new BigDecimal(variabiliCalcolo.get("ANNO")+"").intValue();
		 int compilate = 0;
		 String appo = null; 
		 LinkedHashMap<String,BigDecimal> result = new LinkedHashMap<String,BigDecimal>();
		 List<String> regioniPond = new ArrayList<String>();
		List<String> provincePond = (List<String>) variabiliCalcolo.get(PROVINCE_POND);
		for (String prov : provincePond) {
		
			_addElemToMap(cod_catastali.get(anno+"_"+prov,valore), result);
			regioniPond.add(cod_catastali.get(anno+"_"+prov,valore));
			compilate++;
		}
		
	
		 
		
		Set<String> ks = result.keySet();
		// gestione peso
		for (String k : ks) {
			result.put(k, result.get(k).divide(new BigDecimal(compilate),arrotondamentoCalc, RoundingMode.HALF_UP) );
		}
		
		variabiliCalcolo.put(REGIONI, result);
		variabiliCalcolo.put(REGIONI_POND, regioniPond);
		// REGIONI_POS refers to the same list object as PROVINCE_POS, not a copy.
		variabiliCalcolo.put(REGIONI_POS, variabiliCalcolo.get(PROVINCE_POS));		
	}
	
	/**
	 * Sums densitaSingola for clusters 1 to numeroCluster. Unlike _valorizzaDensitatotale, it
	 * stores nothing in the map, so every call recomputes.
	 */
	public static BigDecimal sommaDensitaGruppoTotali(Map<String,Object> variabiliCalcolo, int numeroCluster, int numeroFattori) throws Exception {
		BigDecimal densitaTotale = new BigDecimal(0);
		BigDecimal densitaSingola = null;
		for (int i=0; i<numeroCluster; i++) {
			densitaSingola = densitaSingola(variabiliCalcolo,i+1, numeroFattori);
			densitaTotale = densitaTotale.add(densitaSingola);
		}
		return densitaTotale;
	}
	
	/**
	 * Empties lista and refills it with one MapResult per variable name that IsaCache lists for
	 * the study, subject type and vector index i; callers use 1 for logit and 2 for mixture. The
	 * names keep IsaCache's order. Values that are absent or of another type leave the entry
	 * without a value set.
	 */
	public static void loadListaVariabili(List<MapResult> lista, int i, Map<String,Object> variabili) throws Exception {
		// Removing the list's own elements from itself empties it, so the caller's list object is
		// reused.
		lista.removeAll(lista);
		String castableClass = IsaConfigCache.getConfigProperties().getProperty("isaCastableObject");
		String castableMethod = IsaConfigCache.getConfigProperties().getProperty("isaCastableMethod");
		IsaConfigCache.getConfigProperties().getProperty("isaPath");
		MapResult mr = null;
		String studio = variabili.get(TIPO_STUDIO_ISA)+"";
		// TIPO_DITTA must be a BigDecimal here; any other type fails the cast.
		BigDecimal tipoSoggetto = (BigDecimal)variabili.get(TIPO_DITTA);
		List<String> nomiVariabili = null;
		try {
			
			nomiVariabili = IsaCache.loadVettoriVariabili(studio, tipoSoggetto , new BigDecimal(i));
			Object o = null;
			for (String nomeVariabile : nomiVariabili) {
				mr = new MapResult();
				mr.setKey(nomeVariabile);
				o = variabili.get(nomeVariabile);
				if (o != null) {
				if (castableClass != null)  {
					Class<?> clazz = Class.forName(castableClass);
					// getClass().equals matches only that exact class, not subclasses, and the
					// configured no-argument method converts the value.
					if (o.getClass().equals(clazz) ) {
						Method method = o.getClass().getMethod(castableMethod);
						o = method.invoke(o);
					}
				} 
				if (o instanceof BigDecimal) {
					mr.setValue((BigDecimal)o);
				} else if (o instanceof Double) {
					// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
					// 0.1000000000000000055511151231257827…. NaN throws and is rethrown.
					mr.setValue(new BigDecimal(((Double)o).doubleValue()));
				} else if (o instanceof Integer) {
					mr.setValue(new BigDecimal(((Integer)o).intValue()));
				}
				}
				lista.add(mr);
			}
		// se il file non esiste voglio ignorare
		} catch (FileNotFoundException fe) {
			
		} catch (Exception ex) {throw ex;}
	}
	
	/**
	 * Keeps order and null values, which _isCalcolabile relies on to detect missing inputs.
	 */
	public static List<BigDecimal> fromMapResultToBigDecimal(List<MapResult> input) throws Exception {
		List<BigDecimal> result = new ArrayList<BigDecimal>();
		for (MapResult mr : input) {
			result.add(mr.getValue());
		}
		return result;
	}
	
	/**
	 * Mixture-model density for one cluster. The factor vector f is the coefficient matrix times
	 * [1, mixture variables], and the result is prop · exp(-0.5 (f-μ)ᵀ Σ⁻¹ (f-μ)) / sqrt((2π)^k ·
	 * d), with k = numeroFattori and d read from _FMM_DET. All matrices are read from the
	 * "/studio/" folder for this cluster.
	 */
	public static BigDecimal densitaSingola(Map<String,Object> variabiliCalcolo,int cluster, int numeroFattori) throws Exception {
		BigDecimal esponente = null;
		BigDecimal densitaSingola = null;
		String studio = variabiliCalcolo.get(TIPO_STUDIO_ISA)+"";
		List<BigDecimal> fact = null;
		List<BigDecimal> diffVettore = null;
		List<MapResult> misture = new ArrayList<MapResult>();
		List<BigDecimal> mistureBD = null;
		List<BigDecimal> inversaVettore = null;
		List<BigDecimal> profiliMedi = null;
		List<List<BigDecimal>> coeff = null;
		List<List<BigDecimal>> sigmaInversa = null;
		List<List<BigDecimal>> sigma = null;
		List<List<BigDecimal>> trasposta = null;
		List<List<BigDecimal>> traspostaRes = null;
		int[] colonne;
		BigDecimal prop = null;
		BigDecimal norma = null;
		Map<String,Object> variabili = new HashMap<String,Object>();
		
		
		prop = MatriciUtilities.caricaValoreDaMatrice("/"+studio+"/"+studio+"_FMM_PROP.CSV", 1, cluster, 2);
		
		variabili.putAll(variabiliCalcolo);
		loadListaVariabili(misture, 2, variabili);
		mistureBD = fromMapResultToBigDecimal(misture);
		
		// aggiungo il valore fittizio
		mistureBD.add(0,new BigDecimal(1));
		if (!_isCalcolabile(variabiliCalcolo, mistureBD)) {
			// When inputs are missing or the MISTURE phase is flagged, the density is just the
			// cluster proportion.
			return prop;
		}
		
		BigDecimal expression1 = new BigDecimal(0);
		BigDecimal expression2 = new BigDecimal(0);
		BigDecimal numeratore = new BigDecimal(0);
		BigDecimal denominatore = new BigDecimal(0);
		colonne = new int[mistureBD.size()];
		// Example: 5 variables plus the intercept give columns [1..6].
		for (int k=0 ; k<colonne.length; k++) {
			colonne[k] = k+1;
		}
		coeff = MatriciUtilities.caricaMatrice("/"+studio+"/"+studio+"_COEFF_FACT.CSV", colonne);
		fact = MatriciUtilities.prodottoMatriceVettore(mistureBD, coeff);
		
		// invece dobbiamo caricare la sottomatrice
		colonne = new int[numeroFattori];
		// Factors occupy columns 2 to numeroFattori+1, so 3 factors give [2,3,4].
		for (int k=0 ; k<colonne.length; k++) {
			colonne[k] = k+2;
		}
		profiliMedi = MatriciUtilities.caricaVettoreDaMatrice("/"+studio+"/"+studio+"_FMM_MEDIE.CSV", 1, cluster, colonne);
		
		sigmaInversa = MatriciUtilities.caricaSottoMatrice("/"+studio+"/"+studio+"_FMM_INVSIGMA.CSV",1,cluster,colonne);
		
		norma = MatriciUtilities.caricaValoreDaMatrice("/"+studio+"/"+studio+"_FMM_DET.CSV",1,cluster,2);
		
		numeratore = BigDecimal.ONE;
		// Example: with k = 2, (2π)^2 ≈ 39.478 is multiplied by d before the square root. new
		// BigDecimal(2*Math.PI) carries the exact double value.
		denominatore = BigFunctions.sqrt((new BigDecimal(2*Math.PI)).pow(numeroFattori).multiply(norma), arrotondamentoCalc);
		
		expression1 = numeratore.divide(denominatore, arrotondamentoCalc, RoundingMode.HALF_UP);
		
		//exp (-0.5* (fact-media )_.T  *inversaSigma   *(fact -media)) Praticamente xT S-1 x
		diffVettore = MatriciUtilities.differenzaVettori(fact, profiliMedi);
		trasposta = MatriciUtilities.vettoreAMatrice(diffVettore);
		traspostaRes = MatriciUtilities.prodottoMatriceScalare(trasposta, new BigDecimal(-0.5));
		inversaVettore = MatriciUtilities.prodottoMatriceVettore(diffVettore, sigmaInversa);
		esponente = MatriciUtilities.prodottoVettoreVettore(traspostaRes.get(0), inversaVettore);
		// An exponent of -1,000,000 or below is treated as density zero instead of calling exp.
		// -1234567.8 has 7 integer digits, while -999999 still goes through exp.
		if (esponente.compareTo(BigDecimal.ZERO) == -1 && integerDigits(esponente) > 6) {
			densitaSingola = new BigDecimal(0);
		} else {
			expression2 = BigFunctions.exp(esponente, arrotondamentoCalc);

			// The density factor is rounded to arrotondamento before it is multiplied by prop, so
			// the result's scale comes from both.
			expression1 = ((expression1.multiply(expression2)).setScale(arrotondamento, RoundingMode.HALF_UP));
		
			densitaSingola = expression1.multiply(prop);
		}
		return densitaSingola;
	}
	
	/**
	 * Returns false when FASI_ELAB holds a MISTURE count above zero, or when any mixture value is
	 * null. FASI_ELAB must map MISTURE to an Integer, since a missing entry makes intValue throw.
	 */
	private static boolean _isCalcolabile(Map<String,Object> variabiliCalcolo, List<BigDecimal> mistureBD) {
		boolean res = true;
		if (variabiliCalcolo.containsKey("FASI_ELAB") && ((Integer)((Map)variabiliCalcolo.get("FASI_ELAB")).get(MISTURE)).intValue() > 0) {
			res = false;
		}
		if (res) {
			for (BigDecimal bd : mistureBD) {
				if (bd == null) {
					res = false;
					break;
				}
			}
		}
		return res;
	}
	
	
	/**
	 * Returns this cluster's density divided by the total density of all clusters, at scale
	 * arrotondamentoCalc. A null or zero total gives the uniform 1/numeroCluster, for example 0.25
	 * for 4 clusters. For 3 clusters it gives the full double expansion of one third.
	 */
	public static BigDecimal calcolaProbabilita(Map<String,Object> variabiliCalcolo,int cluster, int numeroFattori,int numeroCluster) throws Exception {
		BigDecimal result = null;
		BigDecimal densitaSingola = null;
		_valorizzaDensitatotale(variabiliCalcolo,numeroFattori,numeroCluster);
		BigDecimal densitaTotale = (BigDecimal)getVariabile(variabiliCalcolo,DENSITA_TOT);
		if (densitaTotale == null || densitaTotale.doubleValue() == 0) {
			result = new BigDecimal(1d/numeroCluster);
		} else {
			// Reuses the DENSITA_P<cluster> value cached by _valorizzaDensitatotale and computes
			// it only if absent.
			densitaSingola = variabiliCalcolo.get(DENSITA + "_P" + cluster) == null ? densitaSingola(variabiliCalcolo,cluster, numeroFattori) : (BigDecimal)variabiliCalcolo.get(DENSITA + "_P" + cluster);
			result = densitaSingola.divide(densitaTotale,arrotondamentoCalc,RoundingMode.HALF_UP);
		}
		return result;
	}
	
	/**
	 * Computes the densities only when DENSITA_TOT is absent. After one call the cached
	 * DENSITA_P<n> and DENSITA_TOT stay fixed for this map, even if its inputs change, unless
	 * those keys are removed.
	 */
	private static void _valorizzaDensitatotale(Map<String,Object> variabiliCalcolo,int numeroFattori,int numeroCluster) throws Exception {
		BigDecimal densitaSingola = null;
		if (variabiliCalcolo.get(DENSITA_TOT) == null) {
			BigDecimal result = new BigDecimal(0);
			
			for (int i=0; i<numeroCluster; i++) {
				densitaSingola = densitaSingola(variabiliCalcolo,i+1, numeroFattori);
				
				result = result.add(densitaSingola);
				variabiliCalcolo.put(DENSITA + "_P" + (i+1),densitaSingola);
			}
			variabiliCalcolo.put(DENSITA_TOT,result);
		}
	}
	
	/**
	 * Returns the map value, converted through the configured method when its class exactly equals
	 * the configured castable class. The class is looked up by name on every call.
	 */
	public static Object getVariabile(Map<String,Object> variabiliCalcolo, String nome) throws Exception {
		String castableClass = IsaConfigCache.getConfigProperties().getProperty("isaCastableObject");
		String castableMethod = IsaConfigCache.getConfigProperties().getProperty("isaCastableMethod");
		Object o = null;
		
		o = variabiliCalcolo.get(nome);
		if (castableClass != null)  {
			if (o != null) {
				Class<?> clazz = Class.forName(castableClass);
				if (o.getClass().equals(clazz) ) {
					Method method = o.getClass().getMethod(castableMethod);
					o = method.invoke(o);
				}
			}
		}
		return o;
		
	}
	
	/**
	 * Builds a new map and leaves the input untouched. Doubles become exact BigDecimals; NaN or
	 * infinite ones become null because the constructor throws. Integers are widened, and any
	 * other value, even one just converted, is stored as the original unconverted object.
	 */
	public static Map<String,Object> castVariabili(Map<String,Object> vars) throws Exception {
		String castableClass = IsaConfigCache.getConfigProperties().getProperty("isaCastableObject");
		String castableMethod = IsaConfigCache.getConfigProperties().getProperty("isaCastableMethod");
		Map<String,Object> result = new HashMap<String,Object>();
		Set<Map.Entry<String, Object>> chiavi = vars.entrySet();
		Object o = null;
		Object value = null;
		for (Map.Entry<String, Object> chiave : chiavi) {
			o = chiave.getValue();
			if (o == null) {
				value = null;
			} else {	
			if (castableClass != null)  {
				Class<?> clazz = Class.forName(castableClass);
				if (o.getClass().equals(clazz) ) {
					Method method = o.getClass().getMethod(castableMethod);
					o = method.invoke(o);
				}
			}
				if (o instanceof BigDecimal) {
					value = (BigDecimal)o;
				} else if (o instanceof Double) {
					try {
					value = new BigDecimal(((Double)o).doubleValue());
					} catch (Exception ex) {
						value = null;
					}
				} else if (o instanceof Integer) {
					value = new BigDecimal(((Integer)o).intValue());
				} else {
					value = chiave.getValue();
				}
			}
		result.put(chiave.getKey(), value);	
		}
		return result;
	}
	
	/**
	 * Multinomial logit with a baseline. The linear predictors are f = coefficients × [1, logit
	 * variables], and P(cluster) = exp(f_c) / (1 + Σ exp(f_j)). Example: f = [0, ln 2] gives sum
	 * 4, P1 = 0.25, P2 = 0.5, and 0.25 is left for the last cluster.
	 */
	public static BigDecimal loadProbabilitaSingola(Map<String,Object> variabiliCalcolo,int cluster,int numeroCluster) throws Exception {
		BigDecimal densitaSingola = null;
		// Starts at 1 for the baseline category, whose predictor is implicitly zero.
		BigDecimal somma = new BigDecimal(1);
		
		String studio = variabiliCalcolo.get(TIPO_STUDIO_ISA)+"";
		List<BigDecimal> fact = null;
		List<BigDecimal> fattExp = null;
		List<MapResult> logistica = new ArrayList<MapResult>();
		List<BigDecimal> logisticaBD = null;
		List<List<BigDecimal>> coeff = null;
		Map<String,Object> variabili = new HashMap<String,Object>();
		
		variabili.putAll(variabiliCalcolo);
		loadListaVariabili(logistica, 1, variabili);
		logisticaBD = fromMapResultToBigDecimal(logistica);
		
		// aggiungo il valore fittizio
		logisticaBD.add(0,new BigDecimal(1));
		
		int[] colonne = new int[logisticaBD.size()];
		for (int k=0 ; k<colonne.length; k++) {
			colonne[k] = k+1;
		}
		coeff = MatriciUtilities.caricaMatrice("/"+studio+"/"+studio+"_COEFF_LOGIT.CSV", colonne);
		fact = MatriciUtilities.prodottoMatriceVettore(logisticaBD, coeff);
		fattExp = new ArrayList<BigDecimal>();
		for (BigDecimal n : fact) {
			fattExp.add(BigFunctions.exp(n, arrotondamentoCalc));
		}
		for (BigDecimal n : fattExp) {
			somma = somma.add(n);
		}
		// cluster is 1-based, so it must not exceed the number of predictors; otherwise get
		// throws.
		densitaSingola = fattExp.get(cluster-1).divide(somma, arrotondamentoCalc, RoundingMode.HALF_UP);
		// The map keeps the value rounded to arrotondamento, but the caller receives the unrounded
		// one.
		variabiliCalcolo.put("P" + cluster,densitaSingola.setScale(arrotondamento,RoundingMode.HALF_UP));
		
		return densitaSingola;
	}
	
	/**
	 * Last cluster's probability as 1 minus P1 to P(n-1). Cached P values are already rounded,
	 * while freshly computed ones are not. Example: P1 0.25 and P2 0.5 give 0.25.
	 */
	public static BigDecimal probabilitaAPUltimo(Map<String,Object> variabiliCalcolo,int numeroCluster) throws Exception {
		BigDecimal somma = new BigDecimal(0);
		BigDecimal appo = null;
		for (int i=0; i<(numeroCluster - 1); i++) {
			appo = (BigDecimal)variabiliCalcolo.get("P" + (i+1));
			if (appo == null) {
				appo = loadProbabilitaSingola(variabiliCalcolo, i+1, numeroCluster);
			}
			somma = somma.add(appo == null ? new BigDecimal(0) : appo);
		}
		
		return new BigDecimal(1).subtract(somma);
	}
	
	/** Metodi private **/
	private static void _addElemToMap(String chiave, Map<String,BigDecimal> result) {
		if (result.get(chiave) == null) result.put(chiave, new BigDecimal(0));
		result.put(chiave, result.get(chiave).add(BigDecimal.ONE));
	}
	
	/**
	 * Keeps a key only when its value is strictly greater than the best so far, starting from 0.
	 * Ties keep the first key in iteration order, e.g. {A:2, B:3, C:3} gives B. An empty map or
	 * all non-positive values give null.
	 */
	private static String _getKeyMax(Map<String, BigDecimal> result) {
		Set<String> ks = result.keySet();
		BigDecimal max = new BigDecimal(0);
		BigDecimal appo = new BigDecimal(0);
		String key = null;
		for (String k : ks) {
			appo = result.get(k);
			if (appo.compareTo(max) == 1) {
				key = k;
				max = appo;
			}
		}
		return key;
	}
	
	/**
	 * Returns Σ vᵢwᵢ / Σ wᵢ rounded HALF_UP at arrotondamentoCalc. Example: values [10,20] with
	 * weights [1,3] give 70/4 = 17.5. Empty lists, or both sums zero, give 0. A zero weight sum
	 * with a nonzero product, as with weights [1,-1] and values [2,3], gives null. A null value or
	 * weight throws.
	 */
	private static BigDecimal _mediaPonderata(List<BigDecimal> valori, List<BigDecimal> pesi) {

		BigDecimal sommaPesi = new BigDecimal(0);
		BigDecimal prodotto = new BigDecimal(0);
		int i=0;
		for (BigDecimal valore : valori) {
			prodotto = prodotto.add((valore.multiply(pesi.get(i))));
			sommaPesi = sommaPesi.add(pesi.get(i));
			i++;
		}
		
		if (sommaPesi.compareTo(BigDecimal.ZERO) == 0 && prodotto.compareTo(BigDecimal.ZERO) == 0) {
			return BigDecimal.ZERO;
		} else if (sommaPesi.compareTo(BigDecimal.ZERO) == 0) {
			return null;
		} else {
			return prodotto.divide(sommaPesi,arrotondamentoCalc,RoundingMode.HALF_UP);
		}
	}
	
/**
 * Converts values of the configured class in place. Replacing the value of a key already present
 * is not a structural change to the map, so the entry iteration continues. With no configured
 * class nothing is done.
 */
public static void castVariabili7(Map<String,Object> bs) throws Exception {
		/*faccio il cast di tutte le variabili*/
		String castableClass = IsaConfigCache.getConfigProperties().getProperty("isaCastableObject");
		String castableMethod = IsaConfigCache.getConfigProperties().getProperty("isaCastableMethod");
		Set<Map.Entry<String,Object>> entries = null;
		Object o = null;
		if (castableClass != null) {
			entries = bs.entrySet();
			for (Map.Entry<String,Object> e : entries) {
				o = e.getValue();
				if (o == null) continue;
				Class<?> clazz = Class.forName(castableClass);
				if (o.getClass().equals(clazz) ) {
					Method method = o.getClass().getMethod(castableMethod);
					o = method.invoke(o);
					bs.put(e.getKey(), o);
				}
			}
			
		}
		/*fine cast*/	
	}


/**
 * The dictionary path is prefixed with isaPath and the key is used as given. A blank or missing
 * value gives 0, and a non-numeric one throws.
 */
public static BigDecimal matching(String nomeVariabile, String nomeDiz, int[] indiceChiave, int[] indiceValore) throws Exception {
	BigDecimal val = null;
	String path = IsaConfigCache.getConfigProperties().getProperty("isaPath");
  	Dizionario dizs = _loadDizionario1(path+nomeDiz,indiceChiave);
  	String valore = dizs.get(nomeVariabile,indiceValore);
   	if (valore != null && valore.trim().length() != 0) {
   		
   		val = new BigDecimal(dizs.get(nomeVariabile,indiceValore));
   	}
	else
		val = new BigDecimal(0);
	
	return val;

}

/**
 * Unlike matching, the dictionary name is used without a prefix, the key is normalised by
 * _createChiave, and a blank value gives null.
 */
public static BigDecimal matchingValore(String nomeDiz,int[] indiceChiave, int[] indiceValore, String chiave) throws Exception {
	BigDecimal val = null;
 	Dizionario dizs = _loadDizionario1(nomeDiz,indiceChiave);
	
 	chiave = _createChiave(chiave);
 	String valore = dizs.get(chiave,indiceValore);
  	if (valore != null && valore.trim().length() != 0) {
  		
  		val = new BigDecimal(dizs.get(chiave, indiceValore));
  	}
	else
		val = null;
	
	return val;

}

/**
 * Returns the dictionary value left-padded with padChar up to numChar characters, or null when the
 * value is blank.
 */
public static String matchingValoreStr(String nomeDiz,int[] indiceChiave, int[] indiceValore, String chiave,String padChar, int numChar) throws Exception {
	String val = null;
 	Dizionario dizs = _loadDizionario1(nomeDiz,indiceChiave);
	
 	chiave = _createChiave(chiave);
 	String valore = dizs.get(chiave,indiceValore);
  	if (valore != null && valore.trim().length() != 0) {
  		
  		val = fillWithChar(padChar,valore, numChar);
  	}
	else
		val = null;
	
	return val;

}

/**
 * Splits the key on "_" and replaces each numeric part with its truncated integer, keeping other
 * parts. Example: "2019_05.0_AB" becomes "2019_5_AB" and "3.9" becomes "3". The last "_" appended
 * is cut off.
 */
private static String _createChiave(String chiave) {
	String[] chiaveSplitted = chiave.split("_");
	StringBuffer sb = new StringBuffer();
	String res = null;
	BigDecimal b = null;
	for (String s : chiaveSplitted) {
		try {
			b = new BigDecimal(s);
			sb.append(b.intValue());
			
		} catch (Exception e) {
			sb.append(s);
		}
		sb.append("_");
	} 
	
	res = sb.toString();
	res = res.substring(0,sb.length()-1);
	return res;
}


/**
 * The pad count comes from the untrimmed length, but padding is prepended to the trimmed text. So
 * " 7" padded with "0" to 3 gives "07". A multi-character fill is added whole each time, and a
 * null string throws.
 */
public static String fillWithChar(String charForFill, String string, int length){
    String result = string.trim();
    int currLength = string.length();
	StringBuffer filler = new StringBuffer();
    for (int i = currLength; i < length; i++) {
    	filler.append(charForFill);
    }
    StringBuffer res = filler.append(result);
    return res.toString();
}


/**
 * Returns value spaces; zero or a negative value gives an empty string.
 */
public static String fillerGenerator(int value) {
	String space = " ";
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < value; i++) {
		sb.append(space);
	}
	return sb.toString();
}


/**
 * Same padding as fillWithChar, but null counts as empty, so the result is length copies of the
 * fill.
 */
public static String fillWithCharLeft(String charForFill, String stringR, int length){
	String string = null;
	if (stringR == null)
		string = "";
	else
		string = stringR;
	String result = string.trim();
    int currLength = string.length();
	StringBuffer filler = new StringBuffer();
    for (int i = currLength; i < length; i++) {
    	filler.append(charForFill);
    }
    StringBuffer res = filler.append(result);
    return res.toString();
}

/**
 * The key is built as study_activity_year to match key columns 0, 1 and 3, and column 2 is
 * returned. The result is null when no value is found.
 */
public static String getMappingException(String codiceAttivita, String codiceStudio, int anno) throws Exception {
	String res = null;
	
	Dizionario dizs = _loadDizionario1("/mappingEccezioni.",new int[] {0,1,3});
    if (dizs.get(codiceStudio + "_" + codiceAttivita + "_" + anno,new int[] {2}) != null) {
    	 res = dizs.get(codiceStudio + "_" + codiceAttivita + "_" + anno,new int[] {2});
    }
    return res;
}

/**
 * Rounds every BigDecimal value in place to isaArrotondamentoCalcolo, HALF_UP; the property is
 * re-read on each call. Other values are left untouched.
 */
public static void arrotondaVars(Map<String,Object> result) throws Exception {
	Set<Map.Entry<String,Object>> entries = result.entrySet();
     String arrotondamento = IsaConfigCache.getConfigProperties().getProperty("isaArrotondamentoCalcolo");
     int round = Integer.parseInt(arrotondamento);
     Object o = null;
	for (Map.Entry<String,Object> e : entries) {
		
    	 o = e.getValue();
    	 if (o instanceof BigDecimal) {
    		 result.put(e.getKey(), ((BigDecimal)e.getValue()).setScale(round, RoundingMode.HALF_UP)); 
    	 }
     }
}

/**
 * When the FASI list holds both phases, LOGISTICA wins over MISTURE. Neither phase gives null, and
 * a missing FASI list throws. For the last cluster the complement is also stored as P<n>.
 */
public static BigDecimal elaboraProbabilita(Map<String,Object> variabiliCalcolo,int numCluster, int numeroFattori,int totaleCluster) throws Exception {
	BigDecimal res = null;
	BigDecimal totale = null;
	if (((List<String>)variabiliCalcolo.get("FASI")).contains(LOGISTICA)) {
	   if (numCluster != totaleCluster){
		   res = ISAUtilitiesParser.loadProbabilitaSingola(variabiliCalcolo, numCluster, totaleCluster);
	   } else {
		  res = ISAUtilitiesParser.probabilitaAPUltimo(variabiliCalcolo, totaleCluster);
		  variabiliCalcolo.put("P"+(totaleCluster), res);
	   }
	} else if (((List<String>)variabiliCalcolo.get("FASI")).contains(MISTURE)) {
	   res = ISAUtilitiesParser.calcolaProbabilita(variabiliCalcolo, numCluster, numeroFattori, totaleCluster);
	}
	return res;
}

public static BigDecimal getVariabileCalcolo(Map<String,Object> variabiliCalcolo, String key) throws Exception {
	BigDecimal res = null;
	// Any non-null value that is not a BigDecimal fails the cast.
	res = variabiliCalcolo.get(key) == null ? null : ((BigDecimal)variabiliCalcolo.get(key));
	return res;
}


/**
 * Runs expr using the caller's map as the symbol table and returns the variable named before the
 * first "=". A parse error prints the trace and returns null.
 */
public static Object executeExprFromMap(String expr,Map<String,Object> talvalixMap) {
	String variabile = expr.substring(0, expr.indexOf("=")).trim();
	SASParser sp = new SASParser(new StringReader(expr));
	sp.setSymtab(talvalixMap);
	try {
		sp.Block();
		sp.jjtree.rootNode().interpret();			
		return sp.getSymtab().get(variabile);
	} catch (ParseException e) {
		e.printStackTrace();
	}
	return null;
}

 /**
  * Digits before the decimal point after stripping zeros: 1234.5 gives 5−1 = 4, 1200 (1.2E+3)
  * gives 2−(−2) = 4, and 0.05 gives 1−2 = −1.
  */
 static int integerDigits(BigDecimal n) {
    n = n.stripTrailingZeros();
    return n.precision() - n.scale();
}

/**
 * Sets the scale so that the plain text fits maxLength characters, counting the integer part and
 * the point. Example: "107110.333333" with maxLength 11 has "107110." of length 7, so the scale is
 * 4 and the result is 107110.3333. Values without a point are unchanged, and a negative result
 * scale rounds to tens or more.
 */
public static BigDecimal roundPerTelem(BigDecimal input, int maxLength) throws Exception {
	if (input == null) return input;
	String inputStr = input.toPlainString();
	String sub1 = null;
	int length = 0;
	
		if (inputStr.indexOf(".") != -1){
			sub1 = inputStr.substring(0, inputStr.indexOf(".")+1);
			length = sub1.length();
			input = input.setScale(maxLength - length, RoundingMode.HALF_UP);
		}
		
	return input;
}

/**
 * Reserves one character when there is no minus sign, so signed and unsigned values get the same
 * scale. Example: "12.3456" with 6 gives scale 5−3 = 2, "12.35", and "-12.3456" with 6 gives scale
 * 6−4 = 2, "-12.35". Blank input gives null.
 */
public static String roundPerTelem(String input,int maxLength) throws Exception {
	if (input == null || input.trim().length() == 0) return null;
	BigDecimal bd = new BigDecimal(input);
	String inputStr = input;
	String sub1 = null;
	int length = 0;
	if (inputStr.indexOf("-") == -1) {
		maxLength--;
	}
	if (inputStr.indexOf(".") != -1){
		sub1 = inputStr.substring(0, inputStr.indexOf(".")+1);
		length = sub1.length();
		bd = bd.setScale(maxLength - length, RoundingMode.HALF_UP);
	}
	
	return bd.toPlainString() ;
}


public static void main(String[] args) throws Exception {
	String input = "107110.333333";
	BigDecimal b = new BigDecimal("107110.333333");
	// Prints 107110.3333, showing HALF_UP rounding to four places.
	System.out.println(b.setScale(4,RoundingMode.HALF_UP));
}

/**
 * True as soon as any key with the prefix holds a non-blank String or a positive BigDecimal. Zero,
 * negative and other types do not count.
 */
private static boolean isSezioneCompilata(Map<String,Object> variabiliCalcolo, String prefix) {
   Object value = null;
   for (String key : variabiliCalcolo.keySet()) {
    if (key.startsWith(prefix)) {
    	value = variabiliCalcolo.get(key);
    	if (value != null) {
    		if ((value instanceof String && ((String)value).trim().length() > 0)  ||
    			(value instanceof BigDecimal && ((BigDecimal)value).compareTo(BigDecimal.ZERO) == 1)){
    			return true;
    		}
    	}
    }
   }
   return false;
   
}

/**
 * True when the value has no nonzero fraction: 5.00 is true, 5.01 is false. A null argument
 * throws.
 */
public static boolean isIntegerValue(BigDecimal bd) {
    boolean ret;
    try {
    	bd.toBigIntegerExact();
      ret = true;
    } catch (ArithmeticException ex) {
      ret = false;
    }
    return ret;
  }
/** Metodi di utilita' **/
private static String prepareVal(int[] lv) throws Exception {
	 // Joins the key column indices with "_", so {0,1,3} becomes "0_1_3". An empty array leaves
	 // lastIndexOf at −1, and substring then throws.
	 String res = "";
	 if (lv.length > 0 ) {
		 for (int i=0; i<lv.length; i++) {
			res += lv[i] + "_";
		 }
	 }
	 res = res.substring(0, res.lastIndexOf("_"));
	 return res;
}

/**
 * Derives an age from characters 7–8 of a 16-character code, read as a two-digit year. Years up to
 * the configured current year minus 2000 count as 2000s, the rest as 1900s. Example: with year
 * 2019 and current year 2020, "85" gives 2019−1900−85 = 34 and "05" gives 14. A missing value
 * becomes "null", has length 4, and gives 0.
 */
public static BigDecimal etaContribuente(Map<String,Object> variabiliCalcolo, String chiaveCF) throws Exception {
	int anno = new BigDecimal(variabiliCalcolo.get("ANNO")+"").intValue();
	int annoCf = 0;
	int isaAnnoCorrente = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente"));
	BigDecimal res = BigDecimal.ZERO;
	String codiceFiscale = variabiliCalcolo.get(chiaveCF)+"";
	if (codiceFiscale == null || codiceFiscale.trim().length() != 16) {
		return res;
	} else {
		// Non-digit characters at these positions make parseInt throw.
		annoCf = Integer.parseInt(codiceFiscale.substring(6, 8));
		if (annoCf >= 0 && annoCf <= (isaAnnoCorrente - 2000)) {
			res = new BigDecimal((anno - 2000) - annoCf);
		} else {
			res = new BigDecimal((anno - 1900) - annoCf);
		}
	}
	return res;
}

/**
 * Builds the key-column name, then fetches the dictionary from CacheCSV while holding the shared
 * lock. On failure it prints the trace and the name, and returns the freshly constructed
 * Dizionario for the same name and key instead of throwing.
 */
public static Dizionario _loadDizionario1(String nomeDiz,int[] indiceChiave) throws Exception {
	String versioneIsa = IsaContext.get().getAnno();
	if (versioneIsa == null) versioneIsa = "2018";
	String nomeChiave = prepareVal(indiceChiave);
		Dizionario d = new Dizionario(nomeChiave,nomeDiz);
	synchronized (sync) {
		try {
	         d = CacheCSV.getCSV(nomeDiz, nomeChiave);
	        } catch (Exception e) {
		  e.printStackTrace();
		  System.out.println(nomeDiz);
	        }
	}
	return d;
}


}
