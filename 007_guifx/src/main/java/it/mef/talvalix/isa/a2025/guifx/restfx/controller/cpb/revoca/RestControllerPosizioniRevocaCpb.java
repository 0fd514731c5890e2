/*
 * Serves the web page's requests on revocation positions kept in the user's position database,
 * whose root directory is handed to the constructor to configure the service. Search, read and
 * delete build a key bean from the call arguments and pass it to the service, while insert
 * rebuilds the key from fields inside the posted JSON. Search and read return the data itself as
 * JSON; insert and delete return an EsitoBean carrying an outcome code and a message.
 * getConfirmDelete puts a modal confirmation in front of deletePosizione.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca;

import it.zallavo.talvalix.isa.a2025.common.main.utility.BeanUtility;
import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.cpb.revoca.PosizioniRevocaCpbService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.impl.UserPosDbEntityManagerConfiguration;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.web.WebEngine;
import javafx.stage.Stage;

public class RestControllerPosizioniRevocaCpb
{
  private static final Logger       LOGGER                     = Logger.getLogger(RestControllerPosizioniRevocaCpb.class
      .getName());
  private static final String       ANNO                       = "2025";
  public static final String        ESITO_IN_LAVORAZIONE=      "L";
  public static final String        ESITO_IN_ERRORE=           "KO";
  public static final String        ESITO_VARIABILE_APPOGGIO=  "ESITO_CPB";
  
  PosizioniRevocaCpbService posizioniRevocaCpbService;
  WebEngine         webEngine;
  Stage             stage;
  
  public RestControllerPosizioniRevocaCpb(WebEngine webEngine, Stage stage, String dbRootDirPos) throws InitServiceException
  {
    // This service is requested with an entity manager configuration built from the database root
    // directory passed in.
    this.posizioniRevocaCpbService = (PosizioniRevocaCpbService) ServiceFactory.getServiceManaged(PosizioniRevocaCpbService.class, new UserPosDbEntityManagerConfiguration(dbRootDirPos));
    this.webEngine = webEngine;
    this.stage = stage;
  }
  
  /**
   * Only the fiscal code is set on the search key; failures are logged and rethrown wrapped in
   * InitServiceException.
   */
  public String searchPosizioni(String codfis, String codiceAttivita) throws InitServiceException
  {
    try
    {
      PosizioniRevocaCpbBean chiave = new PosizioniRevocaCpbBean();
      chiave.setCodiceFiscale(codfis);
      List<PosizioniRevocaCpbBean> posizioni = posizioniRevocaCpbService.searchPosizioni(chiave);
      return JsonUtil.objToJson(posizioni);
    }
    catch (Exception e)
    {
      LOGGER.log(Level.SEVERE, "Eccezione!", e);
      throw new InitServiceException(e);
    }
  }
  
  public String getPosizione(String codfis, Integer numeroDocumento, String tipoReddito, String codiceAttivita, String codiceIsa) throws InitServiceException
  {
    try
    {
      PosizioniRevocaCpbBean chiave = new PosizioniRevocaCpbBean();
      // A null or zero document number falls back to 1, so getPosizione(cf, 0, ...) looks up
      // document 1 and the returned JSON also says 1.
      chiave.setNumeroDocumento( (numeroDocumento != null && numeroDocumento.compareTo(0) != 0) ? numeroDocumento : 1);
      chiave.setCodiceFiscale(codfis);
      chiave.setTipoReddito(tipoReddito);
      chiave.setCodiceAttivita(codiceAttivita);
      chiave.setCodiceIsa(codiceIsa);
      
      PosizioniRevocaCpbBean posizione = posizioniRevocaCpbService.findByChiave(chiave);
      // A missing position yields null rather than JSON, so the caller must handle a null result.
      if (posizione == null) { return null; }
      
      // The stored bytes are decoded with the platform default charset.
      Map mappa = JsonUtil.jsonToMap(new String(posizione.getJsonPosizioneRevoca()));
      // The stored JSON is returned with numeroDocumento overwritten by the number used by the
      // lookup above.
      mappa.put(CodiceCampo.numeroDocumento.name(), String.valueOf(chiave.getNumeroDocumento()));
      
      return JsonUtil.objToJson(mappa);
    }
    catch (Exception e)
    {
      LOGGER.log(Level.SEVERE, "Eccezione!", e);
      throw new InitServiceException(e);
    }
  }


  
	public String insertPosizione(String jsonPosizione) throws InitServiceException 
    {
		// Null or empty input is rejected with a KO outcome before any parsing.
		if(jsonPosizione==null || jsonPosizione.equals(""))
		{
		  return JsonUtil.objToJson(new EsitoBean("KO", "Si è verificato un errore nel salvataggio, la posizione risulta vuota."));
		}
		
	  try
	  {
        // recupero dei campi chiave dalla posizione
        Map mappa = JsonUtil.jsonToMap(jsonPosizione);
        // Key fields are read from the posted map under their CodiceCampo names, each converted by
        // BeanUtility to the requested type.
        String codiceFiscale = (String)BeanUtility.getCampoDaMappa(CodiceCampo.CHICFDIC.name(), String.class, mappa);
        Integer numeroDocumento = (Integer)BeanUtility.getCampoDaMappa(CodiceCampo.numeroDocumento.name(), Integer.class, mappa);
        String codiceAttivita = (String)BeanUtility.getCampoDaMappa(CodiceCampo.Y0100101.name(), String.class, mappa);
        String codiceIsa = (String)BeanUtility.getCampoDaMappa(CodiceCampo.CHICOMOD.name(), String.class, mappa);

        // The income type is not read directly: the CHIMODIC value is read as a Double, turned
        // into a string and parsed by ModelloDichiarazione, whose tipo reddito is stored in
        // encoded form; a missing CHIMODIC makes toString throw and the insert ends in KO.
        Double modDic = (Double)BeanUtility.getCampoDaMappa(CodiceCampo.CHIMODIC.name(), Double.class, mappa);
        ModelloDichiarazione md = new ModelloDichiarazione(modDic.toString());
        
        
        
        // What gets stored is the re-serialized map, not the original input string.
        jsonPosizione = JsonUtil.objToJson(mappa);
        PosizioniRevocaCpbBean posizioneRevocaCpbBean = new PosizioniRevocaCpbBean();
  
        posizioneRevocaCpbBean.setCodiceAttivita(codiceAttivita);
        posizioneRevocaCpbBean.setCodiceFiscale(codiceFiscale);
        posizioneRevocaCpbBean.setCodiceIsa(codiceIsa);
        posizioneRevocaCpbBean.setNumeroDocumento(numeroDocumento);
        posizioneRevocaCpbBean.setTipoReddito(md.getTipoReddito().getStringaCodificata());
        // The modification date is the time of this save.
        posizioneRevocaCpbBean.setDataModifica(new Date());
        posizioneRevocaCpbBean.setJsonPosizioneRevoca(jsonPosizione.getBytes());
        
        // The page receives the document number returned by the service, not the one read from the
        // posted JSON.
        Integer numeroDocumentoDb = posizioniRevocaCpbService.saveDaInterattivo(posizioneRevocaCpbBean);

        Map<String, Object> datiElaborati = new HashMap<String, Object>();
        datiElaborati.put("numeroDocumento", numeroDocumentoDb);
        datiElaborati.put("codiceFiscale", posizioneRevocaCpbBean.getCodiceFiscale());
        datiElaborati.put("tipoReddito", posizioneRevocaCpbBean.getTipoReddito());
        datiElaborati.put("codiceAttivita", posizioneRevocaCpbBean.getCodiceAttivita());
        datiElaborati.put("codiceIsa", posizioneRevocaCpbBean.getCodiceIsa());

        return JsonUtil.objToJson(new EsitoBean("OK", "Salvataggio eseguito.", datiElaborati));
    }
    catch (Exception e)
    {
      // Exceptions are logged and reported as a KO outcome instead of propagating, unlike search,
      // read and delete.
      LOGGER.log(Level.SEVERE, "Eccezione!", e);
      return JsonUtil.objToJson(new EsitoBean("KO", "Salvataggio non eseguito a causa di un'eccezione."));
    }
  }

  
  public String getConfirmDelete(Integer numeroDocumento, String codfis, String tipoReddito, String codiceAttivita, String codiceIsa) throws InitServiceException
  {
    try
    {
      Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
      alert.setTitle("Conferma eliminazione");
      alert.setHeaderText("Si è richiesta la cancellazione della posizione");
      alert.setContentText("Confermare l'eliminazione?");
      
      // showAndWait blocks until the dialog closes; only the OK button leads to deletion, any
      // other button gives OPERAZIONE_INTERROTTA.
      Optional<ButtonType> result = alert.showAndWait();
      if(result.get() == ButtonType.OK)
      {
        return deletePosizione(numeroDocumento, codfis, tipoReddito, codiceAttivita, codiceIsa);
      }
      else
      {
        return JsonUtil.objToJson(new EsitoBean("OPERAZIONE_INTERROTTA", "Eliminazione non effettuata."));
      }
    }
    catch (Exception e)
    {
      // An exception from the dialog or from deletePosizione ends here as a KO outcome.
      LOGGER.log(Level.SEVERE, "Eccezione!", e);
      return JsonUtil.objToJson(new EsitoBean("KO", "L'eliminazione potrebbe non essere stata effettuata a causa di un'eccezione."));
    }
  }
  
  public String deletePosizione(Integer numeroDocumento, String codfis, String tipoReddito, String codiceAttivita, String codiceIsa) throws InitServiceException 
  {
    try
    {
      PosizioniRevocaCpbBean chiave = new PosizioniRevocaCpbBean();
      // Unlike getPosizione, the document number is used as given, with no fallback to 1.
      chiave.setNumeroDocumento(numeroDocumento);
      chiave.setCodiceFiscale(codfis);
      chiave.setTipoReddito(tipoReddito);
      chiave.setCodiceAttivita(codiceAttivita);
      chiave.setCodiceIsa(codiceIsa);
      posizioniRevocaCpbService.deletePosizione(chiave);
      return JsonUtil.objToJson(new EsitoBean("OK", "Eliminazione effettuata."));
    }
    catch (Exception e)
    {
      LOGGER.log(Level.SEVERE, "Eccezione", e);
      throw new InitServiceException(e);
    }
  }
  
  
  
}
