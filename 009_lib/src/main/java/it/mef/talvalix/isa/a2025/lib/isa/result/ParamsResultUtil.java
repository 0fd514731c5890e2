package it.mef.talvalix.isa.a2025.lib.isa.result;

import it.mef.talvalix.isa.a2025.lib.util.stringhe.StringheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * Gestione dei messaggi con token nel formato ##n## e dei relativi parametri.
 */
public class ParamsResultUtil {
	
	public final static int SPAZIO_DISPONIBILE_PARAMS_ILLIMITATO = -1;

	/***
	 * ([#]{2})  parte il pattern con due #
	 * (([1-9])|([1-9][0-9]))  numero di una o due cifre
	 * ([#]{2})  altri due #
	 */
	private static final Pattern FIELDS_PATTERN = Pattern.compile("([#]{2})(([1-9])|([1-9][0-9]))([#]{2})");
	
	/**
	 * The two-digit branch comes first so that "12" is read as 12 and not as 1.
	 */
	private static final Pattern GROUP_PATTERN = Pattern.compile("([1-9][0-9])|([1-9])");
	
	/***
	 * Sostituisce ogni token ##n## del messaggio con i valori del gruppo n-esimo dei params,
	 * separati da ", ". Se il gruppo non esiste, la lista viene estesa con gruppi vuoti.
	 *  
	 * @param pMessaggioConToken	Il messaggio da valorizzare con i propri token.
	 * @param pParams				La lista dei parametri sotto forma di lista di array di stringhe.
	 * @return il messaggio con i token sostituiti
	 */
	public static String sostituisciToken(String pMessaggioConToken, List<String[]> pParams) {
		StringBuffer sb = new StringBuffer();
		String groupPatternString = null;
		
		// Only ##1## to ##99## match; "##0##" and "##05##" are left in the text unchanged.
		Matcher matcherFields = FIELDS_PATTERN.matcher(pMessaggioConToken);
		
		while (matcherFields.find()) {
			groupPatternString = matcherFields.group();
			
			Matcher matcherGroupPattern = GROUP_PATTERN.matcher(groupPatternString);
			matcherGroupPattern.find();
			String szFieldIndex = matcherGroupPattern.group();
			
			// Tokens are 1-based and list indexes 0-based: ##3## reads pParams.get(2).
			int fieldIndex = Integer.parseInt(szFieldIndex) - 1;
			
			// The caller's list is extended in place so that get(fieldIndex) never goes out of
			// range. Example: with size 1 and ##3##, fieldIndex 2 adds 2 groups {""}, giving size
			// 3. An unmodifiable list throws here.
			if (fieldIndex >= pParams.size()) {
				while (pParams.size() <= fieldIndex) {
					pParams.add(new String[] {""});
				}
			}
			
			StringBuilder sbFieldKey = new StringBuilder();
			
			String[] fieldsArray = pParams.get(fieldIndex);
			
			// An empty group array makes this line throw ArrayIndexOutOfBoundsException.
			sbFieldKey.append(fieldsArray[0]);
			
			// Fields are joined with ", ". Example: {"a","b"} gives "a, b".
			for (int i = 1; i < fieldsArray.length; i++) {
				sbFieldKey.append(", ");
				sbFieldKey.append(fieldsArray[i]);
			}
			
			// quoteReplacement keeps any $ or \ in the values from being read as group references.
			matcherFields.appendReplacement(sb, Matcher.quoteReplacement(sbFieldKey.toString()));
		}
		
		matcherFields.appendTail(sb);
		
		return sb.toString();
	}

	/***
	 * Converte tutti i parametri da array a una singola stringa che li contiene.
	 * Tutti i parametri vengono uniti da & e tutti i campi all'interno di ogni gruppo sono uniti da *.
        
	 * @param pParams
	 * @return la stringa dei parametri
	 */
	public static String creaStringaDaParams(List<String[]>  pParams) {
		return creaStringaDaParams(pParams, SPAZIO_DISPONIBILE_PARAMS_ILLIMITATO);
	}
	/***
	 * Converte tutti i parametri da array a una singola stringa che li contiene.
	 * Tutti i parametri vengono uniti da & e tutti i campi all'interno di ogni gruppo sono uniti da *.
	 * @param pParams  Vedere: {@link #creaParamsDaStringa(String stringaParams)}
	 * @param spazioDisponibileParams Dimensione disponibile entro la quale la stringa dovrà contenere i parametri;
	 * 		   la stringa viene completata con spazi o troncata a tale lunghezza.
	 * 					
	 * @return la stringa dei parametri
	 */
	public static String creaStringaDaParams(List<String[]>  pParams,int spazioDisponibileParams) {
		StringBuilder sbStringaParams = new StringBuilder();
		// An empty list gives "", which is then padded, cut or returned as is.
		if(pParams.size()>0) {
			String[] primoGruppo = pParams.get(0);
			appendCampi(sbStringaParams,primoGruppo);
			for (int indice = 1; indice < pParams.size(); indice++) {
				sbStringaParams.append("&");
				appendCampi(sbStringaParams,pParams.get(indice));
			}
		}
		
		//adatta la stringa params alla dimensione disponibile
		String stringaParams = sbStringaParams.toString();
		// Only -1 disables sizing. Any other negative value makes substring throw.
		if (spazioDisponibileParams==SPAZIO_DISPONIBILE_PARAMS_ILLIMITATO) {
			return stringaParams;//restituisco la stringa base
		}
		
		//se c'è spazio la stringa viene completata con spazi
		if (stringaParams.length()<=spazioDisponibileParams) {
			return StringheUtil.accoda(" ",stringaParams, spazioDisponibileParams);
		}
		return stringaParams.substring(0,spazioDisponibileParams);//altrimenti taglio la stringa alla lunghezza disponibile.
	}
	/***
	 * Elabora la stringa dei parametri "gruppo&gruppo&gruppo",
	 * dove i campi di ogni gruppo sono separati da *.
	 *
	 * @param stringaParams
	 * 
	 * @return la lista dei gruppi di campi
	 */
	public static  List<String[]>  creaParamsDaStringa(String stringaParams) {
				
		List<String[]> listaCampiErrati = new ArrayList<String[]>();
		
		// String.split drops trailing empty strings, so "a&b&&" yields two groups. An empty input
		// still yields one group [""].
		String[] splitGruppiCampi = stringaParams.split("&");
		
		for(String gruppiCampi : splitGruppiCampi) {
			
			// The group is trimmed before splitting on *, so padding added by creaStringaDaParams
			// is removed on the way back.
			gruppiCampi = gruppiCampi.trim();
			
			// The * is escaped because split takes a regular expression.
			String[] campi = gruppiCampi.split("\\" + "*");
			
			listaCampiErrati.add(campi);
		}
		
		return listaCampiErrati;
	}
	/**
	 * Accoda i campi del gruppo separandoli con *.
	 * 
	 * @param sbSezioneCampoRecordDGN
	 * @param gruppo
	 */
	private static void appendCampi(StringBuilder sbSezioneCampoRecordDGN, String[] gruppo) {
		// An empty group adds nothing, so it shows up as an empty segment between the &
		// separators.
		if(gruppo.length>0) {
			sbSezioneCampoRecordDGN.append(gruppo[0]);
			for (int i = 1; i < gruppo.length; i++) {
				sbSezioneCampoRecordDGN.append("*");
				sbSezioneCampoRecordDGN.append(gruppo[i]);
			}
		}
	}
}
