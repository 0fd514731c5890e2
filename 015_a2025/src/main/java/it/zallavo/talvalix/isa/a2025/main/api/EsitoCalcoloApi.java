/*
 * Collects formula strings from the configuration at construction and later runs them through
 * SASParser against the engine's output map, which each formula reads and writes in place. The
 * constructor gathers instructions from three named quadri in a fixed order, then from every
 * indicator detail. calcolaEsito runs them either one by one or as a single CR LF joined block and
 * returns that same map. Any failure on that path becomes a CalcoloException. The pagella methods
 * instead hand their sections to EsecutoreFormuleSAS, which logs failures and carries on.
 */
package it.zallavo.talvalix.isa.a2025.main.api;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.exceptions.CalcoloException;
import it.zallavo.talvalix.isa.a2025.main.calcolo.EsecutoreFormuleSAS;
import it.zallavo.talvalix.isa.a2025.main.reperimentoinformazioni.EstrattoreIstruzioniDettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.main.reperimentoinformazioni.EstrattoreIstruzioniQuadroBean;
import it.zallavo.talvalix.isa.a2025.main.reperimentoinformazioni.EstrattoreIstruzioniSezioneBean;
import it.zallavo.talvalix.isa.a2025.main.utility.CalcoloUtility;
import it.talvalix.isa.calcolo.IsaCalcolo;
import it.talvalix.parser.calcolononstatic.SASParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Api per il calcolo degli elementi dell'esito a partire dalla configurazione
 * e dalla mappa di output del motore di calcolo.
 * 
 */
public class EsitoCalcoloApi {
	
	/**
	 * Carriage return and line feed; preparaIStruzioni2String ends every instruction with this
	 * pair so the joined block keeps one instruction per line.
	 */
	public static final char CR = 13;
	public static final char LF = 10;

	private static Logger logger = Logger.getLogger(EsitoCalcoloApi.class.getName());
	
	/**
	 * Selects how calcolaEsito runs: true runs each instruction separately and logs its resulting
	 * value, false parses all of them as one block.
	 */
	private boolean isDebug = true;

	
	/**
	 * Bean di configurazione
	 */
	ConfigurazioneBean configurazioneBean;
	
	
	/**
	 * The caller's map, used as the parser symbol table and returned by calcolaEsito and
	 * calcolaRap; it is changed in place, not copied.
	 */
	Map<String,Object> mappaOutputMotoreCalcolo;

	
	/**
	 * Instructions in execution order, filled only during construction; istruzioniString holds
	 * their joined form once the block path has run.
	 */
	List<String> istruzioni;
	String istruzioniString;
	IsaCalcolo esecutoreIstruzioni ;

	
	/**
	 * 
	 * @param configurazione
	 * @param mappaOutputMotoreCalcolo
	 * @throws CalcoloException
	 */
	
	public EsitoCalcoloApi(ConfigurazioneBean configurazione, Map<String,Object> mappaOutputMotoreCalcolo) throws CalcoloException{
		// Only collects instructions; nothing is evaluated until calcolaEsito, so values put in
		// the map before that call are visible to the formulas.
		configurazioneBean = configurazione;
		this.mappaOutputMotoreCalcolo = mappaOutputMotoreCalcolo;
		this.istruzioni = new ArrayList<String>();
		impostaIStruzioni();		
	}
	


	
	private void eseguiIstruzioni() throws CalcoloException{
		
		// In block mode a failure reports the whole joined text, not the single instruction that
		// failed.
		preparaIStruzioni2String();
		eseguiIstruzioni(istruzioniString);
	}
	
	private void eseguiIstruzioniDebug() throws CalcoloException{
		
		// Null entries are skipped; the first failure stops the loop, leaving the map with the
		// results of the instructions that already ran.
		for (String istruzione : istruzioni) {
			if(istruzione != null){
				eseguiIstruzioni(istruzione);
			}
		}
	}
	

	/**
	 * Each instruction reads and writes the shared output map as its symbol table, so results
	 * accumulate for later instructions. A failure is logged and ends the calculation.
	 */
	private void eseguiIstruzioni(String istruzione_i) throws CalcoloException{
		SASParser parser = new SASParser(new StringReader(istruzione_i));
		try{
			parser.setSymtab(mappaOutputMotoreCalcolo);
			parser.Block();
			parser.jjtree.rootNode().interpret();
			logger.info(istruzione_i);
			if(isDebug){
				logger.info(getValoreIStruzione(istruzione_i));
			}
		} catch (Exception e) {
			logger.severe("Errore nella valutazione delle formule esito");
			logger.severe(istruzione_i);
			logger.log(Level.SEVERE, "ECCEZIONE:", e);
			throw new CalcoloException("Errore nella valutazione delle formule esito: " + istruzione_i, e);
		} finally {
			parser = null;
		}
	}
	
	private String getValoreIStruzione(String istruzione){
		// Assumes an "name = expression" form; without "=" indexOf returns -1 and substring
		// throws, which the caller's catch reports as an evaluation error.
		String key = istruzione.substring(0,istruzione.indexOf("=")).trim();
		// For an instruction such as "x = a + b" this looks up key "x", the value the interpreter
		// has just stored.
		StringBuffer out = new StringBuffer(key).append(" = ").append(mappaOutputMotoreCalcolo.get(key));
		return out.toString();
	}
	
	/**
	 * Unisce tutte le istruzioni in un'unica stringa, una per riga.
	 */
	private void preparaIStruzioni2String(){
		
		StringBuffer sb = new StringBuffer();
		for (String istruzione : istruzioni) {
			sb.append(istruzione);
			sb.append(CR);	
			sb.append(LF);
		}
		istruzioniString =  sb.toString();
	}
	
	private void impostaIStruzioni() throws CalcoloException{
		// Formulas are appended in this sequence and run in the same order, so later ones can use
		// values that earlier ones stored in the shared map.
		estraiFormuleQuadro("Prospetto Economico");
		estraiFormuleQuadro("IVA");	
		estraiFormuleQuadro("Proposta CPB");
		estraiFormuleIndicatori();
	}
	

	private void estraiFormuleQuadro(String titoloQuadro) throws CalcoloException{
		logger.finest("Estrazione Istruzioni formule quadri");
		// A quadro that is not found adds nothing, not even the specific instructions.
		QuadroBean quadro =  CalcoloUtility.estraiQuadro(titoloQuadro, configurazioneBean);
		if(quadro != null){
			EstrattoreIstruzioniQuadroBean estrattore = new EstrattoreIstruzioniQuadroBean(quadro);

			// The configuration's specific instructions go in ahead of each found quadro's
			// formulas, so with more than one quadro present they are appended once per quadro.
			istruzioni.addAll(configurazioneBean.getListaIstruzioniSpecifico());
			
			List<String> listaIstruzioni = estrattore.estrai();
			istruzioni.addAll(listaIstruzioni);
		}
		logger.finest("Termine Estrazione Istruzioni formule prospetto economico");
	}
	
	private void estraiFormuleIndicatori(){
		logger.finest("Inizio fase calcolo formule indicatori");
    	// Every indicator detail contributes its formulas after the quadri, in list order.
    	for (DettaglioIndicatoreBean dettaglioIndicatore : configurazioneBean.getListaDettaglioIndicatori()) {
		 	    	
    		EstrattoreIstruzioniDettaglioIndicatoreBean estrattore = new EstrattoreIstruzioniDettaglioIndicatoreBean(dettaglioIndicatore);
    		List<String> listaIstruzioni = estrattore.estrai();
    		istruzioni.addAll(listaIstruzioni);
		}
		logger.finest("Termine fase calcolo formule indicatori");

	}
	
	private void calcolaFormulePagella() throws CalcoloException{
		logger.finest("Inizio fase calcolo formule pagella");
		// Pagella sections are evaluated at once against the map instead of being added to the
		// istruzioni list; without this quadro nothing is computed.
		QuadroBean quadroPagella =  CalcoloUtility.estraiQuadro("Quadro pagella", configurazioneBean);
		
		if(quadroPagella != null){
			calcolaFormuleIndiciSintetici(quadroPagella);
			calcolaFormuleRicaviValagg(quadroPagella);
		}
		logger.finest("Termine fase calcolo formule pagella");
	}

    private void calcolaFormuleIndiciSintetici(QuadroBean quadroPagella) throws CalcoloException {

        SezioneBean sezioneIndici =  CalcoloUtility.estraiSezione("Indicatore sintetico di affidabilita'", quadroPagella);

        // ESTRAI TUTTE LE ISTRUZIONI DELLA SEZIONE
        EstrattoreIstruzioniSezioneBean estrattore = new EstrattoreIstruzioniSezioneBean(sezioneIndici);
        List<String> listaIstruzioni = estrattore.estrai();

        // ORA ESEGUI LE ISTRUZIONI
        EsecutoreFormuleSAS esecutore = new EsecutoreFormuleSAS();
        // Unlike eseguiIstruzioni, the caught evaluation errors are only logged by
        // EsecutoreFormuleSAS and the remaining formulas still run.
        esecutore.eseguiFormule(listaIstruzioni, mappaOutputMotoreCalcolo);

    }

    private void calcolaFormuleRicaviValagg(QuadroBean quadroPagella) throws CalcoloException {

    	SezioneBean sezioneRicaviValagg =  CalcoloUtility.estraiSezione("Ricavo e valore aggiunto dichiarato", quadroPagella);

        //ESTRAI TUTTE LE ISTRUZIONI DELLA SEZIONE
        EstrattoreIstruzioniSezioneBean estrattore = new EstrattoreIstruzioniSezioneBean(sezioneRicaviValagg);
        List<String> listaIstruzioni = estrattore.estrai();			        

        //ORA ESEGUI LE ISTRUZIONI
        EsecutoreFormuleSAS esecutore = new EsecutoreFormuleSAS();
        esecutore.eseguiFormule(listaIstruzioni, mappaOutputMotoreCalcolo);
        
    }


	/**
	 * Calcola l'esito per i dati immessi nella configurazione bean.
	 * @return
	 * @throws CalcoloException 
	 */
	public Map<String,Object> calcolaEsito() throws CalcoloException{
		// Runs the list built by the constructor; a second call evaluates every instruction again
		// on the already updated map.
		if(isDebug == true){
			eseguiIstruzioniDebug();
		}else{
			eseguiIstruzioni();
		}
		return mappaOutputMotoreCalcolo;
	}
	
	
	public Map<String,Object> calcolaRap() throws CalcoloException{
		// Returns the map as it stands, without running any instruction.
		return this.mappaOutputMotoreCalcolo;
	}
	
	private void printMappa(String nomeMetodo, String chiave){
		System.out.println(nomeMetodo);
		for(String key:mappaOutputMotoreCalcolo.keySet()){
			if(key.contains(chiave))
				System.out.println(key + " " + mappaOutputMotoreCalcolo.get(key));
		}
	}
	

}
