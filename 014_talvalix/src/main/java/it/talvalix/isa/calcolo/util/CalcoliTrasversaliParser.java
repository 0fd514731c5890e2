/*
 * Works out statistics across a panel of per-year study results and the regression estimates of
 * revenue and value added, in log scale, that are derived from them. Most methods cache their
 * result in the variable map of every study in the list under a derived key (M_, MSTD_, M7_,
 * NUMERO_ANNI7, RIC_IND, VAL_IND and the *_TEO_LOG_VETT vectors). The first call for a key
 * computes the value and later calls read it back from the first study or the target study. The
 * past-years methods work out the index once from all studies and store it, and the current-year
 * methods later read it from a single variable map. Coefficients come from CSV resources named
 * after the study code and firm type. Some writers must run before their readers:
 * mediaAnniPrecalcolata before mediaAnnoCorrente, and numeroAnniRedditoNegativo before
 * numeroAnniRedditoNegativoAnnoCorrente.
 */
package it.talvalix.isa.calcolo.util;

import it.talvalix.isa.calcolo.CalcoloCommand;
import it.talvalix.isa.calcolo.CalcoloResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so any state between calls lives in the variable maps of the
 * CalcoloResult objects passed in.
 */
public class CalcoliTrasversaliParser {
    public static String RICAVO_OSSERVATO = "LOG_RICAVI_DICH_P_S";
    public static String VAL_AGG_OSSERVATO = "LOG_VA_ADD";

    public static String RICAVO_OSSERVATO_A = "A_LOG_RICAVI_DICH_P_S";
    public static String VAL_AGG_OSSERVATO_A = "A_LOG_VA_ADD";

    /**
     * Key for the number of studies that fall inside the configured seven-year window.
     * mediaAnniPrecalcolata writes it and mediaAnnoCorrente and _preparaVettoreRegressione read
     * it.
     */
    public static String NUMERO_ANNI_7 = "NUMERO_ANNI7";
    /**
     * Key written only on the last study of the list by numeroAnniRedditoNegativo, and read back
     * by numeroAnniRedditoNegativoAnnoCorrente.
     */
    public static String N7_ANNI_REDD_NEG = "N7_ANNI_REDD_NEG";
    /**
     * Prefix joined to a variable name to form the key of its seven-year-window mean, for example
     * M7_ plus the key.
     */
    public static String M7VARIABILE = "M7_";
	
	/**
	 * Read once when the class loads. A missing or non-numeric property makes parseInt throw, and
	 * the class then fails to initialise.
	 */
	private static int arrotondamento = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaArrotondamento"));
	/**
	 * The scale used by every division, square root and exponential in this class.
	 */
	private static int arrotondamentoCalc = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaArrotondamentoCalcolo"));
	private static String EULERO = "2.7182818284590452353602874713526624977572470936999595749669676277240766303535475945713821785251664274";;

    //Restituisce il valore della chiave per lo studio di anniPrecedenti anni prima dell'anno dello studio indicato
    public static BigDecimal getValoreAnniPrecedenti(CalcoloResult studio, int anniPrecedenti, String chiave, List<CalcoloResult> studi) throws Exception {
    // Returns null when no study lies exactly anniPrecedenti years before the given one. The loop
    // does not stop at the first match, so if several studies share that year the last one wins.
    BigDecimal res  = null;
    // The reference study must carry ANNO as a BigDecimal. This read sits outside the try, so a
    // missing ANNO throws to the caller.
    int anno = ((BigDecimal)studio.getVariabili().get("ANNO")).intValue();
    int annoAppo = 0;
    try {
    	for (CalcoloResult cr : studi){
    		annoAppo = ((BigDecimal)cr.getVariabili().get("ANNO")).intValue();
		    if ( anno - annoAppo == anniPrecedenti )
		    {
		    	res = (BigDecimal)cr.getVariabili().get(chiave);
		    }
    	}
    }
    catch (Exception e) { }
    return res;
    }
    
    /**
     * Despite its name, returns a reference value: the greater of the minimum of the non-null
     * values, the rounded mean minus the population standard deviation, and zero. It is computed
     * once per key and cached under MSTD_ plus the key. studi must be non-empty.
     */
    public static BigDecimal deviazioneStandard(String chiave, List<CalcoloResult> studi) throws Exception {
    BigDecimal res = new BigDecimal(0);
    BigDecimal x = new BigDecimal(0);
    BigDecimal media = new BigDecimal(0);
    BigDecimal numeratore = new BigDecimal(0);
    BigDecimal popolazione = new BigDecimal(0);
    BigDecimal deviazioneStandard = new BigDecimal(0);
    String minPars = "";
    // The cache is checked on the first study only. This works because a computed result is
    // written to every study.
    if (studi.get(0).getVariabili().get("MSTD_" + chiave)==null)
    {
    	// The mean counts non-null values only. When every value is null it is null, so null is
    	// returned and nothing is cached, which means the next call computes again.
    	media = mediaAnniCalcSas(chiave, studi);
    	if(media==null) {
    		res = null;
    	}else {
    		// Builds the list of arguments for MIN, in study order, with each null written as "."
    		// so every study keeps its place in the list.
    		for (CalcoloResult cr : studi) {
				if ( cr.getVariabili().get(chiave) != null) {
					popolazione = popolazione.add(BigDecimal.ONE);
					x = (BigDecimal) cr.getVariabili().get(chiave);
					// The sum of squared deviations is divided later by the count of non-null
					// values, not by the count minus one. With values 2, 6 and null the mean is 4,
					// the sum is 4 + 4 = 8, and 8 / 2 = 4.
					numeratore = numeratore.add( (x.subtract(media)).pow(2) );
					minPars = minPars + x + ",";
				}else
					minPars = minPars + ".,";
			}
			// Removes the trailing comma. For 2, 6 and null the text becomes "2,6,.".
			minPars = minPars.substring(0, minPars.lastIndexOf(","));
			if((popolazione.compareTo(BigDecimal.ZERO)==0)) {
				res = BigDecimal.ZERO;
			}else {
				// The division rounds up at arrotondamentoCalc, then the square root is taken at
				// the same scale. In the example, sqrt(4) = 2.
				deviazioneStandard = BigFunctions.sqrt((numeratore.divide(popolazione, arrotondamentoCalc, RoundingMode.UP)),arrotondamentoCalc);
				String formulaMin =  " MIN(" + minPars + ")";
				String formulaRound =  " ROUND(" + media + " - " + deviazioneStandard + ") ";
	    		// For the example this yields VAL_RIF=MAX( MIN(2,6,.), ROUND(4 - 2) ,0), with the
	    		// mean and deviation written at the working scale.
	    		String formulaSAS = "VAL_RIF=MAX(" + formulaMin + "," + formulaRound + ",0);";
	    		// The expression carries its operands inline, so it is evaluated against an empty
	    		// variable map and its result is cast to BigDecimal.
	    		res = (BigDecimal) ISAUtilitiesParser.executeExprFromMap(formulaSAS, new HashMap<String,Object>());
			}
			// Storing the result on every study lets any later call with the same list take the
			// cached branch.
			for (CalcoloResult cr :studi) {
				cr.getVariabili().put("MSTD_" + chiave, res);
			}
    	}
    }else {
    	res = (BigDecimal)studi.get(0).getVariabili().get("MSTD_" + chiave);
    }
    return res;
    }
    
    /**
     * Manual run of deviazioneStandard on three studies whose key A holds 2, 6 and null, which
     * exercises the null-value path. It needs the configuration to be readable, because the static
     * fields load when the class initialises.
     */
    public static void main(String[] args) throws Exception {
    	CalcoloResult cr1 = new CalcoloResult();
    	CalcoloResult cr2 = new CalcoloResult();
    	CalcoloResult cr3 = new CalcoloResult();
    	CalcoloResult cr4 = new CalcoloResult();
    	CalcoloResult cr5 = new CalcoloResult();
    	CalcoloResult cr6 = new CalcoloResult();
    	cr1.setVariabili(new HashMap<String,Object>());
    	cr2.setVariabili(new HashMap<String,Object>());
    	cr1.getVariabili().put("A",new BigDecimal(2));
    	cr2.getVariabili().put("A",new BigDecimal(6));
    	cr3.setVariabili(new HashMap<String,Object>());
    	cr4.setVariabili(new HashMap<String,Object>());
    	cr3.getVariabili().put("A",null);
    	cr4.getVariabili().put("A",new BigDecimal(3));
    	cr5.setVariabili(new HashMap<String,Object>());
    	cr6.setVariabili(new HashMap<String,Object>());
    	cr5.getVariabili().put("A",new BigDecimal(1));
    	cr6.getVariabili().put("A",new BigDecimal(2));
    	List<CalcoloResult> lcr = new ArrayList<CalcoloResult>();
    	lcr.add(cr1);
    	lcr.add(cr2);
    	lcr.add(cr3);
    	System.out.println(deviazioneStandard("A", lcr));
    }

    /**
     * Returns the all-studies mean of the key, cached under M_ plus the key. The first call also
     * produces the seven-year figures (NUMERO_ANNI7 and M7_ plus the key) on every study.
     */
    public static BigDecimal mediaAnni(String chiave, List<CalcoloResult> studi) throws Exception {

    BigDecimal res  = new BigDecimal(0);

    // se nuovo ciclo
    if (studi.get(0).getVariabili().get("M_" + chiave)==null)
    {
		// mediaAnniCalc never returns null, so after this step the cache check always finds a
		// value on later calls.
		res = mediaAnniCalc(chiave, studi);
		for (CalcoloResult cr : studi){
		    cr.getVariabili().put("M_" + chiave, res);
		}

		// Its return value is ignored here; only the map entries it writes are needed.
		mediaAnniPrecalcolata(chiave, studi);
    }
    else
    // prendo da cr
    {
    	res = (BigDecimal)studi.get(0).getVariabili().get("M_" + chiave);
    }

    return res;
    }

    /**
     * Takes the mean over every study with a missing value counted as zero but still counted in
     * the denominator. For 2, 6 and null the result is 8 / 3, rounded up, for example 2.67 at
     * scale 2.
     */
    public static BigDecimal mediaAnniCalc(String chiave, List<CalcoloResult> studi) throws Exception {

    BigDecimal res = new BigDecimal(0);
    BigDecimal numeratore = new BigDecimal(0);
    BigDecimal denominatore = new BigDecimal(0);

    for (CalcoloResult cr : studi){
		// sommo
		numeratore = cr.getVariabili().get(chiave)==null ? (numeratore.add(new BigDecimal(0))) : numeratore.add((BigDecimal)cr.getVariabili().get(chiave));
		denominatore = denominatore.add(new BigDecimal(1));
    }

    // An empty list leaves the denominator at zero, and the division then throws
    // ArithmeticException.
    res = numeratore.divide(denominatore,arrotondamentoCalc,RoundingMode.UP);
    return res;
    }
    /**
     * Leaves null values out of both the sum and the count. For 2, 6 and null the result is 4. It
     * returns null instead of dividing by zero when no value is present.
     */
    public static BigDecimal mediaAnniCalcSas(String chiave, List<CalcoloResult> studi) throws Exception {
        
        BigDecimal res = new BigDecimal(0);
        BigDecimal numeratore = new BigDecimal(0);
        BigDecimal denominatore = new BigDecimal(0);
        
        for (CalcoloResult cr : studi){
    		// sommo
    		if ( cr.getVariabili().get(chiave) != null) {
    			numeratore = numeratore.add((BigDecimal)cr.getVariabili().get(chiave));
    			denominatore = denominatore.add(new BigDecimal(1));
    		}
        }
        if((denominatore.compareTo(BigDecimal.ZERO)==0)) {
        	res = null;
        }else {
        	res = numeratore.divide(denominatore,arrotondamentoCalc,RoundingMode.UP);
        }
        return res;
        }
    
    /**
     * Selects the studies whose income year falls inside the inclusive configured window, averages
     * the key over them with mediaAnniCalc, and writes the count and the mean to every study in
     * the list. The studies outside the window get these entries too.
     */
    public static BigDecimal mediaAnniPrecalcolata(String chiave, List<CalcoloResult> studi) throws Exception {
    
    BigDecimal res = new BigDecimal(0);
    BigDecimal media = new BigDecimal(0);
    List<CalcoloResult> listaMedia =  new ArrayList<CalcoloResult>();
    int isaAnni7Da = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoMedia7Da"));
    int isaAnni7A = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoMedia7A"));
    int numeroAnni7 = 0;
    int anno = 0 ;
    
    for (CalcoloResult studio : studi)
    {
    	// The income year is the declaration year minus one, so a declaration made in year Y is
    	// tested as year Y - 1.
    	anno = studio.getAnnoDichiarazione() - 1;
    	if ((anno >= isaAnni7Da) && (anno <= isaAnni7A)){
    		numeroAnni7++;
    		listaMedia.add(studio);
    	}
    }
    // When no study falls in the window, the mean stays at zero and both NUMERO_ANNI7 and M7_ plus
    // the key are stored as zero.
    if (numeroAnni7 > 0 ) {
    	media = mediaAnniCalc(chiave,listaMedia);
    	res = media;
    }
    
    for (CalcoloResult cr :studi) {
    	cr.getVariabili().put(NUMERO_ANNI_7, new BigDecimal(numeroAnni7));
    	cr.getVariabili().put(M7VARIABILE + chiave, media);
    }
    return res;
    }

    /**
     * Blends the current-year value with the seven-year mean, weighted by the number of window
     * years: (value + mean * n) / (n + 1). For n = 3, mean = 10 and value = 14 this gives (14 +
     * 30) / 4 = 11. Missing entries count as zero.
     */
    public static BigDecimal mediaAnnoCorrente (Map<String, Object> bs,
    String chiave) throws Exception
    {
    	BigDecimal res = new BigDecimal(0);
    	BigDecimal na7 = (BigDecimal)bs.get(NUMERO_ANNI_7);
    	int numeroAnni7 = na7==null?0:na7.intValue();
    	BigDecimal valore = bs.get(chiave) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(chiave);
    	BigDecimal m7Var = bs.get(M7VARIABILE + chiave) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(M7VARIABILE + chiave);
    	
    	if ( numeroAnni7 > 0 )
    	{
    		res = (valore.add(m7Var.multiply(new BigDecimal(numeroAnni7))));
    		res = res.divide((new BigDecimal(numeroAnni7 + 1)), arrotondamentoCalc,RoundingMode.UP);
    	}
    	else
    	{
    		// With no window years there is nothing to blend, so the current value is returned
    		// unchanged.
    		res = valore;
    	}
    	return res;
    }	

    /**
     * Computes, for every study, log predicted revenue = intercept + coefficients · regressors. It
     * then computes a shared index = index weights · (observed − predicted), capped, and returns
     * the predicted value plus the index for calcoloAnno. The whole computation runs only while
     * calcoloAnno lacks RIC_IND; after that it reads back what was stored.
     */
    public static BigDecimal loadStimaRicaviPuntualiAnniPregressi(CalcoloResult calcoloAnno, List<CalcoloResult> studi)  throws Exception {
    	List<BigDecimal> numeroAddetti =  new ArrayList<BigDecimal>();
    	
    	//Variabili di lavoro
    	BigDecimal ricInd = new BigDecimal(0);
    	BigDecimal ricPuntuale = new BigDecimal(0);
    	BigDecimal prodottovettore = new BigDecimal(0);
    	
    	//Ricavo lo studio da una chiave qualunque
    	CalcoloResult cr = studi.get(0);
    	// The study code comes from the first study, and string concatenation turns a missing
    	// value into the text "null".
    	String studio = cr.getVariabili().get(ISAUtilitiesParser.TIPO_STUDIO_ISA) + "";
    	// TIPO_DITTA must be present. A value of 1 selects the "I" coefficient files and any other
    	// value selects "A".
    	String tipoDittaSuffix = ((BigDecimal) cr.getVariabili().get("TIPO_DITTA")).intValue() == 1 ? "I" : "A";
    	List<List<BigDecimal>> coeff = null;
    	List<BigDecimal> coeffVett = null;
    	List<BigDecimal> coeffIndVett = null;
    	List<BigDecimal> ricaviOsservati = null;
    	List<List<BigDecimal>> coeffInd = null;
    	List<BigDecimal> regRicavi = null;
    	List<BigDecimal> ricTeoLogVett = new ArrayList<BigDecimal>();
    	List<BigDecimal> ricTeoLogIndVett = new ArrayList<BigDecimal>();
    	List<MapResult> vettoreRegressione = new ArrayList<MapResult>();
    	BigDecimal ricTeoLog = null;
    	BigDecimal intercept = new BigDecimal(0);
    	BigDecimal coeffDist = new BigDecimal(0);
    	int[] colonne;
    	
    	//Calcolo interno statistico, che avviene solo al primo anno tramite calcoli vettoriali
        //Questo sara' fatto solo al primo anno, successivamente ricavero' i risultati gia' ottenuti
        if (calcoloAnno.getVariabili().get(CalcoloCommand.RIC_IND) == null) {
         	
         	//Coeffiecienti attesi
         	colonne = new int[cr.getRegRicavi().size() + 2];
         	// Asks for columns 1 to n + 2, because the coefficient row holds the distance
         	// coefficient and the intercept ahead of one coefficient per regressor. With three
         	// regressors this asks for columns 1 to 5.
         	for (int k = 0; k < colonne.length; k++) {
         		colonne[k] = k + 1;
         	}
        	// Only the first row of the loaded matrix is used.
        	coeff = MatriciUtilities.caricaMatrice("/" + studio + "/" + studio + "_COEFF_RICAVI_" + tipoDittaSuffix + ".CSV", colonne);
        	coeffVett = coeff.get(0);
        	// The intercept and the distance coefficient are read before the two removals at index
        	// 0 take them out. This leaves only the regressor coefficients, lined up with
        	// regRicavi.
        	intercept = coeffVett.get(1);
        	coeffDist = coeffVett.get(0);
        	coeffVett.remove(0);
        	coeffVett.remove(0);
    		
        	//Scorro su tutti i competitor
        	for (CalcoloResult ca : studi) {
        		
        		//Carico attesi
        		ISAUtilitiesParser.loadListaVariabili(ca.getRegRicavi(), 4, ca.getVariabili());
        		
        		// Carico numero addetti
                BigDecimal numAdd = ca.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A)==null ? (BigDecimal) ca.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI) : (BigDecimal) ca.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A);
                // NUMERO_ADDETTI_A takes precedence over NUMERO_ADDETTI, and when both are absent
                // the count becomes zero.
                if (numAdd == null) {
                    numAdd = BigDecimal.ZERO;
                }
                numeroAddetti.add(numAdd);
                // The regressors must be in the same order as the coefficients, because the dot
                // product pairs them by position.
                regRicavi = ISAUtilitiesParser.fromMapResultToBigDecimal(ca.getRegRicavi());
                prodottovettore = MatriciUtilities.prodottoVettoreVettore(regRicavi, coeffVett);
                ricTeoLog = intercept.add(prodottovettore);
                ca.getVariabili().put("PRED_FIX_RICAVI", ricTeoLog);
                // The predictions are appended in studi order, so position i belongs to
                // studi.get(i). The lookup by indexOf further down relies on this.
                ricTeoLogVett.add(ricTeoLog);
        	}
        	
        	//Carico i coefficienti attesi dell'indice di eterogeneita' dei ricavi e i ricavi osservati
        	colonne = new int[studi.size()];
         	// Asks for one index weight per study, in studi order, so the weight vector lines up
         	// with the observed and predicted vectors.
         	for (int k = 0; k < colonne.length; k++) {
         		colonne[k] = k + 1;
         	}
        	coeffInd = MatriciUtilities.caricaSottoMatrice("/" + studio + "/" + studio + "_COEFF_IND_RICAVI_" + tipoDittaSuffix + ".CSV", 0, studi.size(), colonne); 
        	coeffIndVett = coeffInd.get(0);
        	// A study whose observed value fails to load stops the calculation, so this list stays
        	// aligned with ricTeoLogVett.
        	ricaviOsservati = _getRicaviOsservati(studi);
        	
        	//Calcolo Ricavo Indice con la differenza tra logaritmo del ricavo osservato e log del ricavo teorico
        	ricInd = MatriciUtilities.prodottoVettoreVettore(coeffIndVett, MatriciUtilities.differenzaVettori(ricaviOsservati, ricTeoLogVett));
        	
        	//Dal 2023 l'indice e' limitato a 2.5758
        	if( Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente")) >= 2023 )     {
        		// Only the comparison uses the value rounded to four decimals. 2.57584 rounds to
        		// 2.5758, is not greater than the cap, and is kept as 2.57584. 2.57585 rounds to
        		// 2.5759 and is replaced by the cap.
        		if( (ricInd.setScale( 4, RoundingMode.HALF_UP)).compareTo(new BigDecimal("2.5758")) == 1 ) {
        			ricInd = new BigDecimal("2.5758");
        		}
        	}
        	
        	//Calcolo valore teorico logaritmico indice
        	for(BigDecimal b : ricTeoLogVett) {
        		// The same index is added to every study's prediction.
        		ricTeoLogIndVett.add(b.add(ricInd));
        	}
        	
        	//Assegno a tutti i competitor il ricInd e le altre variabili utili per il calcolo indice
        	for(CalcoloResult cr1 : studi) {
        		// Every study's map receives the same list instance. Setting RIC_IND on all of
        		// them, calcoloAnno included when it is in the list, makes later calls take the
        		// read-back branch.
        		cr1.getVariabili().put("RIC_TEO_LOG_VETT", ricTeoLogIndVett);
        		cr1.getVariabili().put(CalcoloCommand.RIC_IND, ricInd);
        		cr1.getVariabili().put("INTERCEPT_RIC", intercept);
        		cr1.getVariabili().put("COEFF_DIST_RIC", coeffDist);
        	}
        }
        //Nei successivi anni carico le informazioni gia' calcolate
        else {
        	
        	//E' già stato calcolato tutto, carico le informazioni ottenute
        	ricTeoLogIndVett = (List<BigDecimal>) calcoloAnno.getVariabili().get("RIC_TEO_LOG_VETT");
        	// Later calls read the stored values back and do not load the coefficient files again.
        	ricInd = (BigDecimal) calcoloAnno.getVariabili().get(CalcoloCommand.RIC_IND);
        	intercept = (BigDecimal) calcoloAnno.getVariabili().get("INTERCEPT_RIC");
        	coeffDist = (BigDecimal) calcoloAnno.getVariabili().get("COEFF_DIST_RIC");
        }
        
        // Calcolo ricavo puntuale corretto da indice secondo formula P = CD * (EXP(Ricavo Teorico + Indice) - 1) * addetti * 1000
        BigDecimal appo  = new BigDecimal(0);
        int i = 0;
        // calcoloAnno must be an element of studi, as matched by equals. Otherwise indexOf gives
        // -1 and the get throws.
        int idx = studi.indexOf(calcoloAnno);
        BigDecimal b = ricTeoLogIndVett.get(idx);
	        // Takes exp of the log prediction plus index, minus one, at the working scale.
	        appo = BigFunctions.exp(b,arrotondamentoCalc).subtract(BigDecimal.ONE);
        	
        // Carico numero addetti
        BigDecimal addN = calcoloAnno.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A)==null ? (BigDecimal) calcoloAnno.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI) : (BigDecimal) calcoloAnno.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A);
        if (addN == null) {
            addN = BigDecimal.ZERO;
        }
        
        //Applico moltiplicazione simile a prodotto vettoriale al ricavo teorico aggiunto dell'indice con distanzialita' e addetti
    	ricPuntuale = coeffDist.multiply(appo.multiply(new BigDecimal(1000)).multiply(addN));
		
    	//Se il risultato è negativo allora imposto ricavo puntuale a zero
    	if (ricPuntuale.compareTo(new BigDecimal(0)) < 0 ) {
    		ricPuntuale = new BigDecimal(0);
    	}
    	
        // Returns the log-scale predicted value plus index for calcoloAnno.
        return b;
        }
    
    /**
     * Follows the same steps as the revenue method, for value added. It uses the VALAGG
     * coefficient files, regressor list type 3, and keys VAL_IND, VAL_TEO_LOG_VETT, INTERCEPT_VAL
     * and COEFF_DIST_VAL. The computation runs only while calcoloAnno lacks VAL_IND.
     */
    public static BigDecimal loadStimaValoreAggiuntoAnniPregressi(CalcoloResult calcoloAnno, List<CalcoloResult> studi)  throws Exception {
    	List<BigDecimal> numeroAddetti =  new ArrayList<BigDecimal>();
    	//Variabili di lavoro
    	BigDecimal vaInd = new BigDecimal(0);
    	BigDecimal valPuntuale = new BigDecimal(0);
    	BigDecimal prodottovettore = new BigDecimal(0);
    	
    	//Ricavo lo studio da una chiave qualunque
    	CalcoloResult cr = studi.get(0);
    	String studio = cr.getVariabili().get(ISAUtilitiesParser.TIPO_STUDIO_ISA) + "";
    	String tipoDittaSuffix = ((BigDecimal) cr.getVariabili().get("TIPO_DITTA")).intValue() == 1 ? "I" : "A";
    	List<List<BigDecimal>> coeff = null;
    	List<BigDecimal> coeffVett = null;
    	List<BigDecimal> coeffIndVett = null;
    	List<BigDecimal> valAggOsservati = null;
    	List<List<BigDecimal>> coeffInd = null;
    	List<BigDecimal> regVal = null;
    	List<BigDecimal> valTeoLogVett = new ArrayList<BigDecimal>();
    	List<BigDecimal> valTeoLogIndVett = new ArrayList<BigDecimal>();
    	List<MapResult> vettoreRegressione = new ArrayList<MapResult>();
    	BigDecimal ricTeoLog = null;
    	BigDecimal intercept = new BigDecimal(0);
    	BigDecimal coeffDist = new BigDecimal(0);
    	int[] colonne;
    	    	
        //Calcolo interno statistico, che avviene solo al primo anno tramite calcoli vettoriali
        //Questo sarà fatto solo al primo anno, successivamente ricaverò i risultati già ottenuti
        if (calcoloAnno.getVariabili().get(CalcoloCommand.VAL_IND) == null) {
         	
         	//Coeffiecienti attesi
        	colonne = new int[cr.getRegValAgg().size() + 2];
         	for (int k = 0; k < colonne.length; k++) {
         		colonne[k] = k + 1;
         	}
        	coeff = MatriciUtilities.caricaMatrice("/" + studio + "/" + studio + "_COEFF_VALAGG_" + tipoDittaSuffix + ".CSV", colonne);
        	coeffVett = coeff.get(0);
        	// Reads the intercept and the distance coefficient before the removals, so what
        	// remains lines up with regVal.
        	intercept = coeffVett.get(1);
        	coeffDist = coeffVett.get(0);
        	coeffVett.remove(0);
        	coeffVett.remove(0);
    		
        	//Scorro su tutti i competitor
        	for (CalcoloResult ca : studi) {
        		
        		//Carico attesi
        		ISAUtilitiesParser.loadListaVariabili(ca.getRegValAgg(), 3, ca.getVariabili());
        		
        		// Carico numero addetti
                BigDecimal numAdd = ca.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A)==null ? (BigDecimal) ca.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI) : (BigDecimal) ca.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A);
                // NUMERO_ADDETTI_A takes precedence over NUMERO_ADDETTI, and when both are absent
                // the count becomes zero.
                if (numAdd == null) {
                    numAdd = BigDecimal.ZERO;
                }
                numeroAddetti.add(numAdd);
                regVal = ISAUtilitiesParser.fromMapResultToBigDecimal(ca.getRegValAgg());
                // The operands come in the reverse order from the revenue method, which gives the
                // same sum because a dot product is symmetric.
                prodottovettore = MatriciUtilities.prodottoVettoreVettore(coeffVett, regVal);
                ricTeoLog = intercept.add(prodottovettore);
                ca.getVariabili().put("PRED_FIX_VALAGG", ricTeoLog);
                // Predictions keep studi order, so the indexOf lookup below finds this study's own
                // value.
                valTeoLogVett.add(ricTeoLog);
        	}
        	
        	//Carico i coefficienti attesi dell'indice di eterogeneita' del valore aggiunto e i ricavi aggiunti osservati
        	colonne = new int[studi.size()];
         	// Asks for one index weight per study, in studi order.
         	for (int k = 0; k < colonne.length; k++) {
         		colonne[k] = k + 1;
         	}
        	coeffInd = MatriciUtilities.caricaSottoMatrice("/" + studio + "/" + studio + "_COEFF_IND_VALAGG_" + tipoDittaSuffix + ".CSV", 0, studi.size(), colonne); 
        	coeffIndVett = coeffInd.get(0);
        	valAggOsservati = _getValAggOsservati(studi);
        	
        	//Calcolo Ricavo Indice con la differenza tra logaritmo del valore aggiunto osservato e log del valore aggiunto teorico
        	vaInd = MatriciUtilities.prodottoVettoreVettore(coeffIndVett, MatriciUtilities.differenzaVettori(valAggOsservati, valTeoLogVett));
        	//Dal 2023 l'indice e' limitato a 2.5758
        	if( Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente")) >= 2023 )     {
        		// Applies the same four-decimal comparison as the revenue cap. The unrounded value
        		// is kept when it does not exceed the cap.
        		if( (vaInd.setScale( 4, RoundingMode.HALF_UP)).compareTo(new BigDecimal("2.5758")) == 1 ) {
        			vaInd = new BigDecimal("2.5758");
        		}
        	}
    		
        	//Assegno Indice del Valore all'anno in calcolo
        	calcoloAnno.getVariabili().put(CalcoloCommand.VAL_IND, vaInd);
        	
        	//Calcolo valore teorico logaritmico indice
        	for(BigDecimal b : valTeoLogVett) {
        		// The same index is added to every study's prediction.
        		valTeoLogIndVett.add(b.add(vaInd));
        	}
        	
        	//Assegno a tutti i competitor il vaInd e le altre variabili utili per il calcolo indice
        	for(CalcoloResult cr1 : studi) {
        		// Every study gets the shared vector and VAL_IND, so any later call finds the
        		// stored values.
        		cr1.getVariabili().put("VAL_TEO_LOG_VETT", valTeoLogIndVett);
        		cr1.getVariabili().put(CalcoloCommand.VAL_IND, vaInd);
        		cr1.getVariabili().put("INTERCEPT_VAL", intercept);
        		cr1.getVariabili().put("COEFF_DIST_VAL", coeffDist);
        	}
        }
        //Nei successivi anni carico le informazioni già calcolate
        else {
        	
        	//E' già stato calcolato tutto, carico le informazioni ottenute
        	valTeoLogIndVett = (List<BigDecimal>) calcoloAnno.getVariabili().get("VAL_TEO_LOG_VETT");
        	// Later calls read the stored values back without loading coefficients again.
        	vaInd = (BigDecimal) calcoloAnno.getVariabili().get(CalcoloCommand.VAL_IND);
        	intercept = (BigDecimal) calcoloAnno.getVariabili().get("INTERCEPT_VAL");
        	coeffDist = (BigDecimal) calcoloAnno.getVariabili().get("COEFF_DIST_VAL");
        }
        
        // Calcolo valore aggiunto corretto da indice secondo formula P = CD * (EXP(Valore Teorico + Indice) - 1) * addetti * 1000
        BigDecimal appo  = new BigDecimal(0);
        int i = 0;
        // calcoloAnno must be in studi, or the get at index -1 throws.
        int idx = studi.indexOf(calcoloAnno);
        BigDecimal b = valTeoLogIndVett.get(idx);
	        // Takes exp of the log prediction plus index, minus one.
	        appo = BigFunctions.exp(b,arrotondamentoCalc).subtract(BigDecimal.ONE);
        	
        // Carico numero addetti
        BigDecimal addN = calcoloAnno.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A)==null ? (BigDecimal) calcoloAnno.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI) : (BigDecimal) calcoloAnno.getVariabili().get(ISAUtilitiesParser.NUMERO_ADDETTI_A);
        if (addN == null) {
            addN = BigDecimal.ZERO;
        }
        
        //Applico moltiplicazione simile a prodotto vettoriale al valore aggiunto teorico agginto dell'indice con distanzialita' e addetti
    	valPuntuale = coeffDist.multiply(appo.multiply(new BigDecimal(1000)).multiply(addN));
		
    	//Se il risultato è negativo allora imposto valore puntuale a zero
    	if (valPuntuale.compareTo(new BigDecimal(0)) < 0 ) {
    		valPuntuale = new BigDecimal(0);
    	}
    	
        // Returns the log-scale predicted value plus index for calcoloAnno.
        return b;
    }
    
    /**
     * For each study, reads the observed value-added variable whose name is given by that study's
     * instruction group, so each study may use a different key.
     */
    private static List<BigDecimal> _getValAggOsservati(List<CalcoloResult> studi) {
    	List<BigDecimal> valAgg = new ArrayList<BigDecimal>();
    	for (CalcoloResult c : studi) {
    		try {
				// A failing study stops the calculation, so the result always matches the list of
				// studies.
				valAgg.add((BigDecimal) c.getVariabili().get(IsaCache.loadGruppoIstruzioni(c.getVariabili()).getVariabileYValagg()));
			}
    		catch (Exception e) {
				// Wrapping the checked exception in an unchecked one lets the method declare no
				// throws clause while still stopping the caller.
				throw new RuntimeException(e);
			}
    	}
    	return valAgg;
    }
    
    /**
     * For each study, reads the observed revenue variable named by that study's instruction group,
     * in studi order.
     */
    private static List<BigDecimal> _getRicaviOsservati(List<CalcoloResult> studi) {
    	List<BigDecimal> ricavi = new ArrayList<BigDecimal>();
    	for (CalcoloResult c : studi) {
    		try {
				ricavi.add((BigDecimal) c.getVariabili().get(IsaCache.loadGruppoIstruzioni(c.getVariabili()).getVariabileYRicavi()));
			}
    		catch (Exception e) {
				// Wrapping the checked exception in an unchecked one lets the method declare no
				// throws clause while still stopping the caller.
				throw new RuntimeException(e);
			}
    	}
    	return ricavi;
    }

    /**
     * Acts only when anno equals the configured current tax year minus one, and returns null in
     * every other case. When it acts, it counts studies with negative REDDITO overall (returned)
     * and within the window by ANNO (stored on the last study).
     */
    public static BigDecimal numeroAnniRedditoNegativo(List<CalcoloResult> studi, int anno) throws Exception {
    BigDecimal reddito = null;
    int conta = 0;
    int conta7 = 0;
    CalcoloResult appo = null;
    BigDecimal numeroAnni = null;
    int isaAnnoCorrente = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente"));
    int isaAnni7Da = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoMedia7Da"));
    int isaAnni7A = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoMedia7A"));
    
    // Aggiungere controllo isCompetitor???
    if ((anno == isaAnnoCorrente - 1) ) {
        // The window count is stored on the last study of the list, which is the entry the
        // current-year method is expected to read.
        appo = studi.get(studi.size() - 1);
		for (CalcoloResult cr : studi) {
			// Reuses the parameter for each study's ANNO. This is harmless because the year check
			// has already run.
			anno = ((BigDecimal)cr.getVariabili().get("ANNO")).intValue();
	        reddito = (BigDecimal) cr.getVariabili().get(ISAUtilitiesParser.REDDITO);
	        // A missing REDDITO is not counted. For REDDITO −5, 10, −1 and null, with only the
	        // first year in the window, the total is 2 and the window count is 1.
	        if (reddito != null)
	            if (reddito.compareTo(new BigDecimal(0)) < 0) {
	                conta++;
	                if ((anno >= isaAnni7Da) && (anno <= isaAnni7A))
	                	conta7++;
	            }
	    }
		numeroAnni = new BigDecimal(conta);

        appo.getVariabili().put(N7_ANNI_REDD_NEG, new BigDecimal(conta7));
        }
    return numeroAnni;
    }

    /**
     * Adds one to the stored window count when the current REDDITO is negative. A missing REDDITO
     * counts as zero and so adds nothing.
     */
    public static BigDecimal numeroAnniRedditoNegativoAnnoCorrente (Map<String, Object> bs,
    String studio) throws Exception
    {
    	BigDecimal reddito = bs.get("REDDITO") == null ? BigDecimal.ZERO : (BigDecimal)bs.get("REDDITO");
    	BigDecimal numAnniRedNeg = bs.get(N7_ANNI_REDD_NEG) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(N7_ANNI_REDD_NEG);
    	BigDecimal res = null;

    	res = numAnniRedNeg;
    	
    	if ( reddito.compareTo(BigDecimal.ZERO) == -1 )
    	{ 
    		res = res.add(BigDecimal.ONE); 
    	}
    	return res;
    }	

    /**
     * Builds the current year's log revenue prediction from a single variable map. It loads the
     * type-4 regressors from bs, applies the stored RIC_IND (zero if absent) capped as in the
     * past-years method, and returns intercept + coefficients · regressors + index.
     */
    public static BigDecimal loadStimaRicavoPuntualeAnnoCorrente(Map<String, Object> bs, String studio) throws Exception {
    BigDecimal stima  = new BigDecimal(0);
	BigDecimal ricInd = new BigDecimal(0); //Costante regressione
	BigDecimal ricTeoLog = new BigDecimal(0);
	BigDecimal intercept = new BigDecimal(0);
	BigDecimal coeffDist = new BigDecimal(0);
	BigDecimal prodottovettore = new BigDecimal(0);
	List<List<BigDecimal>> coeff = null;
	List<BigDecimal> coeffVett;
	MapResult appoMr = null;
	List<MapResult> vettoreRegressione = new  ArrayList<MapResult>();
	
	// Fills the empty list from bs. The number of entries loaded decides how many coefficient
	// columns are requested.
	ISAUtilitiesParser.loadListaVariabili(vettoreRegressione, 4, bs);
	
	ricInd = bs.get(CalcoloCommand.RIC_IND) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(CalcoloCommand.RIC_IND);	

	//Dal 2023 l'indice e' limitato a 2.5758
	if( Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente")) >= 2023 )     {
		// Rounds to four decimals only to compare against the cap, as in the past-years method.
		if( (ricInd.setScale( 4, RoundingMode.HALF_UP)).compareTo(new BigDecimal("2.5758")) == 1 ) {
			ricInd = new BigDecimal("2.5758");
		}
	}
	
	String tipoDitta = ((BigDecimal) bs.get(ISAUtilitiesParser.TIPO_DITTA)).intValue() == 1 ? "I" : "A";
	BigDecimal numeroAddetti = bs.get(ISAUtilitiesParser.NUMERO_ADDETTI_A)==null ? (BigDecimal) bs.get(ISAUtilitiesParser.NUMERO_ADDETTI) : (BigDecimal) bs.get(ISAUtilitiesParser.NUMERO_ADDETTI_A);
	if (numeroAddetti == null) {
	    numeroAddetti = BigDecimal.ZERO;
	}
	List<BigDecimal> vett = ISAUtilitiesParser.fromMapResultToBigDecimal(vettoreRegressione);
	int[] colonne = new int[vettoreRegressione.size() + 2]; 
	for (int k = 0; k < colonne.length; k++) {
		colonne[k] = k + 1;
	}
	// Only the first row of the coefficient file is used.
	coeff = MatriciUtilities.caricaMatrice("/" + studio + "/" + studio + "_COEFF_RICAVI_" + tipoDitta + ".CSV", colonne);
	coeffVett = coeff.get(0);
	// Reads the intercept and distance coefficient before removing them, so the remaining
	// coefficients line up with vett.
	intercept = coeffVett.get(1);
	coeffDist = coeffVett.get(0);
	coeffVett.remove(0);
	coeffVett.remove(0);
	prodottovettore = MatriciUtilities.prodottoVettoreVettore(vett, coeffVett);
	ricTeoLog = intercept.add(prodottovettore).add(ricInd);
	
	//Nel seguito si calcola l'esponenziale con la seguente formula "stima = coeffDist * (exp(ricTeoLog) - 1) * numeroAddetti * 1000"
	BigDecimal appo  = new BigDecimal(0);
	appo = BigFunctions.exp(ricTeoLog,arrotondamentoCalc).subtract(BigDecimal.ONE);
	// The estimate is coeffDist * (exp(log value) − 1) * 1000 * addetti, and a negative result is
	// clamped to zero below.
	stima = coeffDist.multiply(appo).multiply(new BigDecimal(1000)).multiply(numeroAddetti);
	
	//Se il risultato è negativo allora imposto ricavo puntuale a zero
	if (stima.compareTo(new BigDecimal(0)) < 0 ) {
		stima = new BigDecimal(0);
	}
	// Returns the log-scale value, intercept plus product plus index.
	return ricTeoLog;
    }
    
    /**
     * Does for value added what the current-year revenue method does: type-3 regressors, VAL_IND
     * (zero if absent), the same cap, and the VALAGG coefficient files. It returns the log-scale
     * value.
     */
    public static BigDecimal loadStimaValoreAggiuntoAnnoCorrente (Map<String, Object> bs, String studio) throws Exception {
    	
        BigDecimal stima  = new BigDecimal(0);
    	BigDecimal vaInd = new BigDecimal(0); //Costante regressione
    	BigDecimal vaTeoLog = new BigDecimal(0);
    	BigDecimal intercept = new BigDecimal(0);
    	BigDecimal coeffDist = new BigDecimal(0);
    	BigDecimal prodottovettore = new BigDecimal(0);
    	List<List<BigDecimal>> coeff = null;
    	List<BigDecimal> coeffVett;
    	List<MapResult> vettoreRegressione = new  ArrayList<MapResult>();
    	MapResult appoMr = null;
    	
    	// Fills the empty list from bs with the type-3 value-added regressors.
    	ISAUtilitiesParser.loadListaVariabili(vettoreRegressione, 3, bs);
    	vaInd = bs.get(CalcoloCommand.VAL_IND) == null ? BigDecimal.ZERO : (BigDecimal)bs.get(CalcoloCommand.VAL_IND);
    	
    	//Dal 2023 l'indice e' limitato a 2.5758
		if( Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente")) >= 2023 )     {
			// Rounds to four decimals only to compare against the cap.
			if( (vaInd.setScale( 4, RoundingMode.HALF_UP)).compareTo(new BigDecimal("2.5758")) == 1 ) {
				vaInd = new BigDecimal("2.5758");
			}
		}
    	
    	String tipoDitta = ((BigDecimal) bs.get(ISAUtilitiesParser.TIPO_DITTA)).intValue() == 1 ? "I" : "A";
    	BigDecimal numeroAddetti = bs.get(ISAUtilitiesParser.NUMERO_ADDETTI_A)==null ? (BigDecimal) bs.get(ISAUtilitiesParser.NUMERO_ADDETTI) : (BigDecimal) bs.get(ISAUtilitiesParser.NUMERO_ADDETTI_A);
    	if (numeroAddetti == null) {
    	    numeroAddetti = BigDecimal.ZERO;
    	}
    	List<BigDecimal> vett = ISAUtilitiesParser.fromMapResultToBigDecimal(vettoreRegressione);
    	int[] colonne = new int[vettoreRegressione.size() + 2]; 
    	for (int k = 0; k < colonne.length; k++) {
    		colonne[k] = k + 1;
    	}
    	coeff = MatriciUtilities.caricaMatrice("/" + studio + "/" + studio + "_COEFF_VALAGG_" + tipoDitta + ".CSV", colonne);
    	coeffVett = coeff.get(0);
    	// Reads the intercept and distance coefficient before removing them, so the remaining
    	// coefficients line up with vett.
    	intercept = coeffVett.get(1);
    	coeffDist = coeffVett.get(0);
    	coeffVett.remove(0);
    	coeffVett.remove(0);
    	
    	prodottovettore = MatriciUtilities.prodottoVettoreVettore(vett, coeffVett);
    	vaTeoLog = intercept.add(prodottovettore).add(vaInd);

    	//Nel seguito si calcola l'esponenziale con la seguente formula "stima = coeffDist * (exp(vaTeoLog) - 1) * numeroAddetti * 1000"
    	BigDecimal appo  = new BigDecimal(0);
    	appo = BigFunctions.exp(vaTeoLog,arrotondamentoCalc).subtract(BigDecimal.ONE);
    	// The estimate is coeffDist * (exp(log value) − 1) * 1000 * addetti, and a negative result
    	// is clamped to zero below.
    	stima = coeffDist.multiply(appo).multiply(new BigDecimal(1000)).multiply(numeroAddetti);
    	
		//Se il risultato è negativo allora imposto valore puntuale a zero
    	if (stima.compareTo(new BigDecimal(0)) < 0 ) {
    		stima = new BigDecimal(0);
    	}
    	return vaTeoLog;
    }
		
    /**
     * Rewrites in place each regression entry whose key starts with "M_", blending its value with
     * the panel value stored under the same key using the window count from ricPanel.
     */
    private static void _preparaVettoreRegressione(List<MapResult> vettoreRegressione, List<MapResult> ricPanel) throws Exception
    {
    	BigDecimal numeroAP = new BigDecimal(0);
    	BigDecimal mediaValue = new BigDecimal(0);
    	BigDecimal varRegrValue = new BigDecimal(0);
    	String mediaPrefix = "M_";
    	
    	// Numero anni nell'intervallo della media a 7 anni
    	numeroAP = _getValueFromList(NUMERO_ANNI_7, ricPanel);
    	
    	// Iteriamo sulla Lista vergressione
    	for (MapResult mr : vettoreRegressione)
    	{
    		// Cerchiamo il prefisso "M_" per processare le variabili relative ai ricavi
    		if (mr.getKey().startsWith(mediaPrefix) )
    		{
    			// Otteniamo il valore corrente della variabile
    			varRegrValue = mr.getValue();
    			
    			// Otteniamo la media dello stesso ricavo del panel corrente
    			mediaValue = _getValueFromList(mr.getKey(), ricPanel);
    			
    			// Valore variabile regressione = (Media panel * numero anni + Valore variabile)/(Numero anni + 1)
    			varRegrValue = (numeroAP.multiply(mediaValue).add(varRegrValue));
    			numeroAP = numeroAP.add(new BigDecimal(1)); 
    			// For the first matching entry, with n = 3, panel value 10 and current value 14,
    			// the result is (30 + 14) / 4 = 11, rounded up at the working scale.
    			varRegrValue = varRegrValue.divide(numeroAP, arrotondamentoCalc,RoundingMode.UP);
    			
    			// Impostiamo il nuovo valore per la variabile regressione corrente
    			mr.setValue(varRegrValue);
    		}
    	}
    }
    
    /**
     * Looks an entry up by building a probe MapResult that carries only the key. This relies on
     * MapResult equality matching an entry with the same key.
     */
    private static BigDecimal _getValueFromList(String key, List<MapResult> lista) throws Exception
    {
        BigDecimal res = new BigDecimal(0);
        MapResult appoMr = null;
        try
        {
        	appoMr = new MapResult();
        	appoMr.setKey(key);
        	// When no entry matches, indexOf gives -1 and the get fails. The zero set above is
        	// then returned.
        	res = lista.get(lista.indexOf(appoMr)).getValue();  
        }
        
        catch(Exception e) { }
        
        return res;
}	
    
     /**
      * Walks the keys chiave_<year> for the ten years before the income year, newest first,
      * skipping years that have no value. It returns the anniPrecedenti-th value it finds, or null
      * when fewer exist or anniPrecedenti is not positive.
      */
     public static BigDecimal getVariabileAnniPrec(Map<String,Object> variabiliCalcolo,String chiave, int anniPrecedenti) throws Exception {
         BigDecimal res  = null;
         int contaAnni = 0;
         // The income year is the declaration year minus one, and the search begins one year
         // before that.
         int annoDichiarazione = ((BigDecimal)variabiliCalcolo.get(ISAUtilitiesParser.ANNO_DIC)).intValue() - 1;
         int i = 1;
        for( ; i <= 10 ; i++ )
        {         
            if (variabiliCalcolo.get(chiave + "_" + (annoDichiarazione -i)) != null )
            {
                contaAnni ++;
                // Counts only years that have a value. If chiave_(Y−2) is missing and chiave_(Y−3)
                // and chiave_(Y−4) exist, anniPrecedenti = 2 returns chiave_(Y−4). The count
                // passes the target only once, so later iterations leave res unchanged.
                if (contaAnni == anniPrecedenti)
                {
                        res = (BigDecimal)variabiliCalcolo.get(chiave + "_" + (annoDichiarazione -i));
                }    
            }
        }
        return res;
     }
     
    /**
     * Counts the studies whose REDDITO is negative and whose ANNO lies in the configured window.
     * Unlike numeroAnniRedditoNegativo it has no current-year guard and stores nothing. Each study
     * must carry ANNO.
     */
    public static BigDecimal numeroAnni7RedditoNegativoPrec(List<CalcoloResult> studi) throws Exception {
    BigDecimal reddito = null;
    int conta7 = 0;
    int anno = 0;
    int isaAnni7Da = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoMedia7Da"));
    int isaAnni7A = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoMedia7A"));
    
    // Aggiungere controllo isCompetitor???
	for (CalcoloResult cr : studi) {
		anno = ((BigDecimal)cr.getVariabili().get("ANNO")).intValue();
        reddito = (BigDecimal) cr.getVariabili().get(ISAUtilitiesParser.REDDITO);
        if (reddito != null)
        	if (reddito.compareTo(new BigDecimal(0)) < 0) {
        		if ((anno >= isaAnni7Da) && (anno <= isaAnni7A))
        			conta7++;
            }
    }
    return new BigDecimal(conta7);
    }
}
