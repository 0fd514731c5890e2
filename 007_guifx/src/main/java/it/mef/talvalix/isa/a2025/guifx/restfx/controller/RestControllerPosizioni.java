/*
 * Connects a JavaFX web page to the stored-position services: each public method takes plain
 * strings and numbers, calls PosizioniService or ValoriAmmissibiliService, and answers with JSON
 * text. A position is found through a PosizioniBean filled with numero documento, codice fiscale,
 * tipo reddito, codice attività and codice ISA, and the same key shape drives lookup, delete and
 * search. Import and export open file dialogs owned by the stored stage and read or write JSON,
 * zip and telematic files. Depending on the method, a failure is either logged and rethrown as
 * InitServiceException or logged and returned as EsitoBean JSON. calcolaEsito returns at once and
 * reports its real result through a JavaScript global variable in the page, so the page must read
 * that variable after the call.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.zallavo.talvalix.isa.a2025.common.main.utility.BeanUtility;
import it.zallavo.talvalix.isa.a2025.exceptions.CalcoloException;
import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.util.numeri.NumeriUtil;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.ValoriAmmissibiliService;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;
import it.mef.talvalix.isa.a2025.services.impl.UserPosDbEntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateReaderResult;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateUtil;
import it.mef.talvalix.isa.a2025.services.utility.ZipFileUtility;
import it.mef.talvalix.isa.a2025.services.validation.ValidationService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.web.WebEngine;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Most public methods return JSON text, so a caller on the page side parses each answer rather
 * than receiving Java objects.
 */
public class RestControllerPosizioni {

    private static final Logger LOGGER = Logger.getLogger(RestControllerPosizioni.class.getName());

	/**
	 * Year used to build the ISA model in calcolaEsito and as the suffix of the suggested export
	 * file name.
	 */
	private static final String ANNO = "2025";
	
	/**
	 * Value put in the page variable while an esito calculation is pending; the page can treat it
	 * as "not ready yet".
	 */
	public static final String ESITO_IN_LAVORAZIONE = "L";
	
	/**
	 * Value put in the page variable when the esito calculation throws.
	 */
	public static final String ESITO_IN_ERRORE = "KO";
	
	/**
	 * Name of the JavaScript global that calcolaEsito assigns through webEngine, so the page and
	 * this class must agree on it.
	 */
	public static final String ESITO_VARIABILE_APPOGGIO = "ESITO";

	PosizioniService posizioniService;
	
	ValoriAmmissibiliService valoriAmmissibiliService;
	
	/**
	 * Engine of the page that receives the esito; executeScript on it is how results reach
	 * JavaScript.
	 */
	WebEngine webEngine;
	
	/**
	 * Owner window for every FileChooser dialog opened here.
	 */
	Stage stage;
	
	/**
	 * The positions service is bound to the database under dbRootDirPos, while the
	 * admissible-values service is obtained without a per-user configuration.
	 */
	public RestControllerPosizioni(final WebEngine webEngine, final Stage stage, final String dbRootDirPos) throws InitServiceException {
		posizioniService = (PosizioniService) ServiceFactory.getServiceManaged(PosizioniService.class, new UserPosDbEntityManagerConfiguration(dbRootDirPos));
		valoriAmmissibiliService = (ValoriAmmissibiliService) ServiceFactory.getServiceManaged(ValoriAmmissibiliService.class);
		this.webEngine = webEngine;
		this.stage = stage;
	}
	
	/**
	 * Returns null when no position matches the key, otherwise the stored JSON with
	 * numeroDocumento overwritten by the key value.
	 */
	public String getPosizione(final Integer numeroDocumento, final String codfis, final String tipoReddito, final String codiceAttivita, final String codiceIsa) throws InitServiceException {
		try {
			// Chiave
			final PosizioniBean chiave = new PosizioniBean();
			// A null or zero document number is treated as document 1, e.g. numeroDocumento 0
			// looks up document 1, while 3 looks up document 3.
			chiave.setNumeroDocumento((numeroDocumento != null && numeroDocumento.compareTo(0)!=0) ? numeroDocumento.intValue() : 1);
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			chiave.setCodiceIsa(codiceIsa);
			
			final PosizioniBean posizione = posizioniService.findByChiave(chiave);
			if (posizione == null) {
				return null;
			}
			
			//Recupero Mappa Posizione con il json		
			@SuppressWarnings("rawtypes")
			final Map mappa = JsonUtil.jsonToMap(new String(posizione.getJsonPosizione()));
			// numeroDocumento is written back as a string, so the returned JSON carries it as text
			// whatever form was stored.
			mappa.put(CodiceCampo.numeroDocumento.name(), String.valueOf(chiave.getNumeroDocumento()));
			final String json = JsonUtil.objToJson(mappa);
			
			return json;
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Lists the precompiled positions as a JSON array; an exception from the service or the JSON
	 * conversion is logged and rethrown as InitServiceException.
	 */
	public String searchPrecompilate() throws InitServiceException {
		try {
			
			final List<PosizioniBean> posizioni = posizioniService.searchPrecompilate();
			LOGGER.config("Precompilate: Trovate " + posizioni.size() + " precompilate");
			for(final PosizioniBean posizioniBean : posizioni) {
				// Every returned bean is tagged with the reference year before serialisation, so
				// the page receives annoRif even if storage does not set it.
				posizioniBean.setAnnoRif("2025");
			}
			final String json = JsonUtil.objToJson(posizioni);
			
			return json;
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Delegates the whole lookup to PrecalcolateUtil, passing the shared positions service; the
	 * result string is returned unchanged, including null if the helper gives null.
	 */
	public String getPrecalcolo(final String codfis, final String tipoReddito, final String codiceIsa) throws InitServiceException {
		
		final PrecalcolateUtil precalcolateUtil = new PrecalcolateUtil();
		String precalcolo = null;
		try {
			precalcolo = precalcolateUtil.getPrecalcolo(posizioniService, codfis, tipoReddito, codiceIsa);
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
		return precalcolo;
	}

	/**
	 * The document number is left out of the key because it is the value being asked for.
	 */
	public String getNextNumeroDocumento(final String codfis, final String tipoReddito, final String codiceAttivita, final String codiceIsa) throws InitServiceException {
		
		int nuovoNumero = 0;
		try {
			final PosizioniBean chiave = new PosizioniBean();
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			chiave.setCodiceIsa(codiceIsa);
			nuovoNumero = posizioniService.getNextNumeroDocumento(chiave);
			// A zero from the service is mapped to 1, so the first document for a key is numbered
			// 1.
			if (nuovoNumero == 0) {
				nuovoNumero = 1;
			}
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
		
		return String.valueOf(nuovoNumero);
	}
	
	/**
	 * Saves a position sent by the page and answers with an EsitoBean; failures never throw here
	 * but come back as KO JSON.
	 */
	public String insertPosizione(String jsonPosizione) throws InitServiceException {
		
		if (jsonPosizione != null && !jsonPosizione.equals("")) {
			
			try {
				@SuppressWarnings("rawtypes")
				Map mappa = JsonUtil.jsonToMap(jsonPosizione);
				
				// Key fields are read from the posted JSON map by their CodiceCampo codes, each
				// converted to the requested type by BeanUtility.
				String codiceAttivita = (String)BeanUtility.getCampoDaMappa(CodiceCampo.Y0100101.name(), String.class, mappa);
				String codiceFiscale = (String)BeanUtility.getCampoDaMappa(CodiceCampo.CHICFDIC.name(), String.class, mappa);
				String codiceIsa = (String)BeanUtility.getCampoDaMappa(CodiceCampo.CHICOMOD.name(), String.class, mappa);
				Integer numeroDocumento = (Integer)BeanUtility.getCampoDaMappa(CodiceCampo.numeroDocumento.name(), Integer.class, mappa);
				Double modDic = (Double)BeanUtility.getCampoDaMappa(CodiceCampo.CHIMODIC.name(), Double.class, mappa);
				Boolean accettazionePropostaCPB = (Boolean)BeanUtility.getCampoDaMappa(CodiceCampo.P0101001.name(), Boolean.class, mappa);
												
		        // The tipo reddito stored with the position is derived from the CHIMODIC value,
		        // not taken from a field of the posted JSON.
		        ModelloDichiarazione md = new ModelloDichiarazione(modDic.toString());
				
				// The converted Integer replaces the original entry so the saved JSON carries the
				// document number in that form.
				mappa.put("numeroDocumento", numeroDocumento);
				jsonPosizione = JsonUtil.objToJson(mappa);
							
				PosizioniBean posizioneBean = new PosizioniBean();
				posizioneBean.setCodiceAttivita(codiceAttivita);
				posizioneBean.setCodiceFiscale(codiceFiscale);
				posizioneBean.setCodiceIsa(codiceIsa);
				posizioneBean.setNumeroDocumento(numeroDocumento);
				posizioneBean.setTipoReddito( md.getTipoReddito().getStringaCodificata());
				posizioneBean.setDataModifica(new Date());
				// The JSON is encoded with the platform default charset; getPosizione and
				// exportPosizione read these same bytes back.
				posizioneBean.setJsonPosizione(jsonPosizione.getBytes());
				posizioneBean.setAccettazionePropostaCPB(accettazionePropostaCPB);
				
				posizioniService.saveDaInterattivo(posizioneBean);
	            
	            // The key fields of the saved bean are echoed to the page so it can refer to the
	            // saved record afterwards.
	            Map<String, Object> datiElaborati = new HashMap<>();
	            datiElaborati.put("numeroDocumento",posizioneBean.getNumeroDocumento());
	            datiElaborati.put("codiceFiscale",posizioneBean.getCodiceFiscale());
	            datiElaborati.put("tipoReddito",posizioneBean.getTipoReddito());
	            datiElaborati.put("codiceAttivita",posizioneBean.getCodiceAttivita());
				datiElaborati.put("codiceIsa",posizioneBean.getCodiceIsa());
	            
	            return JsonUtil.objToJson(new EsitoBean("OK","Salvataggio eseguito.",datiElaborati));
			}
			catch (final Exception e) {
				LOGGER.log(Level.SEVERE, "Eccezione!", e);
				return JsonUtil.objToJson(new EsitoBean("KO","Salvataggio non eseguito a causa di un'eccezione."));
			}
		}
		else {
			// A null or empty body is refused before any parsing or service call.
			return JsonUtil.objToJson(new EsitoBean("KO","Si è verificato un errore nel salvataggio, la posizione risulta vuota."));
		}
	}
	
	/**
	 * Shows a modal confirmation; showAndWait blocks until the user closes it, so this must run on
	 * the JavaFX application thread.
	 */
	public String getConfirmDelete(final Integer numeroDocumento, final String codfis, final String tipoReddito, final String codiceAttivita, final String codiceIsa) throws InitServiceException {
		try {
		    final Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
		    alert.setTitle("Conferma eliminazione");
		    alert.setHeaderText("Si è richiesta la cancellazione della posizione");
		    alert.setContentText("Confermare l'eliminazione?");

		    final Optional<ButtonType> result = alert.showAndWait();
		    // If the dialog closes without a button, get() throws and the catch below turns that
		    // into the KO answer.
		    if (result.get() == ButtonType.OK){
		        // Any InitServiceException from deletePosizione is also caught below and reported
		        // as KO rather than thrown.
		        return deletePosizione(numeroDocumento, codfis, tipoReddito, codiceAttivita, codiceIsa);
		    }
		    else {
		    	return JsonUtil.objToJson(new EsitoBean("OPERAZIONE_INTERROTTA", "Eliminazione non effettuata."));
		    }
		}
		catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson(new EsitoBean("KO", "L'eliminazione potrebbe non essere stata effettuata a causa di un'eccezione."));	
		}
	}
	
	/**
	 * Unlike getPosizione, the document number is used exactly as given, with no default to 1.
	 */
	public String deletePosizione(final Integer numeroDocumento, final String codfis, final String tipoReddito, final String codiceAttivita, final String codiceIsa) throws InitServiceException {
		try {
			final PosizioniBean chiave = new PosizioniBean();
			chiave.setNumeroDocumento(numeroDocumento);
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			chiave.setCodiceIsa(codiceIsa);
			posizioniService.deletePosizione(chiave);
			return JsonUtil.objToJson(new EsitoBean("OK", "Eliminazione effettuata."));
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Filters by codice fiscale, tipo reddito and codice attività and keeps only positions with
	 * the CPB proposal accepted.
	 */
	public String searchPosizioniCPB(final String codfis, final String tipoReddito, final String codiceAttivita) throws InitServiceException {
		try {
			final PosizioniBean chiave = new PosizioniBean();
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			chiave.setAccettazionePropostaCPB(true);
			
			final List<PosizioniBean> posizioni = posizioniService.searchPosizioni(chiave);
			final String json = JsonUtil.objToJson(posizioni);
			
			return json;
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Builds the same filter as searchPosizioniCPB, accepted CPB proposal included, and returns
	 * the matching positions as JSON.
	 */
	public String searchPosizioniCpbAccettato(final String codfis, final String tipoReddito, final String codiceAttivita) throws InitServiceException {
		try {
			final PosizioniBean chiave = new PosizioniBean();
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			chiave.setAccettazionePropostaCPB(true);
			
			final List<PosizioniBean> posizioni = posizioniService.searchPosizioni(chiave);
			final String json = JsonUtil.objToJson(posizioni);
			
			return json;
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Same search without the CPB condition, so positions are returned whatever their CPB
	 * acceptance.
	 */
	public String searchPosizioni(final String codfis, final String tipoReddito, final String codiceAttivita) throws InitServiceException {
		try {
			final PosizioniBean chiave = new PosizioniBean();
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			
			final List<PosizioniBean> posizioni = posizioniService.searchPosizioni(chiave);
			final String json = JsonUtil.objToJson(posizioni);
			
			return json;
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Returns the absolute path of the chosen file, or an empty string when the dialog is
	 * cancelled.
	 */
	public String getFileChooser() throws Exception {
		try {
			final FileChooser fileChooser = new FileChooser();
			File f = fileChooser.showOpenDialog(stage);
			if (f == null) {
				return "";
			}
			return f.getAbsolutePath();
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw e;
		}
	}
	
	/**
	 * Imports accounting amounts from a JSON file named in the request. The file must hold a
	 * single codice fiscale key whose object maps field codes to integer amounts; on success the
	 * accepted amounts are returned inside the OK esito.
	 */
	public String uploadJSON(final String json) throws InitServiceException,ServiceException {
	    try {
	        JSONObject variabili = new JSONObject();
	        
	        JSONParser jsonParser = new JSONParser();
	        JSONObject jsObj = (JSONObject)jsonParser.parse(json);
	        String cf = (String)jsObj.get(CodiceCampo.CHICFDIC.name());
	        String codiceModello = (String)jsObj.get(CodiceCampo.CHICOMOD.name());
	        String modelloDichiarazione = (String)jsObj.get(CodiceCampo.CHIMODIC.name());
	        String fileName = (String)jsObj.get("fileName");
	        String anno = (String)jsObj.get(CodiceCampo.CHIANNOM.name());
	        
	        
	        // Autonomo income reads the H01 quadro, every other type the F01 quadro; keys of the
	        // other quadro are checked but not imported.
	        ModelloDichiarazione modelloDichiarazioneWrapper = new ModelloDichiarazione(modelloDichiarazione);
			TipologiaReddito tipologiaReddito = modelloDichiarazioneWrapper.getTipoReddito();
			String prefissoQuadroContabile = "F01";
			if (TipologiaReddito.AUTONOMO.equals(tipologiaReddito) ) {
				prefissoQuadroContabile = "H01";
			}
	        IsaJaxbBuilder isaBuilder = new IsaJaxbBuilder(anno, codiceModello);
			ModelloIsa modelloIsa = isaBuilder.buildModelloIsa();
			// Field codes allowed for this income type in the selected ISA model; an accepted key
			// must appear here.
			List<String> codiciCampoPerReddito = modelloIsa.getMappaListaCodiciCampoModelloPerReddito(tipologiaReddito);
	        
	        try (FileReader reader = new FileReader(fileName)) {
	            //Read JSON file
	            JSONObject jsFile = (JSONObject)jsonParser.parse(reader);
	            Set<String> cFSet = jsFile.keySet();
	            // A file with two or more codice fiscale keys is refused outright; an empty file
	            // skips the loop and yields OK with no amounts.
	            if (cFSet.size() > 1) {
	            	return JsonUtil.objToJson(new EsitoBean("KO", "Importazione non effettuata, il file contiene dati afferenti a più codici fiscali"));
	            }
	            for (String cF : cFSet) {
	            	// The single key must match the selected codice fiscale, ignoring case.
	            	if (!cf.equalsIgnoreCase(cF)) {
	            		return JsonUtil.objToJson(new EsitoBean("KO", "Importazione non effettuata, il file non appartiene al codice fiscale selezionato"));
	            	}
	            	
	            	JSONObject variabiliLette = (JSONObject)jsFile.get(cF);
	            	Set<String> keys = variabiliLette.keySet();
	            	for (String key : keys) {
	            		// A key must be eight characters, start with F01 or H01 and end in digits,
	            		// e.g. F0102001 passes because 02001 is numeric.
	            		if (key.length() != 8 || (!key.startsWith("F01") && !key.startsWith("H01")) || !NumeriUtil.isNumeric(key.substring(3))) {
	                      	String msg = creaMessaggioConDettaglio("Importazione non effettuata, il file non contiene dati importabili", key, null);
		            		return JsonUtil.objToJson(new EsitoBean("KO", msg));
	            		}
	            		Long n;
	            		try {
	            			// The JSON parser gives whole numbers as Long and decimals as Double,
	            			// so a value such as 12.5 fails the cast and is reported as an invalid
	            			// format.
	            			n = (Long)variabiliLette.get(key);
	            		}
	            		catch (ClassCastException castException) {
		                    String msg = creaMessaggioConDettaglio("Importazione non effettuata, formato non valido", key, null);
		            		return JsonUtil.objToJson(new EsitoBean("KO", msg));
	            		}
	            		// Vincolo di integrita per gl'importi (deve essere compreso tra 0 e 99999999999)
	            		if (String.valueOf(n).length() > 11) {
		                    String msg = creaMessaggioConDettaglio("Importazione non effettuata, valore non consentito", key, String.valueOf(n));
		            		return JsonUtil.objToJson(new EsitoBean("KO", msg));
	            		}
	            		//I valori negativi non sono ammessi, ad esclusione del codice chiave F0102001
	            		if (!key.equalsIgnoreCase(CodiceCampo.F0102001.name()) && n < 0L) {
		                    String msg = creaMessaggioConDettaglio("Importazione non effettuata, valore non consentito", key, String.valueOf(n));
		            		return JsonUtil.objToJson(new EsitoBean("KO", msg));
	            		}
	            		// Keys of the other quadro reach this point valid but are left out of the
	            		// result rather than rejected.
	            		if (key.startsWith(prefissoQuadroContabile) ) {
	            			if (codiciCampoPerReddito.contains(key)) {
	            				variabili.put(key, n);
	            			}
	            			else {
	  		                    String msg = creaMessaggioConDettaglio("Importazione non effettuata, il file contiene dati per i quali non è prevista l'importazione", key, null);
	  		            		return JsonUtil.objToJson(new EsitoBean("KO", msg));
	            			}
	            		}
	            	}
	            }
	        } catch (IOException e) {
        		// A missing or unreadable file surfaces as IOException, e.g.
        		// FileNotFoundException, and is reported as "no file given".
        		return JsonUtil.objToJson(new EsitoBean("KO", "Importazione non effettuata, occorre indicare un file"));
	        } catch (ParseException e) {
        		return JsonUtil.objToJson(new EsitoBean("KO", "Importazione non effettuata, il file non risulta valido"));
	        }
	        
	        // Keys accepted before a later failure are never returned, because each failure
	        // returns early with KO.
	        return JsonUtil.objToJson(new EsitoBean("OK", "Importazione effettuata", variabili.toJSONString()));
	    }
		catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Builds "msg: key" or, when a value is given, "msg: key = value", e.g. ("valore non
	 * consentito", "F0102001", "-5") gives "valore non consentito: F0102001 = -5".
	 */
	private String creaMessaggioConDettaglio(String msg, String key, String value) {
		StringBuilder sbMsg = new StringBuilder();
		sbMsg.append(msg);
		sbMsg.append(": ");
		sbMsg.append(key);
		if (value != null) {
			sbMsg.append(" = ");
			sbMsg.append(value);
		}
		return sbMsg.toString();
	}
	
	/**
	 * Two phases: checks on the file name that fail in the first are rethrown, while failures in
	 * the reading and saving phase become a KO esito.
	 */
	public String uploadPrecalcolati(String fileName) throws InitServiceException,ServiceException {
	    try {
	    	if (fileName == null || fileName.equals("")) {
	    		return JsonUtil.objToJson(new EsitoBean("KO", "Importazione non effettuata, occorre indicare un file"));
	    	}
	    	
	    	File file = new File(fileName);
	    	// A missing path or a directory is refused before the service tries to read it.
	    	if (!file.exists() || file.isDirectory()) {
	    		return JsonUtil.objToJson(new EsitoBean("KO", "Importazione non effettuata, il file non risulta valido"));
	    	}
		}
		catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
		
		try {
	        // The reader builds both the beans to save and the esito that is returned to the page,
	        // so the answer reflects the reader's findings.
	        PrecalcolateReaderResult precalcolateReaderResult = posizioniService.getListaPrecalcolate(fileName);
	        posizioniService.uploadPrecalcolati(precalcolateReaderResult.getListaPrecalcolateBean());
	        return JsonUtil.objToJson(precalcolateReaderResult.getEsito());
	    }
	    catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson(new EsitoBean("KO", "Errore nell'importazione"));
	    }
	}
	
	/**
	 * Writes the stored JSON of one position to a file chosen by the user; returns null when the
	 * position does not exist or the dialog is cancelled.
	 */
	public String exportPosizione(final Integer numeroDocumento, final String codfis, final String tipoReddito, final String codiceAttivita, final String codiceIsa) throws InitServiceException, ServiceException, IOException {
		try {
			// Chiave
			final PosizioniBean chiave = new PosizioniBean();
			chiave.setNumeroDocumento((numeroDocumento != null && numeroDocumento.compareTo(0)!=0) ? numeroDocumento.intValue() : 1);
			chiave.setCodiceFiscale(codfis);
			chiave.setTipoReddito(tipoReddito);
			chiave.setCodiceAttivita(codiceAttivita);
			chiave.setCodiceIsa(codiceIsa);
			
			final PosizioniBean posizione = posizioniService.findByChiave(chiave);
			if (posizione == null) {
				return null;
			}
			
			// The suggested name joins the key parts and the year, e.g. codfis "A", codiceIsa "B",
			// tipoReddito "C" gives A_B_C_2025.txt.
			File f = scegliFile2Save(codfis + "_" + codiceIsa + "_" + tipoReddito + "_" + ANNO + ".txt");
			
			if (f != null) {
		        final FileOutputStream fos = new FileOutputStream(f);
		        // The raw stored bytes are written unchanged, so a restore reads exactly what
		        // insertPosizione saved.
		        fos.write(posizione.getJsonPosizione());
		        fos.close();   
		        
		        return JsonUtil.objToJson("OK");
			}
			else return null;
		}
		catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Restores one position from a file through the service; errors are logged and returned as
	 * JSON, never thrown.
	 */
	public String restorePosizione(String fileName) {
		try {
	    	if (fileName == null || fileName.equals("")) {
	    		return JsonUtil.objToJson(new EsitoBean("KO"));
	    	}
			final FileInputStream fis = new FileInputStream(new File(fileName));
			posizioniService.restorePosizione(fis);
			return JsonUtil.objToJson(new EsitoBean("OK"));
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			// The error text is passed as the single constructor argument, the same form used for
			// an empty name.
			return JsonUtil.objToJson(new EsitoBean("Errore nell'importazione"));
		}
	}
	
	/**
	 * Opens a save dialog on the stage with the given suggested name and returns the chosen file,
	 * or null if the user cancels.
	 */
	private File scegliFile2Save(String nomeFilesuggerito) {
		// salvataggio su file scelto dall'utente
		final FileChooser fileChooser = new FileChooser();
		fileChooser.setInitialFileName(nomeFilesuggerito);
		fileChooser.setTitle("Scegli dove salvare il file");
		File f = fileChooser.showSaveDialog(stage);
		return f;
	}
	
	// rende il valore inseribile in una stringa JavaScript tra apici singoli
	private static String escapeJs(final String valore) {
		if (valore == null) {
			return null;
		}
		return valore.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
				.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
	}
	
	/**
	 * Returns a fixed string at once; the real esito is delivered later through the ESITO page
	 * variable, which moves from L to the result JSON or KO.
	 */
	public String calcolaEsito(final String codiceIsa,final String jsonPosizione) throws CalcoloException {
		// The page variable is set to L before scheduling, so any read made after this call sees
		// "in progress" rather than an earlier result.
		webEngine.executeScript(ESITO_VARIABILE_APPOGGIO + " = '" +ESITO_IN_LAVORAZIONE+"';");
		// Task implements Runnable, so it can be handed straight to Platform.runLater; its
		// returned value is not read by any code here.
		Task<String> task = new Task<String>() {
			
			
	        @Override
	        public String call() throws InterruptedException {
	        	
	        	try {
	        		//Calcolo esito
					final IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(ANNO, codiceIsa);
					final ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();
					// The posted JSON is converted with the model of the given ISA code and year,
					// so field types follow that model.
					final Map<String, Object> dati = JsonUtil.jsonToMapDati(modelloIsa, jsonPosizione);
    	       	 	final EsitoPosizioneBean epb = posizioniService.calcoloPosizione(dati);
					epb.setData(new Date());
    	       	 	String jsonResult = JsonUtil.objToJson(epb);
					// The result is escaped because it is placed inside a single-quoted JavaScript
					// literal; unescaped quotes or newlines in the JSON would break the script.
					webEngine.executeScript(ESITO_VARIABILE_APPOGGIO + " = '" +escapeJs(jsonResult)+"';");
    	       	 	return jsonResult;
	        	}
	        	catch (Exception e) {
					LOGGER.log(Level.SEVERE, "Eccezione!", e);
					webEngine.executeScript(ESITO_VARIABILE_APPOGGIO + " = '" +ESITO_IN_ERRORE+"';");
    	       	 	return JsonUtil.objToJson(new EsitoBean(ESITO_IN_ERRORE));
	        	}
	        }
	    };
	  
		// The body runs later on the JavaFX application thread, the thread WebEngine.executeScript
		// must be called from.
		Platform.runLater(task);
	  
	    return "fine calcola esito";
	}
	
	/**
	 * Returns the admissible values of one named list for an ISA code as JSON; failures are
	 * rethrown wrapped.
	 */
	public String findValoriAmmissibiliByCodice(final String codiceIsa,final String nomeLista) throws InitServiceException {
		try {
			return JsonUtil.objToJson(valoriAmmissibiliService.findValoriAmmissibiliByCodice(codiceIsa, nomeLista));
		} catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}
	
	/**
	 * Zips every stored position into a file the user picks; a null list or a cancelled dialog
	 * gives KO.
	 */
	public String backupAll() throws InitServiceException, ServiceException, IOException {
		try {	
			final List<PosizioniBean> listaPosizioni = posizioniService.findAllPosizioni(); 
			if (listaPosizioni != null) {
				
				File f = scegliFile2Save("posizioni.zip");
				
				if (f != null) {
					
					ZipFileUtility.createZipFile(listaPosizioni, f);
					return JsonUtil.objToJson(new EsitoBean("OK"));
				}
				else return JsonUtil.objToJson(new EsitoBean("KO"));
			}
			else {
				return JsonUtil.objToJson(new EsitoBean("KO"));
			}
		}
		catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
		
	}
	
	/**
	 * Restores each entry of a zip archive in turn; a failing entry is logged and flagged but does
	 * not stop the entries after it.
	 */
	public String restoreZip(String fileName) {
		try {
	    	if (fileName == null || fileName.equals("")) {
	    		return JsonUtil.objToJson(new EsitoBean("KO"));
	    	}
	    	boolean errore = false;
	    	
	    	ZipFile zipFile = null;
	    	try {
	    		zipFile = new ZipFile(fileName);
		    	Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
		    	while(zipEntries.hasMoreElements()){
			    	ZipEntry zipEntry = zipEntries.nextElement();
				    InputStream zipEntryIS = zipFile.getInputStream(zipEntry);
				    if (zipEntryIS != null) {
				        try {
							posizioniService.restorePosizione(zipEntryIS);
				        }
				        catch(Exception e) {
							LOGGER.log(Level.SEVERE, "Eccezione!", e);
							// One bad entry is enough to make the whole answer KO, even though the
							// other entries have already been restored.
							errore = true;
				        }
				    }
				    else {
						LOGGER.log(Level.SEVERE, "Zip entry input stream null");
				    	errore = true;
				    }
		    	}
			}
		    catch(Exception e ) {
				LOGGER.log(Level.SEVERE, "Eccezione!", e);
		    	errore = true;
			}
	    	finally {
				if (zipFile != null) {
					zipFile.close();
				}
	    	}
		    
		    if (errore) {
		    	return JsonUtil.objToJson(new EsitoBean("KO"));
		    }
		    else {
		    	return JsonUtil.objToJson(new EsitoBean("OK"));
		    }
		}
	    catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson(new EsitoBean("Errore nell'importazione"));
	    }
	}
	
	/**
	 * Imports a telematic file, first refusing it if any of its declarations is a CPB Autonomo
	 * submission.
	 */
	public String restoreTelematico(final String fileName) {
		try {
	    	try {
		    	if (fileName == null || fileName.equals("")) {
		    		return JsonUtil.objToJson(new EsitoBean("Importazione non effettuata, occorre indicare un file"));
		    	}
		    	
		    	final File file = new File(fileName);
		    	if (!file.exists() || file.isDirectory()) {
		    		return JsonUtil.objToJson(new EsitoBean("Importazione non effettuata, il file non risulta valido"));
		    	}
	    	}
	        catch (final Exception e) {
				LOGGER.log(Level.SEVERE, "Eccezione!", e);
				// Thrown inside the outer try, so it ends up in the outer catch and comes back as
				// the generic import error.
				throw new InitServiceException(e);
			}
	    	
	    	//la prima cosa che prevede la lettura di un dichiarativo è la ricerca di un CPB Autonomo, quindi controllo se deve essere segnalato
	    	boolean testPresenzaCPBAutonomo = false;
			SchedarioPQR schedario = new SchedarioPQR(new FileInputStream(fileName));
			Dichiarativo dichiarativo = schedario.dichiarativoSuccessivo();
			ValidationService dichiarativoVS = schedario.getValidationService();
			final List<ValidationResult> listaValidationResultDichiarativo = dichiarativoVS.getListaValidationResult();
			// The CPB scan runs only when reading the file produced no validation results;
			// otherwise the file goes straight to the service restore.
			if (listaValidationResultDichiarativo.size() == 0) {
				while (dichiarativo != null) {
					String anno = dichiarativo.getAnnoModello();
					String codiceIsa = dichiarativo.getModello();
					// Each declaration may have its own year and ISA code, so the model is built
					// per declaration.
					IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceIsa);
					ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();
					boolean validazioneRecords  = true;
					MapperPQR mapper = new MapperPQR(modelloIsa, validazioneRecords);
					final Map<String, Object> dati = mapper.creMappa(dichiarativo);
					boolean isInvioAutonomo = CpbUtil.checkInvioAutonomo(modelloIsa, dati);
					if (isInvioAutonomo) {
						testPresenzaCPBAutonomo = true;
						// The first CPB Autonomo declaration found stops the scan; the remaining
						// declarations are not read.
						break;
					}
					dichiarativo = schedario.dichiarativoSuccessivo();
				}
				if (testPresenzaCPBAutonomo) {
					return JsonUtil.objToJson(new EsitoBean("Importazione non effettuabile per presenza di Revoca CPB e/o CPB Autonomo"));
				}
			}
			
	    	// The service reads the file again by name, separately from the stream opened above
	    	// for the scan.
	    	final List<IsaResult> listaRestoreResult = posizioniService.restoreTelematico(fileName);
	    	if (listaRestoreResult.size() != 0) {
	    		StringBuilder sbMsg = new StringBuilder();
	    		IsaResult isaResult = listaRestoreResult.get(0);
	    		String  messaggio = isaResult.getMessaggio();
	    		sbMsg.append(messaggio);
	    		// All result messages are joined with ", ", e.g. ["a", "b"] gives "a, b"; any
	    		// result at all replaces the OK answer.
	    		for (int index = 1; index < listaRestoreResult.size(); index++) {
	    			isaResult = listaRestoreResult.get(index);
		    		messaggio = isaResult.getMessaggio();
		    		sbMsg.append(", ");
		    		sbMsg.append(messaggio);
	    		}
	    		return JsonUtil.objToJson(new EsitoBean(sbMsg.toString()));
	    	}
	    	return JsonUtil.objToJson(new EsitoBean("OK"));
		}
	    catch (final Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return JsonUtil.objToJson(new EsitoBean("Errore nell'importazione"));
	    }
	}
	
    
}
