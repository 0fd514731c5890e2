/*
 * Delegates to GuiEngineApi for the page's form HTML and the list of QuadroBean, and produces the
 * JSON of an empty revocation position for a given year.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca;

import it.mef.talvalix.isa.a2025.beans.QuadroBean;
import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.lib.gui.engine.api.GuiEngineApi;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RestControllerQuadriRevocaCpb {
	private static final Logger LOGGER = Logger.getLogger(RestControllerQuadriRevocaCpb.class.getName());
	
	private String anno = "2025";
	
	/**
	 * The anno parameter shadows the field, so the year comes from the caller; on failure the
	 * exception message is returned in place of the HTML.
	 */
	public String getHTML(String anno, int valoreTipoPrecalcolate, String codiceIsa, Integer tipoReddito)
	{
		try
		{
			GuiEngineApi engine = new GuiEngineApi();
			
			String testo = engine.start(anno, valoreTipoPrecalcolate, codiceIsa, tipoReddito);
			
			return testo;
		}
		catch(Exception e)
		{
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return e.getMessage();
		}
	}


  public String getElencoQuadri(String codiceIsa, Integer tipoReddito)
  {
    try
    {
      GuiEngineApi engine = new GuiEngineApi();
      // This call uses the field year and a fixed third argument of 1; as in getHTML, an error
      // returns the exception message rather than JSON.
      List<QuadroBean> elencoQuadri = engine.getElencoQuadri(anno, codiceIsa, 1);
      return JsonUtil.objToJson(elencoQuadri);
    }
    catch (Exception e)
    {
      LOGGER.log(Level.SEVERE, "Eccezione!", e);
      return e.getMessage();
    }
  }
   
  
  public String getPosizioneVuota(String anno) throws Exception {
    try {
      PosizioniRevocaCpbBean posizioneVuota = new PosizioniRevocaCpbBean();
      // Only the reference year is set, so every other field in the JSON keeps the bean's default.
      posizioneVuota.setAnnoRif(anno);
      return JsonUtil.objToJson(posizioneVuota);
    } catch (Exception e) {
      LOGGER.log(Level.SEVERE,"Eccezione!", e);
      throw e;
    }
  }
}
